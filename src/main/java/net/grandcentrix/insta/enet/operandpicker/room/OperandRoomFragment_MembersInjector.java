/*
 * Fills the fragment's presenter field from a provider. injectMembers rejects a null fragment with
 * a NullPointerException, while the static injectMPresenter writes the field without that check.
 * Each call asks the provider again, so whether a fresh or shared presenter arrives depends on how
 * that provider is bound.
 */
package net.grandcentrix.insta.enet.operandpicker.room;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperandRoomFragment_MembersInjector implements MembersInjector<OperandRoomFragment> {
  private final Provider<OperandRoomPresenter> mPresenterProvider;

  public OperandRoomFragment_MembersInjector(Provider<OperandRoomPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperandRoomFragment> create(Provider<OperandRoomPresenter> mPresenterProvider) {
    return new OperandRoomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperandRoomFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OperandRoomFragment instance, Provider<OperandRoomPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
