/*
 * Wraps the password bytes handed to RfidManager tag operations; the constructor keeps a copy.
 */
package com.belnozo.device.rfid;

/**
 * RFID Password getter
 */
public class RfidPassword {

    private final byte[] password;

    /**
     * Constructor
     *
     * @param password Byte password in array format
     */
    public RfidPassword(byte[] password) throws NullPointerException, IllegalArgumentException {
        // A Gen2 access or kill password is 32 bits.
        if (password.length != 4) {
            throw new IllegalArgumentException("Password is not 4 bytes long: " + password.length);
        }
        this.password = password.clone();
    }

    /**
     * Returns byte password for accessing to tag
     *
     * @return byte password
     */
    public byte[] getPassword() {
        return password.clone();
    }
}
