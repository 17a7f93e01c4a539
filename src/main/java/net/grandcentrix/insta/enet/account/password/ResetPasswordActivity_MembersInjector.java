/*
 * Fills the fields of ResetPasswordActivity through Dagger's MembersInjector. Five providers serve
 * the observers and helpers that BaseActivity_MembersInjector injects, and one serves the
 * presenter that AbstractPresenterActivity_MembersInjector injects. The constructor and create
 * only store the six providers, and this class itself never calls get on any of them.
 * injectMembers hands each field, with its provider rather than a resolved value, to the static
 * helper of the injector that owns that field.
 */
package net.grandcentrix.insta.enet.account.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This is equivalent to calling the constructor, with the arguments in the same order. Each
   * provider has its own generic type, so two of them cannot be swapped without a compile error.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first five calls fill the fields handled by the base activity injector. Each helper
    // receives the provider, not an instance.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(
        instance, mAndroidVersionUtilProvider);
    // The presenter filled in here is the mPresenter that onCreate, onStart and every callback of
    // the activity call into. Injection therefore has to finish before any of those run.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
