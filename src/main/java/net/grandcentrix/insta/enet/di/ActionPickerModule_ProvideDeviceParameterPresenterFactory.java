/*
 * Supplies a DeviceActionPresenter typed to DeviceActionView by handing six dependencies to
 * ActionPickerModule.provideDeviceParameterPresenter. The dependencies are held as Providers, one
 * of them a ThirdPartySystemManager from the libenet package. get() resolves all six each time it
 * is called rather than at construction. create() wraps the given providers in a new instance, and
 * the proxy method takes resolved values and calls the module method directly.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenter;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenterFactory;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionView;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class ActionPickerModule_ProvideDeviceParameterPresenterFactory implements Factory<DeviceActionPresenter<DeviceActionView>> {
  /**
   * Each provider field is final and assigned once. Constructing this factory calls none of them,
   * so no dependency is built until get() runs.
   */
  private final Provider<DeviceActionPresenterFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceActionMetadata> actionMetadataProvider;

  private final Provider<ActionHolder> actionHolderProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider;

  public ActionPickerModule_ProvideDeviceParameterPresenterFactory(Provider<DeviceActionPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<DeviceActionMetadata> actionMetadataProvider, Provider<ActionHolder> actionHolderProvider, Provider<ActionFactory> actionFactoryProvider, Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider) {  
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.actionMetadataProvider = actionMetadataProvider;
    this.actionHolderProvider = actionHolderProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.thirdPartySystemManagerProvider = thirdPartySystemManagerProvider;
  }

  @Override
  public DeviceActionPresenter<DeviceActionView> get() {  
    // Arguments are fetched left to right on every get(), from the presenter factory through the
    // third-party system manager. A null result makes checkNotNull throw a NullPointerException
    // with the message below instead of passing null on to the class being injected.
    return Preconditions.checkNotNull(
        ActionPickerModule.provideDeviceParameterPresenter(factoryProvider.get(), dataManagerProvider.get(), actionMetadataProvider.get(), actionHolderProvider.get(), actionFactoryProvider.get(), thirdPartySystemManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call. There is no shared instance, because each instance is
   * bound to the providers it was given.
   */
  public static Factory<DeviceActionPresenter<DeviceActionView>> create(Provider<DeviceActionPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<DeviceActionMetadata> actionMetadataProvider, Provider<ActionHolder> actionHolderProvider, Provider<ActionFactory> actionFactoryProvider, Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider) {  
    return new ActionPickerModule_ProvideDeviceParameterPresenterFactory(factoryProvider, dataManagerProvider, actionMetadataProvider, actionHolderProvider, actionFactoryProvider, thirdPartySystemManagerProvider);
  }

  /**
   * This route has no null check, so a null from the module method reaches the caller unchanged.
   */
  public static DeviceActionPresenter<DeviceActionView> proxyProvideDeviceParameterPresenter(DeviceActionPresenterFactory factory, DataManager dataManager, DeviceActionMetadata actionMetadata, ActionHolder actionHolder, ActionFactory actionFactory, ThirdPartySystemManager thirdPartySystemManager) {  
    return ActionPickerModule.provideDeviceParameterPresenter(factory, dataManager, actionMetadata, actionHolder, actionFactory, thirdPartySystemManager);
  }
}
