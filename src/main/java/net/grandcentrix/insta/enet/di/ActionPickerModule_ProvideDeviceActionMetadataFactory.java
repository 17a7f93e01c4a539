/*
 * Supplies a DeviceActionMetadata from ActionPickerModule.provideDeviceActionMetadata, which takes
 * no arguments. The class holds no state, so create() always returns the one static INSTANCE.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;

public final class ActionPickerModule_ProvideDeviceActionMetadataFactory implements Factory<DeviceActionMetadata> {
  private static final ActionPickerModule_ProvideDeviceActionMetadataFactory INSTANCE = new ActionPickerModule_ProvideDeviceActionMetadataFactory();

  @Override
  public DeviceActionMetadata get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideDeviceActionMetadata(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceActionMetadata> create() {  
    return INSTANCE;
  }

  /**
   * Calls the module method directly and skips the null check that get() applies.
   */
  public static DeviceActionMetadata proxyProvideDeviceActionMetadata() {  
    return ActionPickerModule.provideDeviceActionMetadata();
  }
}
