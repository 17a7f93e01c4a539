/*
 * Sets SelectSceneFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with NullPointerException, while the static injectMPresenter does the same assignment
 * without that check.
 */
package net.grandcentrix.insta.enet.actionpicker.scene;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSceneFragment_MembersInjector implements MembersInjector<SelectSceneFragment> {
  private final Provider<SelectScenePresenter> mPresenterProvider;

  public SelectSceneFragment_MembersInjector(Provider<SelectScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSceneFragment> create(
      Provider<SelectScenePresenter> mPresenterProvider) {
    return new SelectSceneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSceneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Queries the provider on each call, so each injected fragment gets whatever the provider
    // returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectSceneFragment instance, Provider<SelectScenePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
