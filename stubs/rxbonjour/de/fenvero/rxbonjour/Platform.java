// Stand-in for the rxbonjour core (not served): what a platform gives discovery, a connection to hold while it runs.
package de.fenvero.rxbonjour;

public interface Platform {

    PlatformConnection createConnection();
}
