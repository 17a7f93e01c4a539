// Stand-in for the rxbonjour core (not served): the platform resources a discovery holds while it runs.
package de.fenvero.rxbonjour;

public interface PlatformConnection {

    void initialize();

    void teardown();
}
