/*
 * Checks NetworkManager's listener bookkeeping and the delivery of a DHCP response through
 * NetworkService.receive. Adding returns true only the first time, and removing returns true only
 * while registered. One received response is heard by each still-registered listener, in the order
 * they were added, and each gets the same list object. The listeners are removed afterwards
 * because NetworkService keeps them in a static set shared by all tests.
 */
package com.belnozo.os.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belnozo.service.NetworkService;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class NetworkManagerTest {

    private final NetworkManager network = new NetworkManager();

    @Test
    void aListenerIsAddedAndRemovedOnce() {
        NetworkManager.NetworkEventListener listener = (name, options) -> { };
        assertTrue(network.addNetworkEventListener(listener));
        assertFalse(network.addNetworkEventListener(listener));
        assertTrue(network.removeNetworkEventListener(listener));
        assertFalse(network.removeNetworkEventListener(listener));
    }

    @Test
    void aResponseReachesEveryListenerButARemovedOne() {
        List<String> heard = new ArrayList<>();
        List<DhcpOption> options = List.of(new DhcpOption(1, new byte[] {(byte) 255, (byte) 255, (byte) 255, 0}),
                new DhcpOption(43, new byte[] {1, 1, 9}, List.of(new SubOption(1, new byte[] {9}))));
        NetworkManager.NetworkEventListener first = (name, received) -> {
            // The listener receives the very list passed to receive, not a copy.
            assertSame(options, received);
            heard.add("first " + name);
        };
        NetworkManager.NetworkEventListener second = (name, received) -> heard.add("second " + name);
        NetworkManager.NetworkEventListener removed = (name, received) -> heard.add("removed " + name);
        network.addNetworkEventListener(first);
        network.addNetworkEventListener(second);
        network.addNetworkEventListener(removed);
        network.removeNetworkEventListener(removed);
        NetworkService.receive("wlan0", options);
        // Without these removals the listeners would stay in NetworkService's static set and hear
        // responses sent by other tests.
        network.removeNetworkEventListener(first);
        network.removeNetworkEventListener(second);
        // The order first then second follows the insertion order in which CopyOnWriteArraySet
        // iterates.
        assertEquals(List.of("first wlan0", "second wlan0"), heard);
    }
}
