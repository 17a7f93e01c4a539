/*
 * Fills TimeOffsetPickerDialogFragment's mPresenter field from a Provider, fetching a new value
 * from the provider on every injection. create wraps a provider into an injector. injectMembers
 * rejects a null target with a NullPointerException. injectMPresenter sets the field on a given
 * instance without that check.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffsetPickerDialogFragment_MembersInjector implements MembersInjector<TimeOffsetPickerDialogFragment> {
  private final Provider<TimeOffsetPickerPresenter> mPresenterProvider;

  public TimeOffsetPickerDialogFragment_MembersInjector(Provider<TimeOffsetPickerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeOffsetPickerDialogFragment> create(Provider<TimeOffsetPickerPresenter> mPresenterProvider) {  
      return new TimeOffsetPickerDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeOffsetPickerDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TimeOffsetPickerDialogFragment instance, Provider<TimeOffsetPickerPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
