/*
 * Fills the fragment's presenter field from a provider, either through an injector instance that
 * keeps the provider or through a static helper that takes the provider directly. Both paths
 * assign the field directly, so it must stay visible within this package.
 */
package net.grandcentrix.insta.enet.operandpicker.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperandDeviceFragment_MembersInjector implements MembersInjector<OperandDeviceFragment> {
  private final Provider<OperandDevicePresenter> mPresenterProvider;

  public OperandDeviceFragment_MembersInjector(Provider<OperandDevicePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperandDeviceFragment> create(Provider<OperandDevicePresenter> mPresenterProvider) {  
      return new OperandDeviceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperandDeviceFragment instance) {  
    // A null target fails fast with a NullPointerException instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two fragments share a presenter depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OperandDeviceFragment instance, Provider<OperandDevicePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
