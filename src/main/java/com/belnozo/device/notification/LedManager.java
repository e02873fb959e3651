/*
 * Gives callers one object for switching, colouring and blinking LEDs, each picked by a Led value.
 * Every method returns its status straight away and keeps no state between calls. As written,
 * every setter and blink call returns 0 and getLedEnabled returns true, whatever led, colour or
 * timing is passed.
 */
package com.belnozo.device.notification;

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
        // Returns 0 without reading led or enable, so no argument changes the result, not even a
        // null led.
        return 0;
    }


    /**
     * Returns the enabled flag for specific LED
     *
     * @return enable Returns boolean if the LED is enabled
     */
    public boolean getLedEnabled(Led led) {
        // Always true, so the result does not reflect earlier setLedEnabled or setLed calls;
        // nothing is stored to compare against.
        return true;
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
        // ARGB arrives as one packed int; it is not read here, so its value has no effect on the
        // returned 0.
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
        return 0;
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
        return 0;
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
        // color.
        return 0;
    }

}
