/*
 * Dagger members injector for AbstractPickerStepFragment, whose presenter type only needs to be an
 * AbstractPresenter. create wraps one provider, and injectMembers passes the instance and provider
 * to AbstractPresenterFragment_MembersInjector.injectMPresenter, so the shared base-fragment logic
 * does the injection.
 */
package net.grandcentrix.insta.enet.actionpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment_MembersInjector;

public final class AbstractPickerStepFragment_MembersInjector<P extends AbstractPresenter>
    implements MembersInjector<AbstractPickerStepFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AbstractPickerStepFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPresenter> MembersInjector<AbstractPickerStepFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AbstractPickerStepFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractPickerStepFragment<P> instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
