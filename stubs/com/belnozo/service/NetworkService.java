/*
 * Stand-in for the device's network service, which receives the DHCP responses and can't be had
 * off the device. Whoever plays the DHCP server hands it a response, and every listener registered
 * through a NetworkManager hears it.
 */
package com.belnozo.service;

import com.belnozo.os.network.DhcpOption;
import com.belnozo.os.network.NetworkManager.NetworkEventListener;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkService {

    /** The listeners registered through NetworkManager. */
    public static final Set<NetworkEventListener> listeners = new CopyOnWriteArraySet<>();

    private NetworkService() {
    }

    /** Hands a DHCP response on the given network to every registered listener. */
    public static void receive(String network, List<DhcpOption> dhcpOptions) {
        for (NetworkEventListener listener : listeners) {
            listener.onDhcpOptions(network, dhcpOptions);
        }
    }
}
