/*
 * Fills the dependencies of an ExtensionSwitchDetailActivity once Android has created it. The
 * class is declared in the light package, but it targets the activity and presenter from the
 * switches package, which it imports explicitly. It keeps six providers from create or the
 * constructor and, on injectMembers, rejects null before doing anything else. It then passes five
 * providers to BaseActivity_MembersInjector for the inherited fields and finally gives the switch
 * presenter provider to AbstractPresenterActivity_MembersInjector. Its only state is those final
 * references, so one instance can inject many activities.
 */
package net.grandcentrix.insta.enet.detail.light;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.switches.ExtensionSwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.ExtensionSwitchDetailPresenter;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class ExtensionSwitchDetailActivity_MembersInjector implements MembersInjector<ExtensionSwitchDetailActivity> {
  /**
   * Each provider field is fixed at construction and read again on every injectMembers call.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * Supplies the switch presenter, handed over to the shared presenter injector as a provider of
   * that concrete class.
   */
  private final Provider<ExtensionSwitchDetailPresenter> mPresenterProvider;

  /**
   * Only copies the references, so constructing the injector triggers no dependency lookups.
   */
  public ExtensionSwitchDetailActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ExtensionSwitchDetailPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the constructor and exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<ExtensionSwitchDetailActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ExtensionSwitchDetailPresenter> mPresenterProvider) {
    return new ExtensionSwitchDetailActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mEnetConnectionManagerProvider,
        mProjectUidChangedObserverProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionSwitchDetailActivity instance) {
    // The check runs first so that no field is assigned on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each static injector receives the Provider itself; how and when it is resolved is up to that
    // injector.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // The presenter is set after all base-class fields, the same order as in the light and dimmer
    // activity injectors.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
