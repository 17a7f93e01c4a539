/*
 * Fills a TimerActivity's injected fields from seven providers. Five of the fields are declared on
 * the base activity, one on AutomationActivity, and the presenter on TimerActivity itself. The
 * providers are passed once, through the constructor or create, and are kept for reuse. Each
 * injectMembers call takes a new value from every provider and writes them in order: base-class
 * fields first, then AutomationActivity's, then the presenter.
 */
package net.grandcentrix.insta.enet.automation.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

/**
 * Stores only providers, not values, so one instance can inject any number of activities.
 */
public final class TimerActivity_MembersInjector
    implements MembersInjector<TimerActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TimerPresenter> mPresenterProvider;

  /**
   * Every provider is stored unchanged; a null provider is not checked here and only fails once
   * injectMembers calls get on it.
   */
  public TimerActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TimerPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<TimerActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TimerPresenter> mPresenterProvider) {
    return new TimerActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mDataManagerProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(TimerActivity instance) {
    // Fails before any field is written, so a null target never ends up half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on superclasses are set by those classes' own injectors, which can reach
    // their package-private fields from their own package.
    net.grandcentrix.insta.enet.BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    net.grandcentrix.insta.enet.BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    net.grandcentrix.insta.enet.BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    net.grandcentrix.insta.enet.BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    net.grandcentrix.insta.enet.BaseActivity_MembersInjector.injectMAndroidVersionUtil(
        instance, mAndroidVersionUtilProvider);
    // mDataManager belongs to AutomationActivity and is set by its injector, not by the
    // BaseActivity one.
    net.grandcentrix.insta.enet.automation.AutomationActivity_MembersInjector.injectMDataManager(
        instance, mDataManagerProvider);
    // get is called on every injection; whether the same presenter comes back each time depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject it separately from the inherited
   * fields.
   */
  public static void injectMPresenter(TimerActivity instance,
      Provider<TimerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
