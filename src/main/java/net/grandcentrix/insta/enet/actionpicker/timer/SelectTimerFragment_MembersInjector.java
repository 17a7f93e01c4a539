/*
 * Fills the fragment's presenter field from a Provider, taking a fresh get() for each injection.
 * The instance method rejects a null target with NullPointerException, while the static
 * injectMPresenter sets the field directly without that check.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTimerFragment_MembersInjector
    implements MembersInjector<SelectTimerFragment> {
  private final Provider<SelectTimerPresenter> mPresenterProvider;

  public SelectTimerFragment_MembersInjector(Provider<SelectTimerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTimerFragment> create(
      Provider<SelectTimerPresenter> mPresenterProvider) {
    return new SelectTimerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTimerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectTimerFragment instance, Provider<SelectTimerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
