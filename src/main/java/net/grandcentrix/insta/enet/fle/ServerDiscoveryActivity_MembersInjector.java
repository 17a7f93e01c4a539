/*
 * Holds one provider per injected field of ServerDiscoveryActivity and its supertypes, and fills
 * all of them in injectMembers, asking each provider for its value at injection time. The base
 * class fields go through the static helpers of BaseActivity_MembersInjector and
 * AbstractPresenterActivity_MembersInjector. The activity's own mVersionUtil is package-private,
 * so it is assigned directly. injectMVersionUtil sets that one field alone, for callers that
 * inject it separately.
 */
package net.grandcentrix.insta.enet.fle;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.util.VersionUtil;

/**
 * Dagger members injector for ServerDiscoveryActivity; fills the base class fields first, then the
 * presenter, then the activity's own field.
 */
public final class ServerDiscoveryActivity_MembersInjector implements MembersInjector<ServerDiscoveryActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<ServerDiscoveryPresenter> mPresenterProvider;

  private final Provider<VersionUtil> mVersionUtilProvider;

  /**
   * All seven parameters have distinct types, so passing them in the wrong order does not compile.
   */
  public ServerDiscoveryActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ServerDiscoveryPresenter> mPresenterProvider,
      Provider<VersionUtil> mVersionUtilProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mVersionUtilProvider = mVersionUtilProvider;
  }

  public static MembersInjector<ServerDiscoveryActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ServerDiscoveryPresenter> mPresenterProvider,
      Provider<VersionUtil> mVersionUtilProvider) {
    return new ServerDiscoveryActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider,
        mVersionUtilProvider);
  }

  @Override
  public void injectMembers(ServerDiscoveryActivity instance) {
    // A null instance fails before any field is touched, so it cannot leave an activity half
    // injected.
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
    // The presenter comes from its provider on each injection, so a recreated activity receives
    // whatever that provider's get() returns at that time.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Set last, after the inherited fields; onCreate reads it to show the version name.
    instance.mVersionUtil = mVersionUtilProvider.get();
  }

  public static void injectMVersionUtil(
      ServerDiscoveryActivity instance, Provider<VersionUtil> mVersionUtilProvider) {
    // The same assignment as in injectMembers, but without the null check on the instance.
    instance.mVersionUtil = mVersionUtilProvider.get();
  }
}
