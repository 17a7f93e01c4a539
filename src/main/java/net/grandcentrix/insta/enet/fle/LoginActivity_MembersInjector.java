/*
 * Fills a LoginActivity's injected fields from Dagger providers. Fields declared on the shared
 * base activities are set through their own injectors, and then LoginActivity's own three fields
 * are assigned directly. Each provider is queried once per injection, so whether instances are
 * shared depends on the providers' scoping. create() bundles the nine providers into an injector,
 * and the static inject methods set a single field on their own.
 */
package net.grandcentrix.insta.enet.fle;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.di.DebugBuildType;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.util.VersionUtil;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<DebugBuildType> mDebugBuildTypeProvider;

  private final Provider<ServerSpinnerAdapter> mServerSpinnerAdapterProvider;

  private final Provider<VersionUtil> mVersionUtilProvider;

  /**
   * The argument order must match create() and the order the component passes providers in,
   * because every parameter is a Provider and a swap would still compile.
   */
  public LoginActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<DebugBuildType> mDebugBuildTypeProvider,
      Provider<ServerSpinnerAdapter> mServerSpinnerAdapterProvider,
      Provider<VersionUtil> mVersionUtilProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDebugBuildTypeProvider = mDebugBuildTypeProvider;
    this.mServerSpinnerAdapterProvider = mServerSpinnerAdapterProvider;
    this.mVersionUtilProvider = mVersionUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<DebugBuildType> mDebugBuildTypeProvider,
      Provider<ServerSpinnerAdapter> mServerSpinnerAdapterProvider,
      Provider<VersionUtil> mVersionUtilProvider) {
    return new LoginActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider,
        mDebugBuildTypeProvider,
        mServerSpinnerAdapterProvider,
        mVersionUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejects null before any provider is touched, so a failed injection sets no fields at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first through the base injectors, and the presenter follows, so
    // every inherited dependency is set before the subclass fields.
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
    // The presenter lives on AbstractPresenterActivity, so it is assigned through that class's
    // injector rather than directly here.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // These assignments reach package-visible fields directly, so the fields must stay non-private
    // for this code to compile.
    instance.mDebugBuildType = mDebugBuildTypeProvider.get();
    instance.mServerSpinnerAdapter = mServerSpinnerAdapterProvider.get();
    instance.mVersionUtil = mVersionUtilProvider.get();
  }

  /**
   * Sets one field without touching the others, calling its provider exactly once per call.
   */
  public static void injectMDebugBuildType(
      LoginActivity instance, Provider<DebugBuildType> mDebugBuildTypeProvider) {
    instance.mDebugBuildType = mDebugBuildTypeProvider.get();
  }

  public static void injectMServerSpinnerAdapter(
      LoginActivity instance, Provider<ServerSpinnerAdapter> mServerSpinnerAdapterProvider) {
    instance.mServerSpinnerAdapter = mServerSpinnerAdapterProvider.get();
  }

  public static void injectMVersionUtil(
      LoginActivity instance, Provider<VersionUtil> mVersionUtilProvider) {
    instance.mVersionUtil = mVersionUtilProvider.get();
  }
}
