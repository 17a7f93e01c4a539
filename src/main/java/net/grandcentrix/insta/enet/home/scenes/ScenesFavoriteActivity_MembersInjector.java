/*
 * Fills the injected fields of ScenesFavoriteActivity from Dagger providers. The five fields the
 * activity inherits from BaseActivity are set through BaseActivity_MembersInjector's static
 * helpers, then the favourite manager and the presenter are assigned directly. Providers are only
 * stored at construction and are queried inside injectMembers, so each injection asks every
 * provider again. The two static per-field methods do the same work for a single field.
 */
package net.grandcentrix.insta.enet.home.scenes;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.libenet.FavoriteManager;

public final class ScenesFavoriteActivity_MembersInjector implements MembersInjector<ScenesFavoriteActivity> {
  /**
   * The first five providers feed fields declared by BaseActivity.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * The last two providers feed the fields declared by ScenesFavoriteActivity itself.
   */
  private final Provider<FavoriteManager> mFavoriteManagerProvider;

  private final Provider<ScenesFavoritePresenter> mPresenterProvider;

  /**
   * Stores the providers without calling get, so no dependency is resolved until an instance is
   * injected.
   */
  public ScenesFavoriteActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<FavoriteManager> mFavoriteManagerProvider,
      Provider<ScenesFavoritePresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mFavoriteManagerProvider = mFavoriteManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor with the same seven providers in the same
   * order.
   */
  public static MembersInjector<ScenesFavoriteActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<FavoriteManager> mFavoriteManagerProvider,
      Provider<ScenesFavoritePresenter> mPresenterProvider) {
    return new ScenesFavoriteActivity_MembersInjector(mConnectionEventObserverProvider, mDatabaseUpdateObserverProvider, mProjectUidChangedObserverProvider, mEnetConnectionManagerProvider, mAndroidVersionUtilProvider, mFavoriteManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ScenesFavoriteActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then the activity's own two.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // get is called on every injection, so whether two activities share a manager or presenter
    // depends on the provider, not on this class.
    instance.mFavoriteManager = mFavoriteManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets just this one field, querying the provider once per call.
   */
  public static void injectMFavoriteManager(ScenesFavoriteActivity instance,
      Provider<FavoriteManager> mFavoriteManagerProvider) {
    instance.mFavoriteManager = mFavoriteManagerProvider.get();
  }

  /**
   * Sets just the presenter field, querying the provider once per call.
   */
  public static void injectMPresenter(ScenesFavoriteActivity instance,
      Provider<ScenesFavoritePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
