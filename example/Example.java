/*
 * The SDK's one short example. It plays the host's part (two tags in the RFID reader's field, one
 * DHCP response) and runs each job once through the SDK's public calls, printing what came back.
 * Run from the project's root: mvn -B -q package -DskipTests && java -cp target/classes example/Example.java
 */
import static com.belnozo.device.rfid.RfidMemoryBankRegion.EPC;
import static com.belnozo.device.rfid.RfidMemoryBankRegion.USER;

import com.belnozo.device.notification.Led;
import com.belnozo.device.notification.LedManager;
import com.belnozo.device.rfid.*;
import com.belnozo.os.network.DhcpOption;
import com.belnozo.os.network.NetworkManager;
import com.belnozo.os.network.SubOption;
import com.belnozo.service.NetworkService;
import com.belnozo.service.RfidService;
import java.util.Arrays;
import java.util.List;

public class Example {

    /**
     * Both listener registrations come before the calls that fire them, since events fired before
     * a listener is added are not heard: the RFID listeners go in before startInventory and the
     * DHCP listener before NetworkService.receive.
     */
    public static void main(String[] args) throws InterruptedException {
        LedManager leds = new LedManager();
        // The colour is ARGB, so 0xFF00FF00 is fully opaque green.
        leds.setLed(Led.NOTIFICATION, true, 0xFF00FF00);
        System.out.println("NOTIFICATION enabled: " + leds.getLedEnabled(Led.NOTIFICATION));
        // blinkLed returns before the blink has finished, which is why LedManagerTest has to poll
        // for it; the sleep gives the blink time to run before the RFID output starts.
        leds.blinkLed(Led.SCANNER, 0xFFFF0000, 250, 100, 100);
        Thread.sleep(500);

        // The host's part: tag A has kill password 11223344, tag B answers with a stronger signal.
        RfidService.field.add(new RfidService.Tag(new byte[] {0x11, 0x22, 0x33, 0x44, 0, 0, 0, 0},
                new byte[] {0x30, 0x00, 0x0A, 0x01}, new byte[4], new byte[8], -60));
        // Tag B's RSSI of -40 is stronger than tag A's -60, which decides where writeEPC below
        // lands.
        RfidService.field.add(new RfidService.Tag(new byte[8], new byte[] {0x30, 0x00, 0x0B, 0x02},
                new byte[4], new byte[8], -40));
        RfidManager rfid = new RfidManager();
        rfid.addStartListener(() -> System.out.println("RFID reader on"));
        rfid.addReadListener(tag -> System.out.println("read EPC " + Arrays.toString(tag.getEPC()) + " RSSI " + tag.getRSSI()));
        rfid.addTimeoutListener(() -> System.out.println("no tag found"));
        rfid.addStopListener(() -> System.out.println("RFID reader off"));
        // The read listener fires once per live tag in field order, so A is printed and then B; an
        // empty field would fire the timeout listener instead.
        show("startInventory", rfid.startInventory());
        show("stopInventory", rfid.stopInventory());

        // The filter matches EPC bytes from word 1 on, so bytes 2-3: tag A holds 0A 01 there and
        // tag B holds 0B 02, so only A answers.
        RfidFilter tagA = new RfidFilter(EPC, 1, new byte[] {0x0A, 0x01});
        // Tag A has no access password, so this password gets past its access check.
        RfidPassword none = new RfidPassword(new byte[4]);
        // The four bytes are two 16-bit words at word 0, and 0*2+4 is at most the USER bank's 8
        // bytes.
        show("write USER words 0-1 of tag A", rfid.write(tagA, none, USER, 0, new byte[] {1, 2, 3, 4}));
        byte[] data = new byte[4];
        // Reading 2 words needs data to hold at least 2*2 = 4 bytes.
        show("read them back", rfid.read(tagA, none, USER, 0, 2, data));
        System.out.println("  " + Arrays.toString(data));
        // writeEPC takes no filter and goes to tag B, the strongest; tag A's EPC is untouched, so
        // tagA still matches.
        show("writeEPC 3000 0C03 to the strongest tag", rfid.writeEPC(none, new byte[] {0x30, 0x00, 0x0C, 0x03}));
        show("lock USER of tag A", rfid.lock(tagA, none, RfidLockObject.LOCK_USER, RfidLockType.LOCK));
        show("write USER of tag A", rfid.write(tagA, none, USER, 0, new byte[] {5, 6}));
        show("kill tag A", rfid.kill(tagA, new RfidPassword(new byte[] {0x11, 0x22, 0x33, 0x44})));
        show("read tag A", rfid.read(tagA, none, USER, 0, 2, data));

        NetworkManager network = new NetworkManager();
        network.addNetworkEventListener((name, options) -> {
            for (DhcpOption option : options) {
                System.out.println(name + " DHCP option " + option.code + " " + Arrays.toString(option.data));
                // Option 3 carries no sub-option list and prints only its own line; option 43 also
                // prints its sub-option 1.
                if (option.hasSuboptions()) {
                    for (SubOption sub : option.suboptions) {
                        System.out.println("  sub-option " + sub.code + " " + Arrays.toString(sub.data));
                    }
                }
            }
        });
        // The host's part: one DHCP response.
        NetworkService.receive("wlan0", List.of(new DhcpOption(3, new byte[] {127, 0, 0, 1}),
                new DhcpOption(43, new byte[] {1, 2, 0, 7}, List.of(new SubOption(1, new byte[] {0, 7})))));
    }

    /**
     * For any code other than SUCCESS, the line is RfidException's message, which adds the code's
     * label only for labelled codes.
     */
    private static void show(String call, int status) {
        System.out.println(status == RfidException.SUCCESS ? call + ": ok" : new RfidException(call, status).getMessage());
    }
}
