/*
 * Builds a ParameterPresenter for Dagger. get() takes the data manager, parameter factory and
 * holder from their providers, calls the constructor, then runs the members injector on the new
 * object and returns it. Each get() call creates a new presenter; scoping, if any, happens outside
 * this factory.
 */
package net.grandcentrix.insta.enet.parameter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactory;

public final class ParameterPresenter_Factory implements Factory<ParameterPresenter> {
  /**
   * Applied after construction, so any members it injects are set on the presenter before get()
   * returns it.
   */
  private final MembersInjector<ParameterPresenter> parameterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceParameterFactory> deviceParameterFactoryProvider;

  private final Provider<DeviceParameterHolder> deviceParameterHolderProvider;

  public ParameterPresenter_Factory(
      MembersInjector<ParameterPresenter> parameterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceParameterFactory> deviceParameterFactoryProvider,
      Provider<DeviceParameterHolder> deviceParameterHolderProvider) {
    this.parameterPresenterMembersInjector = parameterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceParameterFactoryProvider = deviceParameterFactoryProvider;
    this.deviceParameterHolderProvider = deviceParameterHolderProvider;
  }

  @Override
  public ParameterPresenter get() {
    // Constructor injection comes first and member injection second; injectMembers returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(
        parameterPresenterMembersInjector,
        new ParameterPresenter(
            dataManagerProvider.get(),
            deviceParameterFactoryProvider.get(),
            deviceParameterHolderProvider.get()));
  }

  /**
   * create only wraps its arguments; no provider is called until get() runs.
   */
  public static Factory<ParameterPresenter> create(
      MembersInjector<ParameterPresenter> parameterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceParameterFactory> deviceParameterFactoryProvider,
      Provider<DeviceParameterHolder> deviceParameterHolderProvider) {
    return new ParameterPresenter_Factory(
        parameterPresenterMembersInjector,
        dataManagerProvider,
        deviceParameterFactoryProvider,
        deviceParameterHolderProvider);
  }
}
