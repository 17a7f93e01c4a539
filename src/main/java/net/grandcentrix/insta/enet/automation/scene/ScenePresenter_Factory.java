/*
 * Builds a ScenePresenter for Dagger. Each get() asks all eight providers for a value, passes the
 * values to the ScenePresenter constructor in its parameter order, then runs the members injector
 * on the new object before returning it. The static create method is a shorthand for the
 * constructor and stores the same providers.
 */
package net.grandcentrix.insta.enet.automation.scene;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.SceneHolder;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class ScenePresenter_Factory implements Factory<ScenePresenter> {
  /**
   * Applied to each presenter after construction, so any injected members are set before get()
   * returns it.
   */
  private final MembersInjector<ScenePresenter> scenePresenterMembersInjector;

  /**
   * Each dependency has its own provider, queried once per get() call rather than once for the
   * factory.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SceneHolder> sceneHolderProvider;

  private final Provider<ActionHolder> actionHolderProvider;

  private final Provider<EnetActionHolder> enetActionHolderProvider;

  private final Provider<AutomationFactory> automationFactoryProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<AutomationManager> automationManagerProvider;

  private final Provider<DeviceActionMetadata> deviceActionMetadataProvider;

  public ScenePresenter_Factory(
      MembersInjector<ScenePresenter> scenePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SceneHolder> sceneHolderProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<EnetActionHolder> enetActionHolderProvider,
      Provider<AutomationFactory> automationFactoryProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    this.scenePresenterMembersInjector = scenePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.sceneHolderProvider = sceneHolderProvider;
    this.actionHolderProvider = actionHolderProvider;
    this.enetActionHolderProvider = enetActionHolderProvider;
    this.automationFactoryProvider = automationFactoryProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.automationManagerProvider = automationManagerProvider;
    this.deviceActionMetadataProvider = deviceActionMetadataProvider;
  }

  @Override
  public ScenePresenter get() {
    // Argument order must match the ScenePresenter constructor: data manager, scene holder, action
    // holder, enet action holder, automation factory, favorite manager, automation manager, device
    // action metadata. Every call builds a new presenter.
    return MembersInjectors.injectMembers(
        scenePresenterMembersInjector,
        new ScenePresenter(
            dataManagerProvider.get(),
            sceneHolderProvider.get(),
            actionHolderProvider.get(),
            enetActionHolderProvider.get(),
            automationFactoryProvider.get(),
            favoriteManagerProvider.get(),
            automationManagerProvider.get(),
            deviceActionMetadataProvider.get()));
  }

  public static Factory<ScenePresenter> create(
      MembersInjector<ScenePresenter> scenePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SceneHolder> sceneHolderProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<EnetActionHolder> enetActionHolderProvider,
      Provider<AutomationFactory> automationFactoryProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    // Nothing is cached here, so every create call returns a separate factory around the given
    // providers.
    return new ScenePresenter_Factory(
        scenePresenterMembersInjector,
        dataManagerProvider,
        sceneHolderProvider,
        actionHolderProvider,
        enetActionHolderProvider,
        automationFactoryProvider,
        favoriteManagerProvider,
        automationManagerProvider,
        deviceActionMetadataProvider);
  }
}
