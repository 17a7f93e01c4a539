/*
 * Fills the injectable fields of a ConjunctionActivity for Dagger. The constructor, or create,
 * stores one provider per dependency. injectMembers then draws a value from each provider and
 * writes it into the activity. It fills the five fields handled by BaseActivity's injector first,
 * then the DataManager through AutomationActivity's injector, and finally the activity's own two
 * fields. The static injectMDataManager and injectMPresenter each set one field on its own, in the
 * same way this class uses the BaseActivity and AutomationActivity helpers.
 */
package net.grandcentrix.insta.enet.automation.conjunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.automation.AutomationActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class ConjunctionActivity_MembersInjector implements
                                                       MembersInjector<ConjunctionActivity> {

  /**
   * Values are drawn from these providers only inside injectMembers or the static helpers, never
   * at construction.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ConjunctionPresenter> mPresenterProvider;

  public ConjunctionActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConjunctionPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConjunctionActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConjunctionPresenter> mPresenterProvider) {
    return new ConjunctionActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mDataManagerProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ConjunctionActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a value.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    AutomationActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
    // ConjunctionActivity declares its own mDataManager, so it is set here in addition to the one
    // set through AutomationActivity's injector. Each field gets a separate get() call, so whether
    // both hold the same object depends on how the DataManager provider is scoped.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only this one field, calling get() on the provider, with no null check on the instance.
   */
  public static void injectMDataManager(
      ConjunctionActivity instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMPresenter(
      ConjunctionActivity instance, Provider<ConjunctionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
