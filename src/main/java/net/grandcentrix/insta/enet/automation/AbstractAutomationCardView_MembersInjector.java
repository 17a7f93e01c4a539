/*
 * Fills the precondition presenter field of an AbstractAutomationCardView with a value taken from
 * its provider.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractAutomationCardView_MembersInjector implements MembersInjector<AbstractAutomationCardView> {
  private final Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider;

  public AbstractAutomationCardView_MembersInjector(
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
    this.mPreconditionPresenterProvider = mPreconditionPresenterProvider;
  }

  public static MembersInjector<AbstractAutomationCardView> create(
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
    return new AbstractAutomationCardView_MembersInjector(mPreconditionPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractAutomationCardView instance) {
    // A null target is rejected at once instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether views share a presenter depends on how the
    // provider is bound.
    instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
  }

  /**
   * Static form for callers that need only this one field set, using the same provider lookup as
   * injectMembers.
   */
  public static void injectMPreconditionPresenter(AbstractAutomationCardView instance, Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider) {
    instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
  }
}
