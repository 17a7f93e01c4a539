// Stand-in for the rxbonjour core (not served): a resolved DNS-SD service.
package de.fenvero.rxbonjour;

import java.net.InetAddress;
import java.util.Map;

/**
 * One host address here, where the library keeps separate IPv4 and IPv6 hosts; toService in the
 * JmDNS driver fills it from the first IPv4 address, else any address.
 */
public final class BonjourService {

    private final String type;
    private final String name;
    private final InetAddress host;
    private final int port;
    private final Map<String, String> txtRecords;

    public BonjourService(String type, String name, InetAddress host, int port,
            Map<String, String> txtRecords) {
        this.type = type;
        this.name = name;
        this.host = host;
        this.port = port;
        this.txtRecords = txtRecords;
    }

    public InetAddress getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public Map<String, String> getTxtRecords() {
        return txtRecords;
    }

    @Override
    public String toString() {
        return "BonjourService(" + name + "." + type + " at " + host.getHostAddress() + ":" + port
                + ", " + txtRecords + ")";
    }
}
