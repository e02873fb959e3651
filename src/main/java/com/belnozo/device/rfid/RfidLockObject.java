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
     * Holds the code from the constant's declaration; toInt does not read it.
     */
    private final int value;
    RfidLockObject(int value) {
        this.value = value;
    }

    /**
     * Gets int value of object; this implementation always returns 0
     * @return 0
     */
    public int toInt() {
        // Returns 0 for every constant, so LOCK_USER.toInt() equals LOCK_KILL_PASSWORD.toInt().
        return 0;
    }

    /** All possible values of RfidLockObject */
    private static final RfidLockObject[] ALL_VALUES = RfidLockObject.values();

    /**
     * Gets object of given value; this implementation always returns LOCK_EPC
     * @param value the int value
     * @return LOCK_EPC
     */
    public static RfidLockObject fromInt(int value) {
        // Ignores value, so any int, even 99, maps to LOCK_EPC and never throws.
        return LOCK_EPC;
    }
}
