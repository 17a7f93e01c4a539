/*
 * Injects the dependencies of a BaseSwitchDetailActivity for a given presenter type P. The
 * injector holds one Provider per dependency, received through create or the constructor.
 * injectMembers hands the activity and each provider to static helpers: five calls go to
 * BaseActivity_MembersInjector and one goes to AbstractPresenterActivity_MembersInjector. Only
 * final providers are kept and no per-activity state is stored, so one injector can serve any
 * number of instances.
 */
package net.grandcentrix.insta.enet.detail.switches;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class BaseSwitchDetailActivity_MembersInjector<P extends AbstractPresenter>
        implements MembersInjector<BaseSwitchDetailActivity<P>> {
  /**
   * Each provider is final and set once in the constructor; field order matches the parameter
   * order of the constructor and of create.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * Typed by P, so the injector only accepts a presenter provider that matches the activity's
   * presenter type.
   */
  private final Provider<P> mPresenterProvider;

  /**
   * Stores the providers exactly as given, with no null checks.
   */
  public BaseSwitchDetailActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<P> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only calls the constructor; P is inferred from the type of
   * mPresenterProvider.
   */
  public static <P extends AbstractPresenter> MembersInjector<BaseSwitchDetailActivity<P>> create(
      Provider<ConnectionEventObserver>
          mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver>
          mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver>
          mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil>
          mAndroidVersionUtilProvider,
      Provider<P> mPresenterProvider) {
    return new BaseSwitchDetailActivity_MembersInjector<P>(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSwitchDetailActivity<P> instance) {
    // A null activity fails fast here, before any helper or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run in a fixed order on every call: the five BaseActivity_MembersInjector calls
    // first, then the presenter call last.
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
    AbstractPresenterActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
