/*
 * Creates DimmerDetailPresenter instances. Each get() takes one value from each of the four
 * constructor providers, builds a new presenter and then runs the members injector on it before
 * returning it. create is a static alternative to the constructor. Whether the four dependencies
 * are shared between presenters depends on the providers passed in.
 */
package net.grandcentrix.insta.enet.detail.dimmer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class DimmerDetailPresenter_Factory implements Factory<DimmerDetailPresenter> {
  /**
   * Applied to every presenter after construction, for injected members that the constructor does
   * not take.
   */
  private final MembersInjector<DimmerDetailPresenter> dimmerDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  public DimmerDetailPresenter_Factory(
      MembersInjector<DimmerDetailPresenter> dimmerDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.dimmerDetailPresenterMembersInjector = dimmerDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public DimmerDetailPresenter get() {
    // Returns a fresh presenter on every call; the members injector runs on it before it is
    // returned.
    return MembersInjectors.injectMembers(
        dimmerDetailPresenterMembersInjector,
        new DimmerDetailPresenter(
            dataManagerProvider.get(),
            favoriteManagerProvider.get(),
            connectionManagerProvider.get(),
            connectionEventObserverProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor, taking the injector and providers in the same
   * order.
   */
  public static Factory<DimmerDetailPresenter> create(
      MembersInjector<DimmerDetailPresenter> dimmerDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new DimmerDetailPresenter_Factory(
        dimmerDetailPresenterMembersInjector,
        dataManagerProvider,
        favoriteManagerProvider,
        connectionManagerProvider,
        connectionEventObserverProvider);
  }
}
