/*
 * Fills the fields of AstroModeActivity that are marked for injection, taking each value from a
 * provider passed in at construction. injectMembers first sets the five fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then sets the presenter and the spinner
 * adapter, calling get on each provider once per injection. The static create method builds the
 * same injector as the constructor does. The two static inject methods each set a single field.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class AstroModeActivity_MembersInjector implements MembersInjector<AstroModeActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<AstroModePresenter> mPresenterProvider;

  private final Provider<TimeModeSpinnerAdapter> mSpinnerAdapterProvider;

  /**
   * Providers are stored, not resolved; no value is obtained until injectMembers runs, so whether
   * instances are fresh or shared depends on each provider.
   */
  public AstroModeActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<AstroModePresenter> mPresenterProvider,
      Provider<TimeModeSpinnerAdapter> mSpinnerAdapterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSpinnerAdapterProvider = mSpinnerAdapterProvider;
  }

  public static MembersInjector<AstroModeActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<AstroModePresenter> mPresenterProvider,
      Provider<TimeModeSpinnerAdapter> mSpinnerAdapterProvider) {
    return new AstroModeActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider,
        mSpinnerAdapterProvider);
  }

  @Override
  public void injectMembers(AstroModeActivity instance) {
    // A null activity is rejected up front with a NullPointerException instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the activity's own, in the order the providers are
    // declared.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // get is called at injection time, so the activity holds the instances themselves and not
    // providers.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSpinnerAdapter = mSpinnerAdapterProvider.get();
  }

  /**
   * Sets only the presenter, with the same effect as the matching line in injectMembers; a null
   * instance throws when the field is written.
   */
  public static void injectMPresenter(
      AstroModeActivity instance, Provider<AstroModePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMSpinnerAdapter(
      AstroModeActivity instance, Provider<TimeModeSpinnerAdapter> mSpinnerAdapterProvider) {
    instance.mSpinnerAdapter = mSpinnerAdapterProvider.get();
  }
}
