/*
 * Names the tag an RFID operation targets by memory bank, address and byte pattern; RfidManager's
 * write, read, kill and lock take one. The constructor keeps a copy of what it is given and the
 * getters hand copies back.
 */
package com.belnozo.device.rfid;

import java.util.Objects;

/**
 * RFID TAG filter
 */
public class RfidFilter {

    private final RfidMemoryBankRegion region;
    private final int address;
    private final byte[] data;

    /**
     * Constructor
     *
     * @param region Memory bank
     * @param address Address
     * @param data Byte data in array format to compare
     */
    public RfidFilter(RfidMemoryBankRegion region, int address, byte[] data) throws NullPointerException, IllegalArgumentException {
        if (address < 0) {
            throw new IllegalArgumentException("Negative address: " + address);
        }
        this.region = Objects.requireNonNull(region, "region");
        this.address = address;
        this.data = data.clone();
    }

    /**
     * Returns memory bank region
     *
     * @return memory bank region
     */
    public RfidMemoryBankRegion getRegion() {
        return region;
    }

    /**
     * Returns memory bank address for filtering
     *
     * @return address
     */
    public int getAddress() {
        return address;
    }

    /**
     * Returns byte data in array format that filter compares
     *
     * @return byte data
     */
    public byte[] getData() {
        return data.clone();
    }
}
