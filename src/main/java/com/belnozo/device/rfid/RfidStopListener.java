package com.belnozo.device.rfid;

/**
 * Callback interface to allow receiving reader stop events
 */
public interface RfidStopListener {

    /**
     * Called when the RFID reader is turned off.
     */
    void onStop();
}
