package com.belnozo.device.rfid;

/**
 * Callback interface to allow receiving timeout events
 */
public interface RfidTimeoutListener {

    /**
     * Called when the RFID reader times out finding tags.
     */
    void onTimeout();
}
