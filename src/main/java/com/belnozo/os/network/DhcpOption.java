/*
 * Holds one DHCP option as delivered to NetworkManager listeners: its code, its raw bytes and, for
 * structured options, a list of SubOption entries. All fields are public and final, set once by
 * one of three constructors. suboptions is null unless the three-argument form is used.
 */
package com.belnozo.os.network;

import java.util.List;

/**
 * Represents a generic DHCP option.
 */
@SuppressWarnings("unused")
public class DhcpOption {

    /**
     * DHCP option code.
     */
    public final int code;

    /**
     * DHCP option raw data;
     */
    public final byte[] data;

    /**
     * DHCP sub-options. option sub-options are used to provide nested structure to an option. When
     * a given DHCP option ("parent option") defines a (nested) structure (e.g. option 43, Vendor
     * Specific Information), each entry in that nested structure is represented by a sub-option
     * with its own code and pay-load (and its own internal data structure). If an option does not
     * have a structure, then it won't have any sub-options.
     */
    public final List<SubOption> suboptions;

    /**
     * Default constructor
     */
    public DhcpOption() {
        // -1 marks "no code"; data and suboptions stay null, so readers must null-check both.
        this.code = -1;
        this.data = null;
        this.suboptions = null;
    }

    /**
     * Constructor that sets code and data for the DHCP option without suboptions
     *
     * @param code DHCP option code
     * @param data DHCP option raw data
     */
    public DhcpOption(int code, byte[] data) {
        // The array reference is stored as given, so later changes to the caller's array show
        // through data.
        this.code = code;
        this.data = data;
        this.suboptions = null;
    }

    /**
     * Constructor that sets code, data and suboptions for the DHCP option
     *
     * @param code DHCP option code
     * @param data DHCP option raw data
     * @param suboptions DHCP sub-options
     */
    public DhcpOption(int code, byte[] data, List<SubOption> suboptions) {
        // The list is kept by reference; an empty list is accepted and counts as having no
        // sub-options.
        this.code = code;
        this.data = data;
        this.suboptions = suboptions;
    }

    /**
     * @return True if this DHCP option has sub options
     */
    public boolean hasSuboptions() {
        // Checking null first lets options built without sub-options return false instead of
        // throwing; an empty list also gives false.
        return this.suboptions != null && !this.suboptions.isEmpty();
    }

}
