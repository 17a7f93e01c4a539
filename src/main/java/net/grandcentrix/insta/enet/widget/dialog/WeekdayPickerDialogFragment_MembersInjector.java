/*
 * Supplies a WeekdayPickerDialogFragment with its presenter by writing a WeekdayPickerPresenter
 * from the held provider into the fragment's mPresenter field, either through injectMembers or
 * through the static injectMPresenter.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekdayPickerDialogFragment_MembersInjector
    implements MembersInjector<WeekdayPickerDialogFragment> {
  private final Provider<WeekdayPickerPresenter> mPresenterProvider;

  public WeekdayPickerDialogFragment_MembersInjector(
      Provider<WeekdayPickerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeekdayPickerDialogFragment> create(
      Provider<WeekdayPickerPresenter> mPresenterProvider) {
    return new WeekdayPickerDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeekdayPickerDialogFragment instance) {
    // A null fragment fails fast with a message naming the problem, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant for callers without an injector instance; it performs no null check, so a null
   * fragment fails on the field write instead.
   */
  public static void injectMPresenter(
      WeekdayPickerDialogFragment instance, Provider<WeekdayPickerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
