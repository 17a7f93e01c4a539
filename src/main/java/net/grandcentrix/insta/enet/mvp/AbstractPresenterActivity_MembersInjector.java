/*
 * Fills the injectable fields of an AbstractPresenterActivity from six providers, one per field.
 * The five fields it shares with the base activity (connection events, database updates, project
 * uid changes, the connection manager and the Android version helper) are handed to
 * BaseActivity_MembersInjector's matching static methods. Only mPresenter is assigned directly
 * here. injectMembers must get a non-null activity and runs the five base-field steps before it
 * sets the presenter.
 */
package net.grandcentrix.insta.enet.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class AbstractPresenterActivity_MembersInjector<P extends AbstractPresenter> implements MembersInjector<AbstractPresenterActivity<P>> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<P> mPresenterProvider;

  /**
   * Providers are stored as given and not checked for null, so a null provider fails only later,
   * when injectMembers uses it.
   */
  public AbstractPresenterActivity_MembersInjector(Provider<ConnectionEventObserver> mConnectionEventObserverProvider, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, Provider<EnetConnectionManager> mEnetConnectionManagerProvider, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, Provider<P> mPresenterProvider) {  
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that returns a new injector over the same six providers, with P inferred
   * from the presenter provider.
   */
  public static <P extends AbstractPresenter> MembersInjector<AbstractPresenterActivity<P>> create(Provider<ConnectionEventObserver> mConnectionEventObserverProvider, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, Provider<EnetConnectionManager> mEnetConnectionManagerProvider, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, Provider<P> mPresenterProvider) {  
      return new AbstractPresenterActivity_MembersInjector<P>(mConnectionEventObserverProvider, mDatabaseUpdateObserverProvider, mProjectUidChangedObserverProvider, mEnetConnectionManagerProvider, mAndroidVersionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractPresenterActivity<P> instance) {
    // A null activity fails fast with a descriptive NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base-class field gets its provider rather than a value, so the matching
    // BaseActivity_MembersInjector method decides when get() is called.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // get() runs on every injection, so whether activities share one presenter depends on how the
    // presenter provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter without the null check, so a null activity throws NullPointerException
   * when the field is assigned.
   */
  public static <P extends AbstractPresenter> void injectMPresenter(AbstractPresenterActivity<P> instance, Provider<P> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
