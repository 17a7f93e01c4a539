/*
 * Builds FavoritesSettingsPresenter instances for Dagger. Each get() call asks the two providers
 * for a favorite manager and a data manager and passes them to the presenter's constructor. The
 * members injector then fills any injected members of the new instance before it is returned.
 * Nothing is cached, so every get() returns a new presenter. create is a static shorthand for the
 * constructor.
 */
package net.grandcentrix.insta.enet.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class FavoritesSettingsPresenter_Factory implements Factory<FavoritesSettingsPresenter> {
  private final MembersInjector<FavoritesSettingsPresenter> favoritesSettingsPresenterMembersInjector;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FavoritesSettingsPresenter_Factory(
      MembersInjector<FavoritesSettingsPresenter> favoritesSettingsPresenterMembersInjector,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.favoritesSettingsPresenterMembersInjector = favoritesSettingsPresenterMembersInjector;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavoritesSettingsPresenter get() {
    // Constructor injection comes first, so member injection works on a fully constructed
    // presenter.
    return MembersInjectors.injectMembers(
        favoritesSettingsPresenterMembersInjector,
        new FavoritesSettingsPresenter(favoriteManagerProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<FavoritesSettingsPresenter> create(
      MembersInjector<FavoritesSettingsPresenter> favoritesSettingsPresenterMembersInjector,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FavoritesSettingsPresenter_Factory(
        favoritesSettingsPresenterMembersInjector,
        favoriteManagerProvider,
        dataManagerProvider);
  }
}
