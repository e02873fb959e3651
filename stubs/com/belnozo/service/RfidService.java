/*
 * Stand-in for the device's RFID reader service (the "Remote RFID Service") and the Gen2 tags in
 * its field, which can't be had off the device. The host places tags in the field; addresses and
 * lengths count 16-bit words. A tag answers while it is not killed and its bank holds the filter's
 * data at the filter's address. A tag whose access password is not zero opens only to it; a kill
 * needs the kill password, which must not be zero. LOCK stops writes until an UNLOCK; a permanent
 * lock type can't be changed. Each call returns an RfidException code.
 */
package com.belnozo.service;

import static com.belnozo.device.rfid.RfidException.*;

import com.belnozo.device.rfid.RfidFilter;
import com.belnozo.device.rfid.RfidLockType;
import com.belnozo.device.rfid.RfidMemoryBankRegion;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RfidService {

    /** A Gen2 tag: its four banks, its signal strength, and the lock type of each lock object. */
    public static final class Tag {
        private final byte[][] banks;
        public final int rssi;
        private final RfidLockType[] locks = new RfidLockType[5];
        private boolean killed;

        /**
         * @param reserved kill password in words 0-1, access password in words 2-3
         */
        public Tag(byte[] reserved, byte[] epc, byte[] tid, byte[] user, int rssi) {
            this.banks = new byte[][] {reserved.clone(), epc.clone(), tid.clone(), user.clone()};
            this.rssi = rssi;
            Arrays.fill(locks, RfidLockType.UNLOCK);
        }

        /** The EPC bank as the reader sees it. */
        public byte[] epc() {
            return banks[RfidMemoryBankRegion.EPC.ordinal()].clone();
        }
    }

    /** The tags in the reader's field, placed there by the host. */
    public static final List<Tag> field = new ArrayList<>();

    private static boolean running;

    private RfidService() {
    }

    /** Turns the reader on, or answers READER_BUSY_ERROR while it runs. */
    public static synchronized int startInventory() {
        if (running) {
            return READER_BUSY_ERROR;
        }
        running = true;
        return SUCCESS;
    }

    /** Turns the reader off. */
    public static synchronized int stopInventory() {
        running = false;
        return SUCCESS;
    }

    /** Reads the field once: the tags that are not killed. */
    public static synchronized List<Tag> scan() {
        List<Tag> live = new ArrayList<>();
        for (Tag tag : field) {
            if (!tag.killed) {
                live.add(tag);
            }
        }
        return live;
    }

    public static synchronized int write(RfidFilter filter, byte[] password, RfidMemoryBankRegion region,
            int address, byte[] data) {
        Tag tag = answering(filter);
        int status = access(tag, password);
        if (status != SUCCESS) {
            return status;
        }
        byte[] bank = tag.banks[region.ordinal()];
        if (address < 0 || address * 2 + data.length > bank.length) {
            return DATA_SIZE_MISMATCH_ERROR;
        }
        for (int word = address; word < address + (data.length + 1) / 2; word++) {
            // Lock objects: 0 kill password, 1 access password, then EPC, TID and USER.
            RfidLockType type = tag.locks[region == RfidMemoryBankRegion.RESERVED ? word / 2 : region.ordinal() + 1];
            if (type == RfidLockType.LOCK || type == RfidLockType.PERMANENT_LOCK) {
                return GENERIC_ERROR;
            }
        }
        System.arraycopy(data, 0, bank, address * 2, data.length);
        return SUCCESS;
    }

    public static synchronized int read(RfidFilter filter, byte[] password, RfidMemoryBankRegion region,
            int address, int len, byte[] data) {
        Tag tag = answering(filter);
        int status = access(tag, password);
        if (status != SUCCESS) {
            return status;
        }
        byte[] bank = tag.banks[region.ordinal()];
        if (address < 0 || len < 0 || (address + len) * 2 > bank.length || data.length < len * 2) {
            return DATA_SIZE_MISMATCH_ERROR;
        }
        System.arraycopy(bank, address * 2, data, 0, len * 2);
        return SUCCESS;
    }

    public static synchronized int kill(RfidFilter filter, byte[] password) {
        Tag tag = answering(filter);
        if (tag == null) {
            return TAG_NOT_FOUND_ERROR;
        }
        byte[] killPassword = Arrays.copyOfRange(tag.banks[RfidMemoryBankRegion.RESERVED.ordinal()], 0, 4);
        if (Arrays.equals(killPassword, new byte[4]) || !Arrays.equals(killPassword, password)) {
            return GENERIC_ERROR;
        }
        tag.killed = true;
        return SUCCESS;
    }

    public static synchronized int lock(RfidFilter filter, byte[] password, int object, int type) {
        Tag tag = answering(filter);
        int status = access(tag, password);
        if (status != SUCCESS) {
            return status;
        }
        RfidLockType current = tag.locks[object];
        if (current == RfidLockType.PERMANENT_LOCK || current == RfidLockType.PERMANENT_UNLOCK) {
            return UNSUPPORTED_OPERATION_ERROR;
        }
        tag.locks[object] = RfidLockType.fromInt(type);
        return SUCCESS;
    }

    /** The first live tag whose bank holds the filter's data at the filter's address, or null. */
    private static Tag answering(RfidFilter filter) {
        byte[] pattern = filter.getData();
        int from = filter.getAddress() * 2;
        for (Tag tag : scan()) {
            byte[] bank = tag.banks[filter.getRegion().ordinal()];
            if (from + pattern.length <= bank.length
                    && Arrays.equals(bank, from, from + pattern.length, pattern, 0, pattern.length)) {
                return tag;
            }
        }
        return null;
    }

    /** Opens a tag whose access password (words 2-3) is zero or the one given. */
    private static int access(Tag tag, byte[] password) {
        if (tag == null) {
            return TAG_NOT_FOUND_ERROR;
        }
        byte[] accessPassword = Arrays.copyOfRange(tag.banks[RfidMemoryBankRegion.RESERVED.ordinal()], 4, 8);
        boolean open = Arrays.equals(accessPassword, new byte[4]) || Arrays.equals(accessPassword, password);
        return open ? SUCCESS : GENERIC_ERROR;
    }
}
