/*
 * Dagger factory that builds a brand-new TactileSwitchDetailPresenter on every get call. It first
 * resolves the four constructor dependencies from the stored providers and constructs the
 * presenter. It then runs the members injector on the result through
 * MembersInjectors.injectMembers, which hands back that same instance. Nothing is cached here, so
 * any sharing of presenters has to come from outside this factory.
 */
package net.grandcentrix.insta.enet.detail.switches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class TactileSwitchDetailPresenter_Factory implements Factory<TactileSwitchDetailPresenter> {
  /**
   * Runs after construction to fill whatever injectable members the presenter declares beyond its
   * constructor parameters.
   */
  private final MembersInjector<TactileSwitchDetailPresenter> tactileSwitchDetailPresenterMembersInjector;
  /**
   * The four providers below map one-to-one, in order, onto the presenter constructor's
   * parameters.
   */
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FavoriteManager> favoriteManagerProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;
  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Stores its arguments without checking them; a null provider only fails when get dereferences
   * it.
   */
  public TactileSwitchDetailPresenter_Factory(
      MembersInjector<TactileSwitchDetailPresenter> tactileSwitchDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.tactileSwitchDetailPresenterMembersInjector = tactileSwitchDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  /**
   * Each call produces a distinct presenter, so two screens requesting one directly from this
   * factory never share state.
   */
  @Override
  public TactileSwitchDetailPresenter get() {
    // Each provider is read once per call, in constructor-parameter order. An exception from any
    // of them aborts before the presenter exists, and members injection only happens once
    // construction has succeeded.
    return MembersInjectors.injectMembers(
        tactileSwitchDetailPresenterMembersInjector, new TactileSwitchDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), connectionManagerProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * Static form of the constructor, with the parameters in the same order.
   */
  public static Factory<TactileSwitchDetailPresenter> create(
      MembersInjector<TactileSwitchDetailPresenter> tactileSwitchDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new TactileSwitchDetailPresenter_Factory(tactileSwitchDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, connectionManagerProvider, connectionEventObserverProvider);
  }
}
