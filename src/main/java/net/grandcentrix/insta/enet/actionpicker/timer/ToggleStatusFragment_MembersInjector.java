/*
 * Sets the toggle fragment's presenter field from a Provider on each injection. injectMembers
 * throws NullPointerException for a null fragment, while the static injectMPresenter assigns the
 * field the same way with no null check.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToggleStatusFragment_MembersInjector
    implements MembersInjector<ToggleStatusFragment> {
  private final Provider<ToggleStatusPresenter> mPresenterProvider;

  public ToggleStatusFragment_MembersInjector(
      Provider<ToggleStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToggleStatusFragment> create(
      Provider<ToggleStatusPresenter> mPresenterProvider) {
    return new ToggleStatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToggleStatusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() per call; whether it returns a shared presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ToggleStatusFragment instance, Provider<ToggleStatusPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
