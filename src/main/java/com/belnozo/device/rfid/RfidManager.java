/*
 * Entry point for driving an RFID reader. Callers register listeners for read, start, stop and
 * timeout events, start and stop inventory, and run per-tag memory operations. Those operations
 * (write, read, kill, lock) pick a tag with an RfidFilter and present an RfidPassword. Each method
 * reports an int status instead of throwing: 0, the value RfidException defines as SUCCESS, or one
 * of its error codes. The listeners are kept here; the reader and the tags in its field belong to
 * the device's RFID reader service.
 */
package com.belnozo.device.rfid;

import com.belnozo.service.RfidService;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An invocation class to access the Rfid service features
 */
public class RfidManager {
    private final Set<RfidReadListener> readListeners = new CopyOnWriteArraySet<>();
    private final Set<RfidStartListener> startListeners = new CopyOnWriteArraySet<>();
    private final Set<RfidStopListener> stopListeners = new CopyOnWriteArraySet<>();
    private final Set<RfidTimeoutListener> timeoutListeners = new CopyOnWriteArraySet<>();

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
        // Returns LISTENER_ERROR for null or a listener already added.
        return add(readListeners, listener);
    }

    /**
     * Unregisters a previously registered listener for on read events.
     *
     * @param listener Read events listener
     * @return operation status
     */
    public int removeReadListener(RfidReadListener listener) {
        // Returns LISTENER_ERROR for a listener that was never added.
        return remove(readListeners, listener);
    }

    /**
     * Registers a listener for when the RFID reader is turned on.
     *
     * @param listener Read start event listener
     * @return operation status
     */
    public int addStartListener(RfidStartListener listener) {
        // Same contract as addReadListener.
        return add(startListeners, listener);
    }

    /**
     * Unregisters a previously registered listener for when the RFID reader is turned on.
     *
     * @param listener Read start event listener
     * @return operation status
     */
    public int removeStartListener(RfidStartListener listener) {
        return remove(startListeners, listener);
    }

    /**
     * Registers a listener for when the RFID reader is turned off.
     *
     * @param listener Read stop event listener
     * @return operation status
     */
    public int addStopListener(RfidStopListener listener) {
        return add(stopListeners, listener);
    }

    /**
     * Unregisters a previously registered listener for when the RFID reader is turned off.
     *
     * @param listener Read stop event listener
     * @return operation status
     */
    public int removeStopListener(RfidStopListener listener) {
        return remove(stopListeners, listener);
    }

    /**
     * Registers a listener for on timeout events.
     *
     * @param listener Timeout events listener
     * @return operation status
     */
    public int addTimeoutListener(RfidTimeoutListener listener) {
        return add(timeoutListeners, listener);
    }

    /**
     * Unregisters a previously registered listener for on timeout events.
     *
     * @param listener Timeout events listener
     * @return operation status
     */
    public int removeTimeoutListener(RfidTimeoutListener listener) {
        return remove(timeoutListeners, listener);
    }

    /**
     * Starts reading Tags
     *
     * @return operation status
     */
    public int startInventory() {
        // The reader reads its field once: each tag reaches the read listeners, and an empty field
        // the timeout listeners. Returns READER_BUSY_ERROR while inventory is already running.
        int status = RfidService.startInventory();
        if (status != RfidException.SUCCESS) {
            return status;
        }
        for (RfidStartListener listener : startListeners) {
            listener.onStart();
        }
        List<RfidService.Tag> tags = RfidService.scan();
        for (RfidService.Tag tag : tags) {
            RfidResult result = new Result(tag.epc(), tag.rssi);
            for (RfidReadListener listener : readListeners) {
                listener.onRead(result);
            }
        }
        if (tags.isEmpty()) {
            for (RfidTimeoutListener listener : timeoutListeners) {
                listener.onTimeout();
            }
        }
        return status;
    }

    /**
     * Stops reading Tags
     *
     * @return operation status
     */
    public int stopInventory() {
        // Returns 0 even when startInventory was never called.
        int status = RfidService.stopInventory();
        for (RfidStopListener listener : stopListeners) {
            listener.onStop();
        }
        return status;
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
        if (anyNull(filter, password, region, data)) {
            return RfidException.NULL_POINTER_ERROR;
        }
        return RfidService.write(filter, password.getPassword(), region, address, data);
    }

    /**
     * Writes data into a TAG
     * @param password Instance containing password
     * @param epc TAG EPC
     * @return operation status
     */
    public int writeEPC(RfidPassword password, byte[] epc) {
        // Takes no filter or region: the EPC bank of the tag with the strongest signal is written
        // from word 0.
        if (anyNull(password, epc)) {
            return RfidException.NULL_POINTER_ERROR;
        }
        return RfidService.scan().stream().max(Comparator.comparingInt(tag -> tag.rssi))
                .map(tag -> write(new RfidFilter(RfidMemoryBankRegion.EPC, 0, tag.epc()), password,
                        RfidMemoryBankRegion.EPC, 0, epc))
                .orElse(RfidException.TAG_NOT_FOUND_ERROR);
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
        // len counts words, and Gen2 words are 16 bits, so len 4 covers 8 bytes.
        if (anyNull(filter, password, region, data)) {
            return RfidException.NULL_POINTER_ERROR;
        }
        return RfidService.read(filter, password.getPassword(), region, address, len, data);
    }

    /**
     * Kills a label. Kill operation are irreversible.
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @return operation status
     */
    public int kill(RfidFilter filter, RfidPassword password) {
        if (anyNull(filter, password)) {
            return RfidException.NULL_POINTER_ERROR;
        }
        return RfidService.kill(filter, password.getPassword());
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
        if (anyNull(filter, password, object, type)) {
            return RfidException.NULL_POINTER_ERROR;
        }
        return RfidService.lock(filter, password.getPassword(), object.toInt(), type.toInt());
    }

    /**
     * Permanent locks the 2 memory banks present in Gen2 v1 tags.
     *
     * @param filter Instance containing data for tag filter
     * @param password Instance containing password
     * @return operation status
     */
    public int lockU9(RfidFilter filter, RfidPassword password) {
        int status = lock(filter, password, RfidLockObject.LOCK_EPC, RfidLockType.PERMANENT_LOCK);
        if (status != RfidException.SUCCESS) {
            return status;
        }
        return lock(filter, password, RfidLockObject.LOCK_TID, RfidLockType.PERMANENT_LOCK);
    }

    private static <T> int add(Set<T> listeners, T listener) {
        return listener != null && listeners.add(listener) ? RfidException.SUCCESS : RfidException.LISTENER_ERROR;
    }

    private static <T> int remove(Set<T> listeners, T listener) {
        return listeners.remove(listener) ? RfidException.SUCCESS : RfidException.LISTENER_ERROR;
    }

    private static boolean anyNull(Object... arguments) {
        return Arrays.asList(arguments).contains(null);
    }

    /**
     * A tag read, as the read listeners receive it
     */
    private static final class Result implements RfidResult {
        private final byte[] epc;
        private final int rssi;

        Result(byte[] epc, int rssi) {
            this.epc = epc;
            this.rssi = rssi;
        }

        @Override
        public int getRSSI() {
            return rssi;
        }

        @Override
        public byte[] getEPC() {
            return epc.clone();
        }
    }
}
