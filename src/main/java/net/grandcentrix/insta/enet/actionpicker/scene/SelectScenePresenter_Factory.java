/*
 * Builds SelectScenePresenter for the injection graph. Each get call takes a DataManager, an
 * ActionHolder and an ActionFactory from their providers. It constructs a new presenter and passes
 * it through the members injector before returning it. create is a static shortcut to the
 * constructor that takes the same four arguments.
 */
package net.grandcentrix.insta.enet.actionpicker.scene;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;

public final class SelectScenePresenter_Factory implements Factory<SelectScenePresenter> {
  /**
   * Applied after construction, so any member injection runs on a fully built presenter.
   */
  private final MembersInjector<SelectScenePresenter> selectScenePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ActionHolder> actionHolderProvider;
  private final Provider<ActionFactory> actionFactoryProvider;

  public SelectScenePresenter_Factory(
      MembersInjector<SelectScenePresenter> selectScenePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<ActionFactory> actionFactoryProvider) {
    this.selectScenePresenterMembersInjector = selectScenePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.actionHolderProvider = actionHolderProvider;
    this.actionFactoryProvider = actionFactoryProvider;
  }

  @Override
  public SelectScenePresenter get() {
    // Creates a new presenter on each call, with a fresh provider lookup for each of the three
    // dependencies.
    return MembersInjectors.injectMembers(
        selectScenePresenterMembersInjector,
        new SelectScenePresenter(
            dataManagerProvider.get(), actionHolderProvider.get(), actionFactoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments, typed as the Factory interface.
   */
  public static Factory<SelectScenePresenter> create(
      MembersInjector<SelectScenePresenter> selectScenePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<ActionFactory> actionFactoryProvider) {
    return new SelectScenePresenter_Factory(
        selectScenePresenterMembersInjector,
        dataManagerProvider,
        actionHolderProvider,
        actionFactoryProvider);
  }
}
