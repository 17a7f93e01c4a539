/*
 * Callbacks the presenter drives for navigation, discovery progress, the found servers, and errors
 * given as string resource ids.
 */
package net.grandcentrix.insta.enet.fle;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import java.util.List;

public interface ServerDiscoveryView {
    void onServerDiscoveryRequired();
    void onServerDiscoveryStarted();
    void onDiscoveryFinished(@NonNull List<Server> discoveredServers);
    void onConnectingToServer();
    void onOpenHome();
    void showError(@StringRes int title, @StringRes int description);
}
