/*
 * Checks LedManager against the LED state that LedService records. One test sets the colours and
 * on/off state of two LEDs and checks that each keeps its own state. The other starts a blink,
 * which runs after blinkLed returns. It polls until the LED goes off in the blink colour, then
 * until the earlier colour comes back with the LED on. LedService keeps its state in static maps,
 * so the state outlives each test.
 */
package com.belnozo.device.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belnozo.service.LedService;
import org.junit.jupiter.api.Test;

class LedManagerTest {

    private final LedManager leds = new LedManager();

    @Test
    void ledsAreSwitchedAndColouredIndependently() {
        assertEquals(0, leds.setLed(Led.NOTIFICATION, true, 0xFF00FF00));
        assertEquals(0, leds.setLed(Led.CHARGING, true, 0xFFFF0000));
        assertEquals(0, leds.setLedEnabled(Led.CHARGING, false));
        assertTrue(leds.getLedEnabled(Led.NOTIFICATION));
        assertFalse(leds.getLedEnabled(Led.CHARGING));
        assertEquals(0xFF00FF00, LedService.getColor(Led.NOTIFICATION));
        assertEquals(0xFFFF0000, LedService.getColor(Led.CHARGING));
    }

    @Test
    void blinkTogglesAndEndsInTheEarlierState() throws InterruptedException {
        leds.setLed(Led.SCANNER, true, 0xFF0000FF);
        assertEquals(0, leds.blinkLed(Led.SCANNER, 0xFFFFFF00, 300, 40, 40));
        // One 5-second deadline covers both polling loops.
        long deadline = System.currentTimeMillis() + 5000;
        while (leds.getLedEnabled(Led.SCANNER) && System.currentTimeMillis() < deadline) {
            Thread.sleep(1);
        }
        assertFalse(leds.getLedEnabled(Led.SCANNER), "the blink never switched the LED off");
        assertEquals(0xFFFFFF00, LedService.getColor(Led.SCANNER));
        while (LedService.getColor(Led.SCANNER) != 0xFF0000FF && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(leds.getLedEnabled(Led.SCANNER));
        assertEquals(0xFF0000FF, LedService.getColor(Led.SCANNER));
    }
}
