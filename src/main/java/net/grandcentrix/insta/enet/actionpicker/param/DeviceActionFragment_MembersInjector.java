/*
 * Dagger members injector that sets the fragment's presenter field from a provider. injectMembers
 * rejects a null fragment with a NullPointerException and then takes one presenter from the
 * provider. The static injectMPresenter sets the same field but has no null check.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActionFragment_MembersInjector implements MembersInjector<DeviceActionFragment> {
  private final Provider<DeviceActionPresenter<DeviceActionView>> mPresenterProvider;

  public DeviceActionFragment_MembersInjector(Provider<DeviceActionPresenter<DeviceActionView>> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceActionFragment> create(Provider<DeviceActionPresenter<DeviceActionView>> mPresenterProvider) {
    return new DeviceActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceActionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DeviceActionFragment instance, Provider<DeviceActionPresenter<DeviceActionView>> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
