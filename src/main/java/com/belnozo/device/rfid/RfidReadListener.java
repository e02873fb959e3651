package com.belnozo.device.rfid;

/**
 * Callback interface to allow receiving tag reads
 */
public interface RfidReadListener {

    /**
     * Called every time a tag is read.
     * @param result Data of the tag read
     */
    void onRead(RfidResult result);
}
