package com.belnozo.device.rfid;

/**
 * RFID Result data
 */
public interface RfidResult
{
    /**
     * Retrieves the power in dBm delivered to the antenna by the RFID reader while
     * the tag was at the RSSI threshold of detection
     *
     * @return Received Signal Strength Indication (RSSI) in dBm.
     */
    int getRSSI();

    /**
     * Retrieves the Electronic Product Code (EPC) associated with this tag.
     * NOTE: This value includes the package control (PC) bits and optionally
     * the Cyclic Redundancy Code as well.
     *
     * @return LSB byte array with the EPC code.
     */
    byte[] getEPC();
}
