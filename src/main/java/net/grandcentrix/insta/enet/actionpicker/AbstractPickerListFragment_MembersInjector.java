/*
 * Dagger members injector that fills the presenter of an AbstractPickerListFragment from a
 * Provider. create wraps one provider, and injectMembers hands the instance and that provider to
 * AbstractPresenterFragment_MembersInjector.injectMPresenter, so the shared base-fragment logic
 * does the actual injection.
 */
package net.grandcentrix.insta.enet.actionpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment_MembersInjector;

public final class AbstractPickerListFragment_MembersInjector<P extends AbstractPickerListPresenter>
    implements MembersInjector<AbstractPickerListFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AbstractPickerListFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPickerListPresenter> MembersInjector<AbstractPickerListFragment<P>> create(Provider<P> mPresenterProvider) {
    return new AbstractPickerListFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractPickerListFragment<P> instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
