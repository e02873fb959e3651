/*
 * Drives RfidManager against the tags placed in RfidService's field, checking status codes and
 * listener events. Before each test the reader is stopped and the field is reset to two tags, A
 * and B. The tests write and read words through filters, write an EPC to the strongest tag, and
 * lock, unlock and permanently lock banks. They also test refusals for wrong passwords, missing
 * tags and bad sizes. Listener events are collected as strings in call order, so assertions
 * compare whole sequences.
 */
package com.belnozo.device.rfid;

import static com.belnozo.device.rfid.RfidException.*;
import static com.belnozo.device.rfid.RfidLockObject.*;
import static com.belnozo.device.rfid.RfidLockType.*;
import static com.belnozo.device.rfid.RfidMemoryBankRegion.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belnozo.service.RfidService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RfidManagerTest {

    /**
     * These are tag A's reserved words 0-1, its kill password.
     */
    private static final byte[] KILL = {0x11, 0x22, 0x33, 0x44};
    /**
     * These are tag B's reserved words 2-3, its access password.
     */
    private static final byte[] ACCESS = {0x55, 0x66, 0x77, 0x08};
    private static final byte[] EPC_A = {0x30, 0x00, 0x0A, 0x01};
    private static final byte[] EPC_B = {0x30, 0x00, 0x0B, 0x02};

    private final RfidManager rfid = new RfidManager();
    private final RfidPassword open = new RfidPassword(new byte[4]);
    private final RfidPassword access = new RfidPassword(ACCESS);
    /**
     * Both filters look at EPC word 1 (bytes 2-3), which is where EPC_A and EPC_B differ.
     */
    private final RfidFilter tagA = new RfidFilter(EPC, 1, new byte[] {0x0A, 0x01});
    private final RfidFilter tagB = new RfidFilter(EPC, 1, new byte[] {0x0B, 0x02});

    @BeforeEach
    void placeTags() {
        // RfidService's running flag and field are static, so a reader left on by an earlier test
        // would make startInventory answer READER_BUSY_ERROR.
        RfidService.stopInventory();
        RfidService.field.clear();
        // A: a kill password and no access password; B, the stronger: an access password only.
        RfidService.field.add(new RfidService.Tag(new byte[] {0x11, 0x22, 0x33, 0x44, 0, 0, 0, 0}, EPC_A,
                new byte[4], new byte[8], -60));
        RfidService.field.add(new RfidService.Tag(new byte[] {0, 0, 0, 0, 0x55, 0x66, 0x77, 0x08}, EPC_B,
                new byte[4], new byte[8], -40));
    }

    private List<String> listen() {
        List<String> events = new ArrayList<>();
        rfid.addStartListener(() -> events.add("start"));
        rfid.addReadListener(result -> events.add(Arrays.toString(result.getEPC()) + " " + result.getRSSI()));
        rfid.addTimeoutListener(() -> events.add("timeout"));
        rfid.addStopListener(() -> events.add("stop"));
        return events;
    }

    @Test
    void inventoryReportsEachTagOrATimeout() {
        List<String> events = listen();
        assertEquals(SUCCESS, rfid.startInventory());
        // A second start while the reader runs is refused and adds no event.
        assertEquals(READER_BUSY_ERROR, rfid.startInventory());
        assertEquals(SUCCESS, rfid.stopInventory());
        assertEquals(List.of("start", Arrays.toString(EPC_A) + " -60", Arrays.toString(EPC_B) + " -40", "stop"),
                events);

        events.clear();
        // With no live tag, the inventory reports a timeout between start and stop.
        RfidService.field.clear();
        rfid.startInventory();
        rfid.stopInventory();
        assertEquals(List.of("start", "timeout", "stop"), events);
    }

    @Test
    void listenerRegistrationErrorsAndARemovedListener() {
        RfidStartListener start = () -> { throw new AssertionError("removed listener called"); };
        assertEquals(LISTENER_ERROR, rfid.addStartListener(null));
        assertEquals(SUCCESS, rfid.addStartListener(start));
        // Adding a listener that is already registered is refused with the same code as null, and
        // so is removing one twice.
        assertEquals(LISTENER_ERROR, rfid.addStartListener(start));
        assertEquals(SUCCESS, rfid.removeStartListener(start));
        assertEquals(LISTENER_ERROR, rfid.removeStartListener(start));
        rfid.startInventory();
        rfid.stopInventory();
    }

    @Test
    void writeReadsBackOnTheFilteredTagOnly() {
        byte[] words = {1, 2, 3, 4};
        // The write goes to word 2: 2*2+4 = 8 bytes, which exactly fills the 8-byte USER bank.
        assertEquals(SUCCESS, rfid.write(tagA, open, USER, 2, words));
        byte[] data = new byte[4];
        assertEquals(SUCCESS, rfid.read(tagA, open, USER, 2, 2, data));
        assertArrayEquals(words, data);
        // Tag B opens only to its access password, and its USER bank is still zero, so the write
        // reached tag A alone.
        assertEquals(SUCCESS, rfid.read(tagB, access, USER, 2, 2, data));
        assertArrayEquals(new byte[4], data);
        // At word 3 the end would be 3*2+4 = 10 bytes, past the 8-byte bank.
        assertEquals(DATA_SIZE_MISMATCH_ERROR, rfid.write(tagA, open, USER, 3, words));
        // Two words need 4 bytes, but the buffer holds only 3.
        assertEquals(DATA_SIZE_MISMATCH_ERROR, rfid.read(tagA, open, USER, 0, 2, new byte[3]));
    }

    @Test
    void writeEpcGoesToTheStrongestTag() {
        byte[] epc = {0x30, 0x00, 0x0C, 0x03};
        assertEquals(SUCCESS, rfid.writeEPC(access, epc));
        List<String> events = listen();
        rfid.startInventory();
        rfid.stopInventory();
        // Entry 0 is "start"; tag A is unchanged at -60, and the -40 tag now reports the new EPC.
        assertEquals(Arrays.toString(EPC_A) + " -60", events.get(1));
        assertEquals(Arrays.toString(epc) + " -40", events.get(2));
    }

    @Test
    void locksStopWritesAndPermanentOnesStay() {
        byte[] words = {5, 6};
        assertEquals(SUCCESS, rfid.lock(tagA, open, LOCK_USER, LOCK));
        assertEquals(GENERIC_ERROR, rfid.write(tagA, open, USER, 0, words));
        // LOCK is undone by UNLOCK, but once PERMANENT_LOCK is set any later change is
        // UNSUPPORTED_OPERATION_ERROR and writes stay refused.
        assertEquals(SUCCESS, rfid.lock(tagA, open, LOCK_USER, UNLOCK));
        assertEquals(SUCCESS, rfid.write(tagA, open, USER, 0, words));
        assertEquals(SUCCESS, rfid.lock(tagA, open, LOCK_USER, PERMANENT_LOCK));
        assertEquals(UNSUPPORTED_OPERATION_ERROR, rfid.lock(tagA, open, LOCK_USER, UNLOCK));
        assertEquals(GENERIC_ERROR, rfid.write(tagA, open, USER, 0, words));

        // After lockU9, writes to B's EPC and TID banks are refused while its USER bank still
        // takes them.
        assertEquals(SUCCESS, rfid.lockU9(tagB, access));
        assertEquals(GENERIC_ERROR, rfid.write(tagB, access, EPC, 0, words));
        assertEquals(GENERIC_ERROR, rfid.write(tagB, access, TID, 0, words));
        assertEquals(SUCCESS, rfid.write(tagB, access, USER, 0, words));
    }

    @Test
    void refusals() {
        // Tag B has an access password, so the open password is refused with GENERIC_ERROR, not
        // TAG_NOT_FOUND_ERROR.
        assertEquals(GENERIC_ERROR, rfid.read(tagB, open, USER, 0, 1, new byte[2]));
        // Tag B has no kill password, so even its access password cannot kill it.
        assertEquals(GENERIC_ERROR, rfid.kill(tagB, access));
        assertEquals(GENERIC_ERROR, rfid.kill(tagA, open));
        assertEquals(SUCCESS, rfid.kill(tagA, new RfidPassword(KILL)));
        assertEquals(TAG_NOT_FOUND_ERROR, rfid.read(tagA, open, USER, 0, 1, new byte[2]));
        // Every TID byte in the field is zero, so no tag holds 9 at word 0.
        assertEquals(TAG_NOT_FOUND_ERROR, rfid.write(new RfidFilter(TID, 0, new byte[] {9}), open, USER, 0, new byte[2]));
        assertEquals(NULL_POINTER_ERROR, rfid.read(tagA, null, USER, 0, 1, new byte[2]));
    }
}
