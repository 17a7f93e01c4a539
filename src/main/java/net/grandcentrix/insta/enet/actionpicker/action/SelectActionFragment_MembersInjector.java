/*
 * Dagger member injector that fills SelectActionFragment's mPresenter from a Provider. Whether the
 * fragment gets a new or a shared presenter depends on how that Provider is bound.
 */
package net.grandcentrix.insta.enet.actionpicker.action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActionFragment_MembersInjector implements MembersInjector<SelectActionFragment> {
  private final Provider<SelectActionPresenter> mPresenterProvider;

  public SelectActionFragment_MembersInjector(Provider<SelectActionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectActionFragment> create(Provider<SelectActionPresenter> mPresenterProvider) {
    return new SelectActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectActionFragment instance) {
    // Rejects a null target with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that sets only this field on an existing instance, without the null check.
   */
  public static void injectMPresenter(SelectActionFragment instance, Provider<SelectActionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
