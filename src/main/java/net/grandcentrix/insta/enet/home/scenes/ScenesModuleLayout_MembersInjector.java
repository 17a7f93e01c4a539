/*
 * Sets ScenesModuleLayout's single injected field, the presenter, from its provider, querying the
 * provider again on each call and rejecting a null instance with NullPointerException.
 */
package net.grandcentrix.insta.enet.home.scenes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenesModuleLayout_MembersInjector implements MembersInjector<ScenesModuleLayout> {
  private final Provider<ScenesModulePresenter> mPresenterProvider;

  public ScenesModuleLayout_MembersInjector(Provider<ScenesModulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScenesModuleLayout> create(
      Provider<ScenesModulePresenter> mPresenterProvider) {
    return new ScenesModuleLayout_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScenesModuleLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection gets whatever the provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ScenesModuleLayout instance,
      Provider<ScenesModulePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
