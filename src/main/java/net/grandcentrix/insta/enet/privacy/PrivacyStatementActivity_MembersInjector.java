/*
 * Injects a PrivacyStatementActivity's fields from six providers. Five of them fill fields
 * inherited from the base activity, and one supplies the presenter for the presenter-activity
 * layer. The providers are kept at construction and read only when injectMembers runs, so each
 * injection gets whatever the providers hand out at that moment. Field order follows the class
 * hierarchy: base-activity fields first, then the presenter.
 */
package net.grandcentrix.insta.enet.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class PrivacyStatementActivity_MembersInjector implements MembersInjector<PrivacyStatementActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<PrivacyStatementPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public PrivacyStatementActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<PrivacyStatementPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor.
   */
  public static MembersInjector<PrivacyStatementActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<PrivacyStatementPresenter> mPresenterProvider) {
    return new PrivacyStatementActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mEnetConnectionManagerProvider,
        mProjectUidChangedObserverProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivacyStatementActivity instance) {
    // A null activity is rejected before any field is touched, so this case never leaves a
    // half-injected instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled through BaseActivity's injector helpers, which take the
    // providers themselves rather than resolved instances.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(
        instance, mAndroidVersionUtilProvider);
    // The presenter goes in last, through the presenter-activity injector. A new injected field in
    // either base class needs its provider, constructor argument and call added here.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
