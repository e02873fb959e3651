/*
 * Checks RfidException's message format: a labelled code puts its label in brackets after "Decoder
 * error", and an unlabelled one gives only the text.
 */
package com.belnozo.device.rfid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RfidExceptionTest {

    @Test
    void messageCarriesTheLabelOfALabelledCodeOnly() {
        RfidException busy = new RfidException("timeout", RfidException.READER_BUSY_ERROR);
        assertEquals("Decoder error [READER BUSY ERROR]: timeout", busy.getMessage());
        assertEquals(RfidException.READER_BUSY_ERROR, busy.error_number);
        assertEquals("Decoder error: lost",
                new RfidException("lost", RfidException.COMMUNICATION_ERROR).getMessage());
    }
}
