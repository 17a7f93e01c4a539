/*
 * Supplies a HelpDialogFragment with its presenter by reading one from the held provider and
 * writing it into the fragment's mPresenter field. injectMembers rejects a null fragment with
 * NullPointerException, while the static injectMPresenter does the same assignment without that
 * check. Each call asks the provider again, so the provider decides whether fragments share one
 * presenter.
 */
package net.grandcentrix.insta.enet.building;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDialogFragment_MembersInjector implements MembersInjector<HelpDialogFragment> {
  private final Provider<HelpDialogPresenter> mPresenterProvider;

  public HelpDialogFragment_MembersInjector(Provider<HelpDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpDialogFragment> create(Provider<HelpDialogPresenter> mPresenterProvider) {
    return new HelpDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(HelpDialogFragment instance, Provider<HelpDialogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
