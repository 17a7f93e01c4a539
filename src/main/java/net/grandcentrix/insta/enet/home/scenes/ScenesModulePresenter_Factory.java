/*
 * Supplies ScenesModulePresenter instances for dependency injection. Each get() first obtains a
 * DataManager, a FavoriteManager and an AutomationFactory from their providers and passes them to
 * the constructor. It then runs the presenter through the members injector before returning it.
 * The static create method only wraps the four collaborators in a new factory.
 */
package net.grandcentrix.insta.enet.home.scenes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class ScenesModulePresenter_Factory implements Factory<ScenesModulePresenter> {
  /**
   * Applied after construction, so any injected fields are set only once the constructor has
   * already run.
   */
  private final MembersInjector<ScenesModulePresenter> scenesModulePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<AutomationFactory> automationFactoryProvider;

  public ScenesModulePresenter_Factory(
      MembersInjector<ScenesModulePresenter> scenesModulePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AutomationFactory> automationFactoryProvider) {
    this.scenesModulePresenterMembersInjector = scenesModulePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.automationFactoryProvider = automationFactoryProvider;
  }

  @Override
  public ScenesModulePresenter get() {
    // Every call builds a new presenter. Whether the three dependencies are new or shared depends
    // only on what each provider returns.
    return MembersInjectors.injectMembers(
        scenesModulePresenterMembersInjector,
        new ScenesModulePresenter(
            dataManagerProvider.get(), favoriteManagerProvider.get(), automationFactoryProvider.get()));
  }

  public static Factory<ScenesModulePresenter> create(
      MembersInjector<ScenesModulePresenter> scenesModulePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AutomationFactory> automationFactoryProvider) {
    return new ScenesModulePresenter_Factory(scenesModulePresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, automationFactoryProvider);
  }
}
