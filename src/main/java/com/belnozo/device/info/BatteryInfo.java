package com.belnozo.device.info;

/**
 * Battery info
 */
@Deprecated
public class BatteryInfo {
    /**
     * Total serial number.
     */
    public String serialNumber;

    /**
     * Manufacturer ID.
     */
    public String manufacturer;

    /**
     * Year of manufacture.
     */
    public int year;

    /**
     * Week of manufacture.
     */
    public int week;

    /**
     * capacity(mAh).
     */
    public int capacity;
}
