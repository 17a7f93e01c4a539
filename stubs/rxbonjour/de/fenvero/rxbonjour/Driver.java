// Stand-in for the rxbonjour core (not served): the DNS-SD implementation a discovery runs on.
package de.fenvero.rxbonjour;

import io.reactivex.Observable;

public interface Driver {

    /** Emits an event for each service of the type found, until disposed. */
    Observable<BonjourEvent> discover(String type);
}
