/*
 * Fills the injectable fields of a TactileSwitchDetailActivity from six Dagger providers. The
 * providers are captured once, through the constructor or create, and never change afterwards.
 * injectMembers rejects a null target, then passes each provider to a static helper.
 * BaseActivity_MembersInjector receives the five base-class providers and
 * AbstractPresenterActivity_MembersInjector receives the presenter provider. The injector keeps no
 * per-activity state, so one instance can serve any number of activities.
 */
package net.grandcentrix.insta.enet.detail.switches;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

/**
 * Implements Dagger's MembersInjector for one activity type, so it can stand wherever the
 * framework expects an injector for TactileSwitchDetailActivity.
 */
public final class TactileSwitchDetailActivity_MembersInjector implements
    MembersInjector<TactileSwitchDetailActivity> {
  /**
   * Providers are stored, not resolved values, so building the injector resolves nothing;
   * resolution is left to the helpers that receive these providers.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<TactileSwitchDetailPresenter> mPresenterProvider;

  /**
   * Plain field capture with no checks; a null provider passed here only surfaces later, inside
   * the helper that is handed it.
   */
  public TactileSwitchDetailActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<TactileSwitchDetailPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, with parameters in the same order, but typed as the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<TactileSwitchDetailActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<TactileSwitchDetailPresenter> mPresenterProvider) {
    return new TactileSwitchDetailActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  /**
   * Injection order follows the constructor parameters: the base-class fields come first and the
   * presenter comes last, so an exception from any helper leaves the later fields unset.
   */
  @Override
  public void injectMembers(TactileSwitchDetailActivity instance) {
    // A null activity is rejected before any helper runs, so nothing is injected on that path and
    // the caller gets a clear message instead of a failure deep inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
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
    // The presenter provider is the only one typed to this screen (TactileSwitchDetailPresenter);
    // the other five carry the types the BaseActivity helpers take.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
