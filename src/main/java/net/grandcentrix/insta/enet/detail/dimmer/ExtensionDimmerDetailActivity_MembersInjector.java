/*
 * Fills the dependencies of an ExtensionDimmerDetailActivity after Android has already created it,
 * since activities are not built through a constructor the injector controls. The six providers
 * come in through create or the constructor and are kept as final references, with no other state,
 * so one injector can serve any number of activity instances. In injectMembers, the first five
 * providers go to BaseActivity_MembersInjector, which handles the fields the activity inherits.
 * The presenter provider goes last, to AbstractPresenterActivity_MembersInjector.
 */
package net.grandcentrix.insta.enet.detail.dimmer;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class ExtensionDimmerDetailActivity_MembersInjector implements MembersInjector<ExtensionDimmerDetailActivity> {
  /**
   * Each provider field is assigned once and read on every injectMembers call; none is resolved
   * ahead of time.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * Typed to the dimmer presenter, so the shared presenter injector receives a provider of this
   * concrete presenter class.
   */
  private final Provider<ExtensionDimmerDetailPresenter> mPresenterProvider;

  /**
   * Only stores the references and calls no get, so no dependency is resolved until injection
   * actually runs.
   */
  public ExtensionDimmerDetailActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ExtensionDimmerDetailPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor, but the return type is the MembersInjector interface, so callers do
   * not depend on this class.
   */
  public static MembersInjector<ExtensionDimmerDetailActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ExtensionDimmerDetailPresenter> mPresenterProvider) {
    return new ExtensionDimmerDetailActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mEnetConnectionManagerProvider,
        mProjectUidChangedObserverProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionDimmerDetailActivity instance) {
    // Fails fast before any field is touched, so a null activity never ends up half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call passes the Provider itself rather than a value, and what is done with it is left
    // to the static injector of the declaring class.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // The presenter is injected after all base-class fields.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
