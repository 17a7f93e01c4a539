/*
 * Builds ScenesFavoritePresenter for Dagger: each get constructs a new presenter from the current
 * DataManager and FavoriteManager providers and then runs the members injector on that instance.
 */
package net.grandcentrix.insta.enet.home.scenes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class ScenesFavoritePresenter_Factory implements Factory<ScenesFavoritePresenter> {
  /**
   * Applied to every new presenter after its constructor has run.
   */
  private final MembersInjector<ScenesFavoritePresenter> scenesFavoritePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  public ScenesFavoritePresenter_Factory(
      MembersInjector<ScenesFavoritePresenter> scenesFavoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    this.scenesFavoritePresenterMembersInjector = scenesFavoritePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  @Override
  public ScenesFavoritePresenter get() {
    // Constructor arguments are resolved first and member injection second, and a new presenter
    // comes back on every call.
    return MembersInjectors.injectMembers(scenesFavoritePresenterMembersInjector, new ScenesFavoritePresenter(dataManagerProvider.get(), favoriteManagerProvider.get()));
  }

  public static Factory<ScenesFavoritePresenter> create(
      MembersInjector<ScenesFavoritePresenter> scenesFavoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    // Static entry point that only wraps the constructor, keeping the argument order.
    return new ScenesFavoritePresenter_Factory(scenesFavoritePresenterMembersInjector, dataManagerProvider, favoriteManagerProvider);
  }
}
