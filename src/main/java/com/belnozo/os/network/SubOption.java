/*
 * Holds one nested entry of a structured DHCP option, a code plus raw bytes, in final fields;
 * DhcpOption keeps a list of these.
 */
package com.belnozo.os.network;

/**
 * Represents a generic DHCP (sub)option. To be used in the data structure of other options.
 */
@SuppressWarnings("unused")
public final class SubOption {

    /**
     * DHCP (sub)option code.
     */
    public final int code;

    /**
     * DHCP (sub)option raw data;
     */
    public final byte[] data;

    /**
     * Default constructor
     */
    public SubOption() {
        // -1 and null mean unset, the same defaults DhcpOption's no-argument constructor uses.
        this.code = -1;
        this.data = null;
    }

    /**
     * Constructor that sets code and data for the DHCP suboption
     *
     * @param code DHCP Option Code
     * @param data DHCP option raw data
     */
    public SubOption(int code, byte[] data) {
        // The array reference is stored as given.
        this.code = code;
        this.data = data;
    }
}
