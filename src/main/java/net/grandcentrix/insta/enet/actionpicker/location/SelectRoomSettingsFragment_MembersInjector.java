/*
 * Fills SelectRoomSettingsFragment's package-private mPresenter field from a Provider. It has to
 * sit in the same package to reach that field. Each call to injectMembers or injectMPresenter
 * calls provider.get() again. Whether that returns a new or a shared presenter depends on the
 * provider.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoomSettingsFragment_MembersInjector implements MembersInjector<SelectRoomSettingsFragment> {
  private final Provider<SelectRoomSettingsPresenter> mPresenterProvider;

  public SelectRoomSettingsFragment_MembersInjector(Provider<SelectRoomSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRoomSettingsFragment> create(Provider<SelectRoomSettingsPresenter> mPresenterProvider) {
      return new SelectRoomSettingsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRoomSettingsFragment instance) {
    if (instance == null) {
      // A null target fails fast here, before the provider is asked for anything; the static
      // injectMPresenter below has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectRoomSettingsFragment instance, Provider<SelectRoomSettingsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
