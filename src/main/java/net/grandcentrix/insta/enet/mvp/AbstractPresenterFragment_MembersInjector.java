/*
 * Fills the one injectable field of an AbstractPresenterFragment, mPresenter, from a presenter
 * provider. injectMembers rejects a null fragment with a descriptive NullPointerException and then
 * assigns mPresenter from the provider.
 */
package net.grandcentrix.insta.enet.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPresenterFragment_MembersInjector<P extends AbstractPresenter> implements MembersInjector<AbstractPresenterFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AbstractPresenterFragment_MembersInjector(Provider<P> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPresenter> MembersInjector<AbstractPresenterFragment<P>> create(Provider<P> mPresenterProvider) {  
      return new AbstractPresenterFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractPresenterFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Skips the null check, so a null fragment throws a NullPointerException when the field is
   * assigned.
   */
  public static <P extends AbstractPresenter> void injectMPresenter(AbstractPresenterFragment<P> instance, Provider<P> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
