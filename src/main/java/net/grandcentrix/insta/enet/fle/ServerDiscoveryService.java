/*
 * Contract for a source that emits discovered servers as an Observable.
 */
package net.grandcentrix.insta.enet.fle;

import io.reactivex.Observable;

public interface ServerDiscoveryService {
    Observable<Server> discoverServers();
}
