/*
 * A Dagger members injector that fills a conjunction card's injected fields from two providers.
 * injectMembers sets the precondition presenter and the card presenter in that order. The static
 * injectMPresenter sets only the card presenter.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConjunctionModuleCardView_MembersInjector implements MembersInjector<ConjunctionModuleCardView> {
  private final Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider;
  private final Provider<ConjunctionModulePresenter> mPresenterProvider;

  public ConjunctionModuleCardView_MembersInjector(
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider, 
      Provider<ConjunctionModulePresenter> mPresenterProvider) {
    this.mPreconditionPresenterProvider = mPreconditionPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConjunctionModuleCardView> create(
      Provider<AutomationPreconditionPresenter> mPreconditionPresenterProvider, 
      Provider<ConjunctionModulePresenter> mPresenterProvider) {
    return new ConjunctionModuleCardView_MembersInjector(
        mPreconditionPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConjunctionModuleCardView instance) {
    // A null instance is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers; whether that yields a shared or a new instance
    // depends on how the providers are bound.
    instance.mPreconditionPresenter = mPreconditionPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves mPreconditionPresenter untouched.
   */
  public static void injectMPresenter(
      ConjunctionModuleCardView instance, Provider<ConjunctionModulePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
