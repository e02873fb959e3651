/*
 * Names the tag an RFID operation targets by memory bank, address and byte pattern; RfidManager's
 * write, read, kill and lock take one. The constructor stores nothing, so the getters return fixed
 * values: EPC, 0 and null.
 */
package com.belnozo.device.rfid;

/**
 * RFID TAG filter
 */
public class RfidFilter {

    /**
     * Constructor
     *
     * @param region Memory bank
     * @param address Address
     * @param data Byte data in array format to compare
     */
    public RfidFilter(RfidMemoryBankRegion region, int address, byte[] data) throws NullPointerException, IllegalArgumentException {
    }

    /**
     * Returns memory bank region
     *
     * @return memory bank region
     */
    public RfidMemoryBankRegion getRegion() {
        return RfidMemoryBankRegion.EPC;
    }

    /**
     * Returns memory bank address for filtering
     *
     * @return address
     */
    public int getAddress() {
        return 0;
    }

    /**
     * Returns byte data in array format that filter compares
     *
     * @return byte data
     */
    public byte[] getData() {
        // Returns null, so callers of getData must handle a null array.
        return null;
    }
}
