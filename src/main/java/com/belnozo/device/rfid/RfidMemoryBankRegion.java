/*
 * Names the four Gen2 memory banks in their standard bank order 0 to 3, and turns an int back into
 * a bank by ordinal.
 */
package com.belnozo.device.rfid;

/**
 * Gen2 Memory Bank descriptor
 */
public enum RfidMemoryBankRegion {
    /**
     * Access and Kill Passwords
     */
	RESERVED,

    /**
     * EPC bank
     */
	EPC,

    /**
     * TID bank
     */
	TID,

    /**
     * Label user memory bank
     */
	USER;

    /**
     * Cached once because each values() call builds a new array.
     */
    private static RfidMemoryBankRegion[] allValues = values();

    /**
     * Returns RfidMemoryBankRegion value given an int
     * @param i the int identifier
     * @return The related RfidMemoryBank Region
     */
    public static RfidMemoryBankRegion fromOrdinal(int i)
    {
        // Indexes the cached array, so i of 2 yields TID and any i outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return allValues[i];
    }
}
