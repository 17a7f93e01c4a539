/*
 * Finds servers on the local network through DNS-SD with RxBonjour and turns each matching service
 * into a Server. discoverServers builds a fresh RxBonjour discovery for the service type on every
 * call. It keeps only newly added services that advertise the expected port. From each one it
 * reads host, port and an optional serial from the TXT records.
 */
package net.grandcentrix.insta.enet.fle;

import android.content.Context;
import android.support.annotation.Nullable;

import de.fenvero.rxbonjour.BonjourEvent;
import de.fenvero.rxbonjour.BonjourService;
import de.fenvero.rxbonjour.RxBonjour;
import de.fenvero.rxbonjour.drivers.jmdns.JmDNSDriver;
import de.fenvero.rxbonjour.platforms.android.AndroidPlatform;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DnsSdServerDiscoveryService implements ServerDiscoveryService {

    /**
     * TXT record key whose value becomes the Server's serial.
     */
    private static final String ENET_DEVICE_SERIAL_KEY = "deviceSerialNumber";

    private static final String ENET_SERVICE_TYPE = "_enet._tcp";

    /**
     * Services on any other port are dropped, so only entries on 443 become Server objects.
     */
    private static final int ENET_SERVICE_PORT = 443;

    private final Context mContext;

    @Inject
    public DnsSdServerDiscoveryService(Context context) {
        mContext = context;
    }

    @Override
    public Observable<Server> discoverServers() {
        // Removal events are filtered out, so the stream only grows; a service that disappears is
        // not reported to subscribers.
        return new RxBonjour.Builder()
                .platform(AndroidPlatform.create(mContext))
                .driver(JmDNSDriver.create())
                .create()
                .newDiscovery(ENET_SERVICE_TYPE)
                .filter(event -> event instanceof BonjourEvent.Added)
                .map(BonjourEvent::getService)
                .filter(service -> service.getPort() == ENET_SERVICE_PORT)
                .map(service -> new Server(service.getHost(), service.getPort(), extractSerial(service)));
    }

    @Nullable
    private static String extractSerial(BonjourService service) {
        // Returns null when the TXT record has no entry for the key, which is why the method is
        // marked Nullable.
        return service.getTxtRecords().get(ENET_DEVICE_SERIAL_KEY);
    }
}
