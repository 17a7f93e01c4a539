/*
 * Dagger Factory for ConnectivityChangeBroadcastReceiver. Each get() call takes a Context, LibEnet
 * and EnetConnectionManager from their providers and passes them to a new receiver. It then runs
 * the members injector on that receiver before returning it. create is a static shortcut to the
 * constructor. The receiver calls getApplicationContext itself, whatever Context the provider
 * supplies.
 */
package net.grandcentrix.insta.enet.remote.connectivity;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.libenet.LibEnet;

public final class ConnectivityChangeBroadcastReceiver_Factory
    implements Factory<ConnectivityChangeBroadcastReceiver> {
  private final MembersInjector<ConnectivityChangeBroadcastReceiver>
      connectivityChangeBroadcastReceiverMembersInjector;
  private final Provider<Context> applicationContextProvider;
  private final Provider<LibEnet> libEnetProvider;
  /**
   * Supplies the receiver's EnetConnectionManager, not libenet's ConnectionManager.
   */
  private final Provider<EnetConnectionManager> connectionManagerProvider;

  public ConnectivityChangeBroadcastReceiver_Factory(
      MembersInjector<ConnectivityChangeBroadcastReceiver>
          connectivityChangeBroadcastReceiverMembersInjector,
      Provider<Context> applicationContextProvider,
      Provider<LibEnet> libEnetProvider,
      Provider<EnetConnectionManager> connectionManagerProvider) {
    this.connectivityChangeBroadcastReceiverMembersInjector =
        connectivityChangeBroadcastReceiverMembersInjector;
    this.applicationContextProvider = applicationContextProvider;
    this.libEnetProvider = libEnetProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ConnectivityChangeBroadcastReceiver get() {
    // Arguments follow the receiver constructor's order: context, LibEnet, connection manager.
    // Each call builds a new receiver, and each receiver keeps its own registration flag and
    // subject.
    return MembersInjectors.injectMembers(
        connectivityChangeBroadcastReceiverMembersInjector,
        new ConnectivityChangeBroadcastReceiver(
            applicationContextProvider.get(), libEnetProvider.get(), connectionManagerProvider.get()));
  }

  public static Factory<ConnectivityChangeBroadcastReceiver> create(
      MembersInjector<ConnectivityChangeBroadcastReceiver>
          connectivityChangeBroadcastReceiverMembersInjector,
      Provider<Context> applicationContextProvider,
      Provider<LibEnet> libEnetProvider,
      Provider<EnetConnectionManager> connectionManagerProvider) {
    return new ConnectivityChangeBroadcastReceiver_Factory(
        connectivityChangeBroadcastReceiverMembersInjector,
        applicationContextProvider,
        libEnetProvider,
        connectionManagerProvider);
  }
}
