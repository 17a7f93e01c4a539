/*
 * Fills the injectable fields of a LicensesActivity from six providers. Five feed fields declared
 * for the base activity, through the static helpers of BaseActivity_MembersInjector. The sixth
 * feeds the presenter field through AbstractPresenterActivity_MembersInjector. This class holds
 * the providers and fixes the order in which the helpers run, and create is a static shorthand for
 * the constructor.
 */
package net.grandcentrix.insta.enet.home.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class LicensesActivity_MembersInjector implements MembersInjector<LicensesActivity> {
  /**
   * The six provider fields are set once in the constructor and never replaced, so one injector
   * can serve any number of activity instances.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<LicensesPresenter> mPresenterProvider;

  public LicensesActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider, 
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, 
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider, 
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, 
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, 
      Provider<LicensesPresenter> mPresenterProvider) {  
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LicensesActivity instance) {  
    // A null activity is rejected up front with a clear message rather than failing inside one of
    // the helper calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Providers, not values, are handed to the helpers, and the base activity fields are filled in
    // the same order as the constructor parameters.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // The presenter field is filled last, through the helper for AbstractPresenterActivity rather
    // than the BaseActivity helper.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<LicensesActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider, 
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, 
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider, 
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, 
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, 
      Provider<LicensesPresenter> mPresenterProvider) {  
    return new LicensesActivity_MembersInjector(
        mConnectionEventObserverProvider, mDatabaseUpdateObserverProvider, mEnetConnectionManagerProvider, mProjectUidChangedObserverProvider, mAndroidVersionUtilProvider, mPresenterProvider);
  }
}
