/*
 * Gives callers one object for switching, colouring and blinking LEDs, each picked by a Led value.
 * Every method returns its status straight away; the device's LED service keeps each LED's state
 * and colour, and a blink runs on its own thread until its duration ends.
 */
package com.belnozo.device.notification;

import com.belnozo.service.LedService;

/**
 * Handles state control of physical leds.
 */
public class LedManager {

    /**
     * Used constructor to handle any necessary initialization needed
     */
    public LedManager(){
    }

    /**
     * Enables or disables a specific LED
     *
     * @param led Desired LED to blink
     * @param enable enable/disable led command
     * @return Integer success flag
     */
    public int setLedEnabled(Led led, boolean enable) {
        return setLed(led, enable);
    }


    /**
     * Returns the enabled flag for specific LED
     *
     * @return enable Returns boolean if the LED is enabled
     */
    public boolean getLedEnabled(Led led) {
        return LedService.isEnabled(led);
    }

    /**
     * Enables or disables a specific LED
     *
     * @param led Desired LED to blink
     * @param enable enable/disable led command
     * @param ARGB Light Color, only valid on ARGB capable Leds
     * @return Integer success flag
     */
    public int setLed(Led led, boolean enable, int ARGB) {
        // ARGB arrives as one packed int.
        LedService.set(led, enable, ARGB);
        return 0;
    }

    /**
     * Enables or disables a specific LED
     *
     * @param led Desired LED to blink
     * @param enable enable/disable led command
     * @return Integer success flag
     */
    public int setLed(Led led, boolean enable) {
        return setLed(led, enable, LedService.getColor(led));
    }


    /**
     * Blink the specified LED for the specified duration and frequency in single color defined by current config
     *
     * @param led   Desired LED to blink
     * @param duration  Desired blink duration in ms
     * @param onMs  LED on time in ms
     * @param offMs LED off time in ms
     * @return Integer success flag
     */
    public int blinkLed(Led led, int duration, int onMs, int offMs) {
        // duration, onMs and offMs are not checked, so zero or negative timings still yield 0.
        return blinkLed(led, LedService.getColor(led), duration, onMs, offMs);
    }

    /**
     * Blink the specified LED for the specified duration and frequency
     *
     * @param led Desired LED to blink
     * @param color Desired LED color, with ALPHA also multiple leds on the same device can have different color simultaneusly.
     *              only valid on ARGB leds
     * @param duration Desired blink duration in ms
     * @param onMs LED on time in ms
     * @param offMs LED off time in ms
     * @return Integer success flag
     */
    public int blinkLed(Led led, int color, int duration, int onMs, int offMs) {
        // Takes the same arguments as the four-argument overload plus color, and returns 0 for any
        // color. Afterwards the LED is back in the state it had before the blink.
        boolean wasEnabled = LedService.isEnabled(led);
        int wasColor = LedService.getColor(led);
        new Thread(() -> {
            long end = System.currentTimeMillis() + duration;
            try {
                while (System.currentTimeMillis() < end) {
                    LedService.set(led, true, color);
                    Thread.sleep(onMs);
                    LedService.set(led, false, color);
                    Thread.sleep(offMs);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                LedService.set(led, wasEnabled, wasColor);
            }
        }).start();
        return 0;
    }

}
