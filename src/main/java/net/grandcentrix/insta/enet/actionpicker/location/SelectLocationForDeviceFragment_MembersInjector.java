/*
 * Fills the fragment's mPresenter field from a provider. injectMembers does this for a complete
 * instance, and the static injectMPresenter does the same for that single field.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationForDeviceFragment_MembersInjector
    implements MembersInjector<SelectLocationForDeviceFragment> {
  private final Provider<SelectLocationForDevicePresenter> mPresenterProvider;

  public SelectLocationForDeviceFragment_MembersInjector(
      Provider<SelectLocationForDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLocationForDeviceFragment> create(
      Provider<SelectLocationForDevicePresenter> mPresenterProvider) {
    return new SelectLocationForDeviceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLocationForDeviceFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call takes a fresh value from the provider, so injecting again can replace the
    // presenter, depending on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectLocationForDeviceFragment instance,
      Provider<SelectLocationForDevicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
