/*
 * Builds a new HeaterDetailPresenter on each get() call. It pulls each constructor dependency from
 * its Provider, in the constructor's parameter order, then hands the instance to the members
 * injector so that field and method injection run after construction. The static create method
 * only wraps the given injector and providers in a new factory, and no instance is cached.
 */
package net.grandcentrix.insta.enet.detail.heater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.OverlayTerminationFormatter;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class HeaterDetailPresenter_Factory implements Factory<HeaterDetailPresenter> {
  private final MembersInjector<HeaterDetailPresenter> heaterDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  private final Provider<OverlayTerminationFormatter> formatterProvider;

  /**
   * Supplies the ThirdPartySystemManager, which the presenter wraps in its own
   * EnetThirdPartySystemManager.
   */
  private final Provider<ThirdPartySystemManager> managerProvider;

  public HeaterDetailPresenter_Factory(
      MembersInjector<HeaterDetailPresenter> heaterDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<OverlayTerminationFormatter> formatterProvider,
      Provider<ThirdPartySystemManager> managerProvider) {
    this.heaterDetailPresenterMembersInjector = heaterDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
    this.formatterProvider = formatterProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Every call asks each provider afresh, so whether a dependency is shared depends on the
   * providers passed in.
   */
  @Override
  public HeaterDetailPresenter get() {
    return MembersInjectors.injectMembers(
        heaterDetailPresenterMembersInjector,
        new HeaterDetailPresenter(
            dataManagerProvider.get(),
            favoriteManagerProvider.get(),
            connectionManagerProvider.get(),
            connectionEventObserverProvider.get(),
            formatterProvider.get(),
            managerProvider.get()));
  }

  public static Factory<HeaterDetailPresenter> create(
      MembersInjector<HeaterDetailPresenter> heaterDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<OverlayTerminationFormatter> formatterProvider,
      Provider<ThirdPartySystemManager> managerProvider) {
    return new HeaterDetailPresenter_Factory(
        heaterDetailPresenterMembersInjector,
        dataManagerProvider,
        favoriteManagerProvider,
        connectionManagerProvider,
        connectionEventObserverProvider,
        formatterProvider,
        managerProvider);
  }
}
