/*
 * Creates ToggleStatusPresenter objects on demand. Each get() takes one value from each of the
 * four providers (data manager, action factory, status-action metadata and action holder) and
 * calls the constructor with them in that order. The members injector then fills any injected
 * fields before the presenter is returned. Every call yields a new presenter. The providers'
 * scopes decide whether the metadata and holder it receives are the same instances the timer
 * selection step wrote to.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;

public final class ToggleStatusPresenter_Factory implements Factory<ToggleStatusPresenter> {
  /**
   * Runs after construction on every presenter this factory makes.
   */
  private final MembersInjector<ToggleStatusPresenter> toggleStatusPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<StatusActionMetadata> actionMetadataProvider;
  private final Provider<ActionHolder> actionHolderProvider;

  public ToggleStatusPresenter_Factory(
      MembersInjector<ToggleStatusPresenter> toggleStatusPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<StatusActionMetadata> actionMetadataProvider,
      Provider<ActionHolder> actionHolderProvider) {
    this.toggleStatusPresenterMembersInjector = toggleStatusPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.actionMetadataProvider = actionMetadataProvider;
    this.actionHolderProvider = actionHolderProvider;
  }

  @Override
  public ToggleStatusPresenter get() {
    return MembersInjectors.injectMembers(
        toggleStatusPresenterMembersInjector,
        new ToggleStatusPresenter(
            dataManagerProvider.get(),
            actionFactoryProvider.get(),
            actionMetadataProvider.get(),
            actionHolderProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory; no provider is called until get().
   */
  public static Factory<ToggleStatusPresenter> create(
      MembersInjector<ToggleStatusPresenter> toggleStatusPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<StatusActionMetadata> actionMetadataProvider,
      Provider<ActionHolder> actionHolderProvider) {
    return new ToggleStatusPresenter_Factory(
        toggleStatusPresenterMembersInjector,
        dataManagerProvider,
        actionFactoryProvider,
        actionMetadataProvider,
        actionHolderProvider);
  }
}
