/*
 * Fills an AccountListActivity's injected fields from six providers. Five feed fields declared by
 * the base activity: the connection, database and project-uid observers, the connection manager
 * and the Android version helper. The presenter is declared by AbstractPresenterActivity.
 * injectMembers rejects null, then hands each provider to the static inject helper of the class
 * that declares the field, base-activity fields first and the presenter last. create is a static
 * shorthand for the constructor.
 */
package net.grandcentrix.insta.enet.account.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
  /**
   * Providers are kept rather than their values; each injectMembers call passes them on to the
   * inject helpers.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<AccountListPresenter> mPresenterProvider;

  public AccountListActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<AccountListPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static alternative to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<AccountListActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<AccountListPresenter> mPresenterProvider) {
    return new AccountListActivity_MembersInjector(
        mConnectionEventObserverProvider, 
        mDatabaseUpdateObserverProvider, 
        mProjectUidChangedObserverProvider, 
        mEnetConnectionManagerProvider, 
        mAndroidVersionUtilProvider, 
        mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountListActivity instance) {
    // A null instance fails with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper belongs to the class declaring the field, so this injector only maps providers
    // to those helpers.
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
    // Whether the same AccountListPresenter is handed out again depends on mPresenterProvider's
    // scope.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
