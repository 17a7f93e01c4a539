/*
 * Builds a fresh ModuleOrderPresenter on each get() call, taking its data manager and module order
 * preferences from two providers. The new presenter is then passed through the members injector
 * before it is returned, so any field injection happens after the constructor has run.
 */
package net.grandcentrix.insta.enet.room;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.preferences.ModuleOrderPreferences;

/**
 * A Factory<ModuleOrderPresenter> that holds one members injector and the two providers used to
 * construct the presenter.
 */
public final class ModuleOrderPresenter_Factory implements Factory<ModuleOrderPresenter> {
  private final MembersInjector<ModuleOrderPresenter> moduleOrderPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider;

  public ModuleOrderPresenter_Factory(
      MembersInjector<ModuleOrderPresenter> moduleOrderPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider) {
    this.moduleOrderPresenterMembersInjector = moduleOrderPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.moduleOrderPreferencesProvider = moduleOrderPreferencesProvider;
  }

  @Override
  public ModuleOrderPresenter get() {
    // Each call uses new, so instances are never reused here, and both providers are queried again
    // every time.
    return MembersInjectors.injectMembers(
        moduleOrderPresenterMembersInjector,
        new ModuleOrderPresenter(dataManagerProvider.get(), moduleOrderPreferencesProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the same factory typed as
   * Factory<ModuleOrderPresenter>.
   */
  public static Factory<ModuleOrderPresenter> create(
      MembersInjector<ModuleOrderPresenter> moduleOrderPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider) {
    return new ModuleOrderPresenter_Factory(
        moduleOrderPresenterMembersInjector, dataManagerProvider, moduleOrderPreferencesProvider);
  }
}
