/*
 * Lists the tag areas a lock operation can target, each paired with an int code 0 to 4 in
 * declaration order. RfidManager.lock takes one together with an RfidLockType.
 */
package com.belnozo.device.rfid;

/**
 * Lock Objects. They are ordered based in decreasing importance from their tag position.
 */
public enum RfidLockObject {
    /**
     * Kill password
     */
    LOCK_KILL_PASSWORD(0),

    /**
     * Access password
     */
    LOCK_ACCESS_PASSWORD(1),

    /**
     * EPC
     */
    LOCK_EPC(2),

    /**
     * TID
     */
    LOCK_TID(3),

    /**
     * User memory
     */
    LOCK_USER(4);

    /**
     * Holds the code from the constant's declaration.
     */
    private final int value;
    RfidLockObject(int value) {
        this.value = value;
    }

    /**
     * Gets int value of object
     * @return the int value
     */
    public int toInt() {
        return value;
    }

    /** All possible values of RfidLockObject */
    private static final RfidLockObject[] ALL_VALUES = RfidLockObject.values();

    /**
     * Gets object of given value
     * @param value the int value
     * @return the object whose code is value
     */
    public static RfidLockObject fromInt(int value) {
        // Codes match the ordinals, so an unknown value throws ArrayIndexOutOfBoundsException.
        return ALL_VALUES[value];
    }
}
