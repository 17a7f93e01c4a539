/*
 * Builds a ServerDiscoveryPresenter from providers for its four constructor arguments. On each
 * get, the data manager, connection manager and scheduler are resolved immediately. The discovery
 * service provider is wrapped with DoubleCheck.lazy, so the service is first requested when the
 * presenter calls Lazy.get and is then reused by that presenter. The members injector then runs on
 * the new instance before it is returned. The static create method only forwards its arguments to
 * the constructor.
 */
package net.grandcentrix.insta.enet.fle;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;

public final class ServerDiscoveryPresenter_Factory implements Factory<ServerDiscoveryPresenter> {
  private final MembersInjector<ServerDiscoveryPresenter> serverDiscoveryPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EnetConnectionManager> managerProvider;

  private final Provider<ServerDiscoveryService> discoveryServiceProvider;

  private final Provider<Scheduler> discoverySchedulerProvider;

  public ServerDiscoveryPresenter_Factory(
      MembersInjector<ServerDiscoveryPresenter> serverDiscoveryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetConnectionManager> managerProvider,
      Provider<ServerDiscoveryService> discoveryServiceProvider,
      Provider<Scheduler> discoverySchedulerProvider) {
    this.serverDiscoveryPresenterMembersInjector = serverDiscoveryPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.managerProvider = managerProvider;
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.discoverySchedulerProvider = discoverySchedulerProvider;
  }

  @Override
  public ServerDiscoveryPresenter get() {
    // Every call makes a fresh presenter; the providers decide whether the dependencies are
    // shared.
    return MembersInjectors.injectMembers(
        serverDiscoveryPresenterMembersInjector,
        new ServerDiscoveryPresenter(
            dataManagerProvider.get(),
            managerProvider.get(),
            DoubleCheck.lazy(discoveryServiceProvider),
            discoverySchedulerProvider.get()));
  }

  /**
   * Holds the providers without resolving any; resolution happens per get.
   */
  public static Factory<ServerDiscoveryPresenter> create(
      MembersInjector<ServerDiscoveryPresenter> serverDiscoveryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetConnectionManager> managerProvider,
      Provider<ServerDiscoveryService> discoveryServiceProvider,
      Provider<Scheduler> discoverySchedulerProvider) {
    return new ServerDiscoveryPresenter_Factory(
        serverDiscoveryPresenterMembersInjector,
        dataManagerProvider,
        managerProvider,
        discoveryServiceProvider,
        discoverySchedulerProvider);
  }
}
