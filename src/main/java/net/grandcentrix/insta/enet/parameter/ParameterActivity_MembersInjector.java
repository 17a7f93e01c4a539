/*
 * Fills the injected fields of a ParameterActivity from eight Providers. The constructor and the
 * static create method only store the providers. injectMembers first lets
 * BaseActivity_MembersInjector fill the five inherited fields, then sets the adapter, catalog
 * localization and presenter directly. Every value comes from a provider's get() at injection
 * time, so the provider's scope decides whether an instance is shared or new. The three static
 * inject methods set one subclass field each, for callers that inject fields separately.
 */
package net.grandcentrix.insta.enet.parameter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.parameter.adapter.DeviceParameterAdapter;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class ParameterActivity_MembersInjector implements MembersInjector<ParameterActivity> {
  /**
   * Providers are only held here; none of them is asked for a value until injectMembers or one of
   * the static inject methods runs.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<DeviceParameterAdapter> mAdapterProvider;

  private final Provider<EnetCatalogLocalization> mEnetCatalogLocalizationProvider;

  private final Provider<ParameterPresenter> mPresenterProvider;

  /**
   * Arguments arrive in the same order as create's, which forwards them unchanged.
   */
  public ParameterActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<DeviceParameterAdapter> mAdapterProvider,
      Provider<EnetCatalogLocalization> mEnetCatalogLocalizationProvider,
      Provider<ParameterPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mEnetCatalogLocalizationProvider = mEnetCatalogLocalizationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call builds a new injector around the given providers; nothing is cached between calls.
   */
  public static MembersInjector<ParameterActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<DeviceParameterAdapter> mAdapterProvider,
      Provider<EnetCatalogLocalization> mEnetCatalogLocalizationProvider,
      Provider<ParameterPresenter> mPresenterProvider) {
    return new ParameterActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mAdapterProvider,
        mEnetCatalogLocalizationProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ParameterActivity instance) {
    // The null check runs before any provider is touched, so a null target fails with no field set
    // and no provider called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go through the base class's own static helpers, so base and subclass
    // injection use one code path for them and the base fields are set before the subclass fields.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // Direct field writes work because ParameterActivity is in this same package, which means
    // these fields cannot be private.
    instance.mAdapter = mAdapterProvider.get();
    instance.mEnetCatalogLocalization = mEnetCatalogLocalizationProvider.get();
    // The presenter is fetched last, and a second injectMembers call on the same activity calls
    // get() again instead of reusing the earlier value.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * These helpers skip the null check, so a null instance fails at the field write with a
   * NullPointerException, after the provider's get() has already run.
   */
  public static void injectMAdapter(
      ParameterActivity instance, Provider<DeviceParameterAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMEnetCatalogLocalization(
      ParameterActivity instance,
      Provider<EnetCatalogLocalization> mEnetCatalogLocalizationProvider) {
    instance.mEnetCatalogLocalization = mEnetCatalogLocalizationProvider.get();
  }

  public static void injectMPresenter(
      ParameterActivity instance, Provider<ParameterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
