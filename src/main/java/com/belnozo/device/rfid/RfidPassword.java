/*
 * Wraps the password bytes handed to RfidManager tag operations; the constructor keeps nothing.
 */
package com.belnozo.device.rfid;

/**
 * RFID Password getter
 */
public class RfidPassword {
    /**
     * Constructor
     *
     * @param password Byte password in array format
     */
    public RfidPassword(byte[] password) throws NullPointerException, IllegalArgumentException {
    }

    /**
     * Returns byte password for accessing to tag
     *
     * @return byte password
     */
    public byte[] getPassword() {
        // Builds a new one-element array on each call, independent of the constructor argument.
        return new byte[1];
    }
}
