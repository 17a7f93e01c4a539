/*
 * Takes one provider per injected value and reads each once per injectMembers call. mVersionUtil
 * can be assigned directly because the field is package-visible and this class sits in the
 * fragment's package, while the presenter goes through the base class's injector.
 */
package net.grandcentrix.insta.enet.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment_MembersInjector;
import net.grandcentrix.insta.enet.util.VersionUtil;

/**
 * Dagger members injector for SettingsDrawerFragment. It sets the presenter held by the base class
 * and mVersionUtil.
 */
public final class SettingsDrawerFragment_MembersInjector implements MembersInjector<SettingsDrawerFragment> {
  private final Provider<VersionUtil> mVersionUtilProvider;

  private final Provider<SettingsDrawerPresenter> mPresenterProvider;

  public SettingsDrawerFragment_MembersInjector(
      Provider<VersionUtil> mVersionUtilProvider,
      Provider<SettingsDrawerPresenter> mPresenterProvider) {
    this.mVersionUtilProvider = mVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsDrawerFragment> create(
      Provider<VersionUtil> mVersionUtilProvider,
      Provider<SettingsDrawerPresenter> mPresenterProvider) {
    return new SettingsDrawerFragment_MembersInjector(mVersionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsDrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's presenter field is set before mVersionUtil.
    AbstractPresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // A null mVersionUtil here would make onCreateView fail when it sets the version text.
    instance.mVersionUtil = mVersionUtilProvider.get();
  }

  /**
   * Sets only mVersionUtil and leaves the presenter untouched.
   */
  public static void injectMVersionUtil(
      SettingsDrawerFragment instance, Provider<VersionUtil> mVersionUtilProvider) {
    instance.mVersionUtil = mVersionUtilProvider.get();
  }
}
