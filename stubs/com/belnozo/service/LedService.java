/*
 * Stand-in for the device's LED service, the host that drives the physical LEDs, which can't be
 * had off the device. It keeps each LED's on/off state and ARGB colour in memory and prints each
 * change as one line, as a person would see it on the device.
 */
package com.belnozo.service;

import com.belnozo.device.notification.Led;
import java.util.EnumMap;
import java.util.Map;

public final class LedService {

    private static final Map<Led, Boolean> enabled = new EnumMap<>(Led.class);
    private static final Map<Led, Integer> colors = new EnumMap<>(Led.class);

    private LedService() {
    }

    /** Switches the LED on or off in the given ARGB colour. */
    public static synchronized void set(Led led, boolean enable, int argb) {
        enabled.put(led, enable);
        colors.put(led, argb);
        System.out.printf("LED %s %s #%08X%n", led, enable ? "on" : "off", argb);
    }

    /** Whether the LED is on; off until first set. */
    public static synchronized boolean isEnabled(Led led) {
        return enabled.getOrDefault(led, false);
    }

    /** The LED's ARGB colour; white until first set. */
    public static synchronized int getColor(Led led) {
        return colors.getOrDefault(led, 0xFFFFFFFF);
    }
}
