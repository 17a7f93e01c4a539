// Stand-in for the rxbonjour core (not served): DNS-SD discovery as an Observable, run by a platform connection and a driver.
package de.fenvero.rxbonjour;

import io.reactivex.Observable;

public final class RxBonjour {

    private final Platform platform;
    private final Driver driver;

    private RxBonjour(Platform platform, Driver driver) {
        this.platform = platform;
        this.driver = driver;
    }

    /**
     * Discovers services of the given type (e.g. "_http._tcp"). The platform connection is held
     * from subscription until disposal.
     */
    public Observable<BonjourEvent> newDiscovery(String type) {
        // Unlike the library, which rejects a malformed service type with an error, this passes
        // any string on to the driver unchecked.
        return Observable.using(
                () -> {
                    PlatformConnection connection = platform.createConnection();
                    connection.initialize();
                    return connection;
                },
                connection -> driver.discover(type),
                PlatformConnection::teardown);
    }

    public static final class Builder {

        private Platform platform;
        private Driver driver;

        public Builder platform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder driver(Driver driver) {
            this.driver = driver;
            return this;
        }

        public RxBonjour create() {
            return new RxBonjour(platform, driver);
        }
    }
}
