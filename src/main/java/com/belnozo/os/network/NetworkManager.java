/*
 * Lets callers subscribe to DHCP responses. A NetworkEventListener receives the network name and
 * the list of DhcpOption entries from each response, as the device's network service hands it on.
 */
package com.belnozo.os.network;

import com.belnozo.service.NetworkService;
import java.util.List;

/**
 * Provides Access to Network features including
 * listener to DHCP events
 */
public class NetworkManager {

    /**
     * Callback interface to allow receiving network events
     */
    public interface NetworkEventListener {

        /**
         * Called every time new DHCP response is received.
         * @param network Network related to this event
         * @param dhcpOptions List of received DHCP options
         */
        void onDhcpOptions(String network, List<DhcpOption> dhcpOptions);
    }

    /**
     * Adds a <i>NetworkEventListener</i> object. A specific listener can only be added only once
     *
     * @param listener Listener to be added
     * @return <i>true</i> if the listener has been added, <i>false</i> otherwise
     */
    public boolean addNetworkEventListener(NetworkEventListener listener) {
        return listener != null && NetworkService.listeners.add(listener);
    }

    /**
     * Removes a <i>NetworkEventListener</i> object
     *
     * @param listener Listener to be removed
     * @return <i>true</i> if the listener has been removed, <i>false</i> otherwise
     */
    public boolean removeNetworkEventListener(NetworkEventListener listener) {
        return NetworkService.listeners.remove(listener);
    }
}
