/*
 * Fills the dependency fields of a TactileDeviceDetailActivity from six providers that are fixed
 * when the injector is built. The constructor or the static create method stores the providers;
 * injectMembers then passes each provider, with the activity, to a static helper of
 * BaseActivity_MembersInjector or AbstractPresenterActivity_MembersInjector, which perform the
 * field writes. The five base activity fields are filled first and the presenter last. Here the
 * presenter type is bounded by TactileDeviceDetailPresenter.
 */
package net.grandcentrix.insta.enet.detail;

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
 * P limits the injected presenter to a TactileDeviceDetailPresenter subtype, matching the bound
 * the activity class declares for its presenter.
 */
public final class TactileDeviceDetailActivity_MembersInjector<P extends TactileDeviceDetailPresenter>
    implements MembersInjector<TactileDeviceDetailActivity<P>> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * This is the only provider typed by P; it must yield the presenter type the tactile activity
   * was declared with.
   */
  private final Provider<P> mPresenterProvider;

  /**
   * Each argument is stored as given, with no null check, so a null provider is only met later
   * when injectMembers hands it to a helper.
   */
  public TactileDeviceDetailActivity_MembersInjector(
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
   * Static factory that builds the same injector as the constructor but returns it as the plain
   * MembersInjector interface, with P inferred at the call site.
   */
  public static <P extends TactileDeviceDetailPresenter> MembersInjector<TactileDeviceDetailActivity<P>> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<P> mPresenterProvider) {  
     return new TactileDeviceDetailActivity_MembersInjector<P>(
         mConnectionEventObserverProvider, 
         mDatabaseUpdateObserverProvider, 
         mProjectUidChangedObserverProvider, 
         mEnetConnectionManagerProvider, 
         mAndroidVersionUtilProvider, 
         mPresenterProvider);
  }

  @Override
  public void injectMembers(TactileDeviceDetailActivity<P> instance) {
    // Rejecting null before any helper runs means a null activity never ends up with only some of
    // its fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a value taken from it, so obtaining the
    // instance happens inside the helper.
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
    // The presenter field belongs to AbstractPresenterActivity, so it goes through that class's
    // helper, after all BaseActivity fields.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }

}
