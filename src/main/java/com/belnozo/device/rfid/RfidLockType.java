/*
 * Lists four lock states, each carrying an int code 0 to 3 that matches its ordinal. One is passed
 * with an RfidLockObject to RfidManager.lock to say how that area is locked.
 */
package com.belnozo.device.rfid;

/**
 * Defines the possible lock states of lock
 */
public enum RfidLockType {

    /**
     * Not locked
     */
    UNLOCK(0),

    /**
     * Permanent unlocked
     */
    PERMANENT_UNLOCK(1),

    /**
     * Can't be changed but can be enabled by access password
     */
    LOCK(2),

    /**
     * permanent locked
     */
    PERMANENT_LOCK(3);

    /**
     * Holds the declared code.
     */
    private final int value;
    RfidLockType(int value) {
        this.value = value;
    }

    /**
     * Gets int value of type
     * @return the int value
     */
    public int toInt() {
        return value;
    }

    /** All possible values of RfidLockType */
    private static final RfidLockType[] ALL_VALUES = RfidLockType.values();

    /**
     * Gets type of given value
     * @param value the int value
     * @return the type whose code is value
     */
    public static RfidLockType fromInt(int value) {
        // Codes match the ordinals, so an unknown value throws ArrayIndexOutOfBoundsException.
        return ALL_VALUES[value];
    }
}
