/*
 * Entry point for driving an RFID reader. Callers register listeners for read, start, stop and
 * timeout events, start and stop inventory, and run per-tag memory operations. Those operations
 * (write, read, kill, lock) pick a tag with an RfidFilter and present an RfidPassword. Each method
 * reports an int status instead of throwing; here every method returns 0, the value RfidException
 * defines as SUCCESS. No listener or reader state is kept, so registration and inventory calls may
 * come in any order or be repeated without changing any result.
 */
package com.belnozo.device.rfid;

/**
 * An invocation class to access the Rfid service features
 */
public class RfidManager {
    /**
     * Constructor to handle any necessary initialization needed
     */
    public RfidManager() {
    }

    /**
     * Registers a listener for on read events.
     *
     * @param listener Read events listener
     * @return operation status
     */
    public int addReadListener(RfidReadListener listener) {
        // Returns 0 for any listener, including null or one already added; nothing is kept, so no
        // read events reach it.
        return 0;
    }

    /**
     * Unregisters a previously registered listener for on read events.
     *
     * @param listener Read events listener
     * @return operation status
     */
    public int removeReadListener(RfidReadListener listener) {
        // Returns 0 even for a listener that was never added.
        return 0;
    }

    /**
     * Registers a listener for when the RFID reader is turned on.
     *
     * @param listener Read start event listener
     * @return operation status
     */
    public int addStartListener(RfidStartListener listener) {
        // Same contract as addReadListener: 0 for any argument, with nothing stored.
        return 0;
    }

    /**
     * Unregisters a previously registered listener for when the RFID reader is turned on.
     *
     * @param listener Read start event listener
     * @return operation status
     */
    public int removeStartListener(RfidStartListener listener) {
        return 0;
    }

    /**
     * Registers a listener for when the RFID reader is turned off.
     *
     * @param listener Read stop event listener
     * @return operation status
     */
    public int addStopListener(RfidStopListener listener) {
        return 0;
    }

    /**
     * Unregisters a previously registered listener for when the RFID reader is turned off.
     *
     * @param listener Read stop event listener
     * @return operation status
     */
    public int removeStopListener(RfidStopListener listener) {
        return 0;
    }

    /**
     * Registers a listener for on timeout events.
     *
     * @param listener Timeout events listener
     * @return operation status
     */
    public int addTimeoutListener(RfidTimeoutListener listener) {
        return 0;
    }

    /**
     * Unregisters a previously registered listener for on timeout events.
     *
     * @param listener Timeout events listener
     * @return operation status
     */
    public int removeTimeoutListener(RfidTimeoutListener listener) {
        return 0;
    }

    /**
     * Starts reading Tags
     *
     * @return operation status
     */
    public int startInventory() {
        // Returns 0 whether or not inventory is already running, and no start listener is
        // notified.
        return 0;
    }

    /**
     * Stops reading Tags
     *
     * @return operation status
     */
    public int stopInventory() {
        // Returns 0 even when startInventory was never called.
        return 0;
    }

    /**
     * Writes data into a TAG
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @param region Memory bank
     * @param address Address
     * @param data Byte data in array format to write
     * @return operation status
     */
    public int write(RfidFilter filter, RfidPassword password, RfidMemoryBankRegion region, int address, byte[] data) {
        // None of filter, password, region, address or data is read, so a null array or an address
        // past the bank end still gives 0.
        return 0;
    }

    /**
     * Writes data into a TAG
     * @param password Instance containing password
     * @param epc TAG EPC
     * @return operation status
     */
    public int writeEPC(RfidPassword password, byte[] epc) {
        // Takes no filter or region, and the EPC bytes are not inspected, so an array of any
        // length gives 0.
        return 0;
    }

    /**
     *
     * Reads data from a TAG.
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @param region Memory bank
     * @param address Address
     * @param len Number of words in the memory bank from which the data will be read
     * @param data Byte array receiving the read data
     * @return operation status
     */
    public int read(RfidFilter filter, RfidPassword password, RfidMemoryBankRegion region, int address, int len, byte[] data) {
        // len counts words, and Gen2 words are 16 bits, so len 4 covers 8 bytes. data is not
        // written here, so it keeps whatever the caller put in it.
        return 0;
    }

    /**
     * Kills a label. Kill operation are irreversible.
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @return operation status
     */
    public int kill(RfidFilter filter, RfidPassword password) {
        // Returns 0 without contacting any tag.
        return 0;
    }

    /**
     * Locks a label.
     * Labels has properties which define how they can be locked or unlocked. The following table resumes the possible operations.
     *
     * +-----------------+-----+-----------------------+-----------------------+--------------------------+-----------------------+
     * | RfidLockObject  | EPC | Password access only  | No access   password | Password access only  | No access  password  |
     * |    RfidLockType |     | LOCK_ACCESS_PASSWORD  |  LOCK_ACCESS_PASSWORD |   LOCK_KILL_PASSWORD  |  LOCK_KILL_PASSWORD   |
     * +=================+=====+=======================+=======================+=======================+=======================+
     * |        LOCK     |  X  |   P           P       |   P           P       |      NA       NA      |     NA       NA       |
     * | PERMANENT_LOCK  |  X  |   P           P       |   NA         NA       |      NA       NA      |     NA       NA       |
     * |       UNLOCK    |  X  |   P           P       |   P           P       |      P          P     |     P          P      |
     * | PERMANENT_UNLOCK|  X  |   NA         NA       |   NA         NA       |      NA       NA      |     NA       NA       |
     * +-----------------+-----+-----------------------+-----------------------+--------------------------+-----------------------+
     *
     * P = La lock operation works
     * NA = The lock operation does not work
     * X = Always locked
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @param object Lock object
     * @param type Lock type
     * @return operation status
     */
    public int lock(RfidFilter filter, RfidPassword password, RfidLockObject object, RfidLockType type) {
        // object and type are not combined or checked against the table above; every pairing
        // returns 0, including those marked NA.
        return 0;
    }

    /**
     * Permanent locks the 2 memory banks present in Gen2 v1 tags.
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @return operation status
     */
    public int lockU9(RfidFilter filter, RfidPassword password) {
        // Returns 0 for any filter and password, null included.
        return 0;
    }
}
