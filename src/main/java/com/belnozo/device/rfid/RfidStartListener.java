package com.belnozo.device.rfid;

/**
 * Callback interface to allow receiving reader start events
 */
public interface RfidStartListener {

    /**
     * Called when the RFID reader is turned on.
     */
    void onStart();
}
