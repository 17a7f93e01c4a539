/*
 * Creates SelectRoomSettingsPresenter instances for injection. It keeps one Provider per
 * constructor argument plus a MembersInjector for the presenter. Each get() call asks every
 * provider once, in constructor order: DataManager, ActionFactory, ActionHolder and
 * DeviceActionMetadata. It builds a new presenter from the results and passes it through
 * MembersInjectors.injectMembers, which returns that same instance. Nothing is cached here, so any
 * sharing of presenters or dependencies comes from the providers or the component that wraps this
 * factory. The static create method only wraps the constructor.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;

public final class SelectRoomSettingsPresenter_Factory implements Factory<SelectRoomSettingsPresenter> {
  private final MembersInjector<SelectRoomSettingsPresenter> selectRoomSettingsPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<ActionHolder> actionHolderProvider;
  private final Provider<DeviceActionMetadata> deviceActionMetadataProvider;

  public SelectRoomSettingsPresenter_Factory(MembersInjector<SelectRoomSettingsPresenter> selectRoomSettingsPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<ActionFactory> actionFactoryProvider, Provider<ActionHolder> actionHolderProvider, Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    this.selectRoomSettingsPresenterMembersInjector = selectRoomSettingsPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.actionHolderProvider = actionHolderProvider;
    this.deviceActionMetadataProvider = deviceActionMetadataProvider;
  }

  @Override
  public SelectRoomSettingsPresenter get() {
    // A new presenter is built on every call; member injection runs after construction, so any
    // injected fields are set only once the constructor has finished.
    return MembersInjectors.injectMembers(selectRoomSettingsPresenterMembersInjector, new SelectRoomSettingsPresenter(dataManagerProvider.get(), actionFactoryProvider.get(), actionHolderProvider.get(), deviceActionMetadataProvider.get()));
  }

  public static Factory<SelectRoomSettingsPresenter> create(MembersInjector<SelectRoomSettingsPresenter> selectRoomSettingsPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<ActionFactory> actionFactoryProvider, Provider<ActionHolder> actionHolderProvider, Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    return new SelectRoomSettingsPresenter_Factory(selectRoomSettingsPresenterMembersInjector, dataManagerProvider, actionFactoryProvider, actionHolderProvider, deviceActionMetadataProvider);
  }
}
