/*
 * Adapts the static ActionPickerModule.provideActionPresenterFactory to Dagger's Factory
 * interface. Each get call builds a new DeviceActionPresenterFactoryImpl and throws
 * NullPointerException if the module returns null. Sharing one factory per ActionPickerScope is
 * not handled in this class.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenterFactory;

public final class ActionPickerModule_ProvideActionPresenterFactoryFactory implements Factory<DeviceActionPresenterFactory> {
  /**
   * The module method is static, so this class needs no module reference and one stateless
   * instance suffices.
   */
  private static final ActionPickerModule_ProvideActionPresenterFactoryFactory INSTANCE = new ActionPickerModule_ProvideActionPresenterFactoryFactory();

  @Override
  public DeviceActionPresenterFactory get() {    
    return Preconditions.checkNotNull(
        ActionPickerModule.provideActionPresenterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every caller receives the same shared INSTANCE.
   */
  public static Factory<DeviceActionPresenterFactory> create() {
    return INSTANCE;
  }

  /** Proxies {@link ActionPickerModule#provideActionPresenterFactory()}. */
  public static DeviceActionPresenterFactory proxyProvideActionPresenterFactory() {
    // Returns the module's result directly, without the null check that get applies.
    return ActionPickerModule.provideActionPresenterFactory();
  }
}
