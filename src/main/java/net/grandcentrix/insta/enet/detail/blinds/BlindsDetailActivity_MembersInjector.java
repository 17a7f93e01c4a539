/*
 * Fills the dependency fields of BlindsDetailActivity from six providers that are handed in once
 * at construction. injectMembers rejects a null activity, then passes each provider with the
 * activity to static helpers of the two superclass injectors: five fields declared for the base
 * activity, then the presenter field. The fields are set in a fixed order, the presenter last.
 */
package net.grandcentrix.insta.enet.detail.blinds;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class BlindsDetailActivity_MembersInjector implements
    MembersInjector<BlindsDetailActivity> {
  /**
   * Each provider is kept for the life of this injector and passed unchanged to the matching
   * helper on every injectMembers call.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<BlindsDetailPresenter> mPresenterProvider;

  public BlindsDetailActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<BlindsDetailPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returning the injector
   * behind the MembersInjector interface.
   */
  public static MembersInjector<BlindsDetailActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<BlindsDetailPresenter> mPresenterProvider) {
    return new BlindsDetailActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BlindsDetailActivity instance) {
    // Fails fast with a message before any field is set, so a null activity never gets partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are filled first, each helper receiving the activity and its provider.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // The presenter field is set last, through the helper of the presenter activity superclass,
    // with the BlindsDetailPresenter provider.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
