// Stand-in for the rxbonjour JmDNS driver (not served): real DNS-SD discovery with org.jmdns, bound to the loopback address only.
package de.fenvero.rxbonjour.drivers.jmdns;

import de.fenvero.rxbonjour.BonjourEvent;
import de.fenvero.rxbonjour.BonjourService;
import de.fenvero.rxbonjour.Driver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

public final class JmDNSDriver implements Driver {

    /** Discovery never leaves this machine. */
    private static final String BIND_ADDRESS = "127.0.0.1";

    private static final String LOCAL_DOMAIN = ".local.";

    private JmDNSDriver() {
    }

    public static JmDNSDriver create() {
        return new JmDNSDriver();
    }

    @Override
    public Observable<BonjourEvent> discover(String type) {
        final String serviceType = type.endsWith(".") ? type : type + LOCAL_DOMAIN;
        return Observable.<BonjourEvent>create(emitter -> {
            final JmDNS jmdns = JmDNS.create(InetAddress.getByName(BIND_ADDRESS));
            // JmDNS calls the listener from several threads.
            final ObservableEmitter<BonjourEvent> serialEmitter = emitter.serialize();
            // A service is reported when first resolved, and again only when it resolves to other
            // TXT records: JmDNS may resolve it with empty ones before and after the real ones.
            final Map<String, String> reported = new ConcurrentHashMap<>();
            final ServiceListener listener = new ServiceListener() {
                @Override
                public void serviceAdded(ServiceEvent event) {
                    jmdns.requestServiceInfo(event.getType(), event.getName());
                }

                @Override
                public void serviceRemoved(ServiceEvent event) {
                    // A removal only forgets the service here, where the library's driver reports
                    // it as a Removed event, which this stub's events lack.
                    reported.remove(event.getName());
                }

                @Override
                public void serviceResolved(ServiceEvent event) {
                    final BonjourService service = toService(event.getInfo());
                    if (service == null) {
                        return;
                    }
                    final String current = service.toString();
                    final String previous = reported.get(event.getName());
                    if (previous == null
                            || !service.getTxtRecords().isEmpty() && !current.equals(previous)) {
                        reported.put(event.getName(), current);
                        serialEmitter.onNext(new BonjourEvent.Added(service));
                    }
                }
            };
            jmdns.addServiceListener(serviceType, listener);
            emitter.setCancellable(() -> {
                jmdns.removeServiceListener(serviceType, listener);
                // Closing waits for JmDNS's own timers; the disposing thread does not.
                Schedulers.io().scheduleDirect(() -> {
                    try {
                        jmdns.close();
                    } catch (Exception ignored) {
                        // nothing left to release
                    }
                });
            });
        }).subscribeOn(Schedulers.io());
    }

    private static BonjourService toService(ServiceInfo info) {
        final InetAddress[] v4Addresses = info.getInet4Addresses();
        final InetAddress[] addresses = v4Addresses.length > 0 ? v4Addresses : info.getInetAddresses();
        if (addresses.length == 0) {
            return null;
        }
        final Map<String, String> txtRecords = new LinkedHashMap<>();
        for (Enumeration<String> names = info.getPropertyNames(); names.hasMoreElements(); ) {
            final String name = names.nextElement();
            txtRecords.put(name, info.getPropertyString(name));
        }
        return new BonjourService(info.getType(), info.getName(), addresses[0], info.getPort(),
                txtRecords);
    }
}
