/*
 * Fills the two presenter fields of an AutomationOverviewFragment from the providers given at
 * construction. injectMembers sets both fields at once. The static helpers each set a single field
 * from a provider passed in by the caller.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutomationOverviewFragment_MembersInjector implements MembersInjector<AutomationOverviewFragment> {
  private final Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider;

  private final Provider<AutomationOverviewPresenter> mPresenterProvider;

  public AutomationOverviewFragment_MembersInjector(
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider,
      Provider<AutomationOverviewPresenter> mPresenterProvider) {
    this.mPreconditionPresenterProvider = mPreconditionPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutomationOverviewFragment> create(
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider,
      Provider<AutomationOverviewPresenter> mPresenterProvider) {
    return new AutomationOverviewFragment_MembersInjector(mPreconditionPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AutomationOverviewFragment instance) {
    // A null instance fails with an explicit message rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on instance.
   */
  public static void injectMPreconditionPresenter(AutomationOverviewFragment instance,
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
    instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
  }

  public static void injectMPresenter(AutomationOverviewFragment instance,
      Provider<AutomationOverviewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
