/*
 * Builds SettingsDrawerPresenter instances for Dagger. Each get() call asks each of the six
 * providers for a value and passes them, in the constructor's parameter order, to the presenter's
 * package-visible constructor. It then runs the members injector on the new instance before
 * returning it. The static create() only wraps the same arguments into a factory, so no presenter
 * is built until get() is called.
 */
package net.grandcentrix.insta.enet.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.RemoteAccountManager;

public final class SettingsDrawerPresenter_Factory implements Factory<SettingsDrawerPresenter> {
  /**
   * Applied to each presenter right after construction; injectMembers hands back the same instance
   * it was given.
   */
  private final MembersInjector<SettingsDrawerPresenter> settingsDrawerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EnetConnectionManager> connectionManagerProvider;

  private final Provider<RemoteAccountManager> remoteAccountManagerProvider;

  private final Provider<EventListener> eventListenerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  private final Provider<EnetThirdPartySystemManager> tpsManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SettingsDrawerPresenter_Factory(
      MembersInjector<SettingsDrawerPresenter> settingsDrawerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetConnectionManager> connectionManagerProvider,
      Provider<RemoteAccountManager> remoteAccountManagerProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<EnetThirdPartySystemManager> tpsManagerProvider) {
    this.settingsDrawerPresenterMembersInjector = settingsDrawerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.remoteAccountManagerProvider = remoteAccountManagerProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
    this.tpsManagerProvider = tpsManagerProvider;
  }

  @Override
  public SettingsDrawerPresenter get() {
    // The provider order must match the constructor: data manager, connection manager, remote
    // account manager, event listener, connection event observer, then third-party system manager.
    // Swapping two providers of different types would not compile, but the order is still the
    // contract.
    return MembersInjectors.injectMembers(
        settingsDrawerPresenterMembersInjector,
        new SettingsDrawerPresenter(
            dataManagerProvider.get(),
            connectionManagerProvider.get(),
            remoteAccountManagerProvider.get(),
            eventListenerProvider.get(),
            connectionEventObserverProvider.get(),
            tpsManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, with the same arguments in the same order.
   */
  public static Factory<SettingsDrawerPresenter> create(
      MembersInjector<SettingsDrawerPresenter> settingsDrawerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetConnectionManager> connectionManagerProvider,
      Provider<RemoteAccountManager> remoteAccountManagerProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<EnetThirdPartySystemManager> tpsManagerProvider) {
    return new SettingsDrawerPresenter_Factory(
        settingsDrawerPresenterMembersInjector,
        dataManagerProvider,
        connectionManagerProvider,
        remoteAccountManagerProvider,
        eventListenerProvider,
        connectionEventObserverProvider,
        tpsManagerProvider);
  }
}
