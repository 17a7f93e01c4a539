// Stand-in for the rxbonjour core (not served): a change in the services a discovery sees.
package de.fenvero.rxbonjour;

/**
 * Only Added exists here, while the library's events also include Removed, so a service that goes
 * away is never reported.
 */
public abstract class BonjourEvent {

    private final BonjourService service;

    BonjourEvent(BonjourService service) {
        this.service = service;
    }

    public BonjourService getService() {
        return service;
    }

    /** A service was found and resolved. */
    public static final class Added extends BonjourEvent {

        public Added(BonjourService service) {
            super(service);
        }

        @Override
        public String toString() {
            return "Added(" + getService() + ")";
        }
    }
}
