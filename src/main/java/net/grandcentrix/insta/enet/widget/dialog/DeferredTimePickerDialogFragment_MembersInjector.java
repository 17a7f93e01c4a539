/*
 * Sets the fragment's presenter field from a provider, so the presenter exists once
 * handleInjection runs during onAttach.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeferredTimePickerDialogFragment_MembersInjector
    implements MembersInjector<DeferredTimePickerDialogFragment> {
  private final Provider<DeferredTimePickerPresenter> mPresenterProvider;

  public DeferredTimePickerDialogFragment_MembersInjector(
      Provider<DeferredTimePickerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeferredTimePickerDialogFragment> create(
      Provider<DeferredTimePickerPresenter> mPresenterProvider) {
    return new DeferredTimePickerDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeferredTimePickerDialogFragment instance) {
    // A null target is refused with an exception instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether this yields a new presenter depends on that
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that does the same assignment without the null check.
   */
  public static void injectMPresenter(
      DeferredTimePickerDialogFragment instance,
      Provider<DeferredTimePickerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
