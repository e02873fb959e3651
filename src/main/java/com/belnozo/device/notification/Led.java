/*
 * Names the device's LEDs that LedManager switches, colours and blinks.
 */
package com.belnozo.device.notification;

/**
 * Physical leds of the device.
 */
public enum Led {
    /**
     * Notification LED, ARGB capable
     */
    NOTIFICATION,

    /**
     * Charging LED, single colour
     */
    CHARGING,

    /**
     * Scanner LED, single colour
     */
    SCANNER
}
