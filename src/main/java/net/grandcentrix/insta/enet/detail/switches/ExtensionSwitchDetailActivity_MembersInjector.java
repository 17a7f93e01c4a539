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
 * Fills the BaseActivity fields first and then the presenter field, following the
 * superclass-first rule.
 */
public final class ExtensionSwitchDetailActivity_MembersInjector implements MembersInjector<ExtensionSwitchDetailActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<ExtensionSwitchDetailPresenter> mPresenterProvider;

  public ExtensionSwitchDetailActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ExtensionSwitchDetailPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtensionSwitchDetailActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ExtensionSwitchDetailPresenter> mPresenterProvider) {
    return new ExtensionSwitchDetailActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionSwitchDetailActivity instance) {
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
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
