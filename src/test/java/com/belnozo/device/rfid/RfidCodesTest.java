/*
 * Checks that every lock object and lock type survives a round trip through its int code. It also
 * checks a few fixed codes, and expects codes outside each range to throw
 * ArrayIndexOutOfBoundsException.
 */
package com.belnozo.device.rfid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class RfidCodesTest {

    @Test
    void codesRoundTripAndAnUnknownOneFails() {
        for (RfidLockObject object : RfidLockObject.values()) {
            assertEquals(object, RfidLockObject.fromInt(object.toInt()));
        }
        for (RfidLockType type : RfidLockType.values()) {
            assertEquals(type, RfidLockType.fromInt(type.toInt()));
        }
        assertEquals(3, RfidLockType.PERMANENT_LOCK.toInt());
        // Ordinal 2 is TID, after RESERVED and EPC, and matches the bank order RfidService uses.
        assertEquals(RfidMemoryBankRegion.TID, RfidMemoryBankRegion.fromOrdinal(2));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RfidLockObject.fromInt(5));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RfidLockType.fromInt(-1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RfidMemoryBankRegion.fromOrdinal(4));
    }
}
