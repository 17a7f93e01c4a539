/*
 * Fills the injectable fields of an App instance from one Provider per field, as a dagger
 * MembersInjector. The providers are handed in once, through the constructor or create, and kept.
 * injectMembers then asks each provider for a value and writes it straight into the matching field
 * of App, which App declares package-private so this code can reach it. The static injectM methods
 * do the same for a single field with a provider the caller supplies, leaving the other fields
 * untouched.
 */
package net.grandcentrix.insta.enet;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lifecycle.callback.DebugActivityLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.callback.VersionMismatchLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.observer.ConnectivityMonitorLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DataSetChangedLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DozeLifecycleObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.util.HockeyAppHelper;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider field feeds the App field of the same name without the Provider suffix. Whether
   * get() hands back a new or a shared object is up to the provider, not this class.
   */
  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<ConnectivityMonitorLifecycleObserver>
      mConnectivityMonitorLifecycleObserverProvider;

  private final Provider<DataSetChangedLifecycleObserver> mDataSetChangedLifecycleCallbackProvider;

  private final Provider<DebugActivityLifecycleCallback> mDebugActivityLifecycleCallbackProvider;

  private final Provider<DozeLifecycleObserver> mDozeLifecycleObserverProvider;

  private final Provider<VersionMismatchLifecycleCallback>
      mVersionMismatchLifecycleCallbackProvider;

  private final Provider<HockeyAppHelper> mHockeyAppHelperProvider;

  private final Provider<EnetTransactionManager> mEnetTransactionManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until an inject method
   * runs. Argument order must match the order in which create passes them in.
   */
  public App_MembersInjector(
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ConnectivityMonitorLifecycleObserver> mConnectivityMonitorLifecycleObserverProvider,
      Provider<DataSetChangedLifecycleObserver> mDataSetChangedLifecycleCallbackProvider,
      Provider<DebugActivityLifecycleCallback> mDebugActivityLifecycleCallbackProvider,
      Provider<DozeLifecycleObserver> mDozeLifecycleObserverProvider,
      Provider<VersionMismatchLifecycleCallback> mVersionMismatchLifecycleCallbackProvider,
      Provider<HockeyAppHelper> mHockeyAppHelperProvider,
      Provider<EnetTransactionManager> mEnetTransactionManagerProvider) {
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mConnectivityMonitorLifecycleObserverProvider =
        mConnectivityMonitorLifecycleObserverProvider;
    this.mDataSetChangedLifecycleCallbackProvider = mDataSetChangedLifecycleCallbackProvider;
    this.mDebugActivityLifecycleCallbackProvider = mDebugActivityLifecycleCallbackProvider;
    this.mDozeLifecycleObserverProvider = mDozeLifecycleObserverProvider;
    this.mVersionMismatchLifecycleCallbackProvider = mVersionMismatchLifecycleCallbackProvider;
    this.mHockeyAppHelperProvider = mHockeyAppHelperProvider;
    this.mEnetTransactionManagerProvider = mEnetTransactionManagerProvider;
  }

  /**
   * Static factory that forwards its eight arguments, unchanged and in the same order, to the
   * constructor.
   */
  public static MembersInjector<App> create(
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<ConnectivityMonitorLifecycleObserver> mConnectivityMonitorLifecycleObserverProvider,
      Provider<DataSetChangedLifecycleObserver> mDataSetChangedLifecycleCallbackProvider,
      Provider<DebugActivityLifecycleCallback> mDebugActivityLifecycleCallbackProvider,
      Provider<DozeLifecycleObserver> mDozeLifecycleObserverProvider,
      Provider<VersionMismatchLifecycleCallback> mVersionMismatchLifecycleCallbackProvider,
      Provider<HockeyAppHelper> mHockeyAppHelperProvider,
      Provider<EnetTransactionManager> mEnetTransactionManagerProvider) {
    return new App_MembersInjector(
        mAndroidVersionUtilProvider,
        mConnectivityMonitorLifecycleObserverProvider,
        mDataSetChangedLifecycleCallbackProvider,
        mDebugActivityLifecycleCallbackProvider,
        mDozeLifecycleObserverProvider,
        mVersionMismatchLifecycleCallbackProvider,
        mHockeyAppHelperProvider,
        mEnetTransactionManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // A null target is rejected up front with NullPointerException, before any provider is called,
    // so no get() side effects happen for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call invokes get() on all eight providers. Injecting the same App twice repeats the
    // lookups and overwrites the earlier values.
    instance.mAndroidVersionUtil = mAndroidVersionUtilProvider.get();
    instance.mConnectivityMonitorLifecycleObserver = mConnectivityMonitorLifecycleObserverProvider.get();
    instance.mDataSetChangedLifecycleCallback = mDataSetChangedLifecycleCallbackProvider.get();
    instance.mDebugActivityLifecycleCallback = mDebugActivityLifecycleCallbackProvider.get();
    instance.mDozeLifecycleObserver = mDozeLifecycleObserverProvider.get();
    instance.mVersionMismatchLifecycleCallback = mVersionMismatchLifecycleCallbackProvider.get();
    instance.mHockeyAppHelper = mHockeyAppHelperProvider.get();
    instance.mEnetTransactionManager = mEnetTransactionManagerProvider.get();
  }

  /**
   * Sets only mAndroidVersionUtil, calling get() on the given provider once. There is no null
   * check on instance here, so a null target fails at the assignment with NullPointerException.
   */
  public static void injectMAndroidVersionUtil(
      App instance, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider) {
    instance.mAndroidVersionUtil = mAndroidVersionUtilProvider.get();
  }

  /**
   * Same single-field pattern for mConnectivityMonitorLifecycleObserver; the stored provider of
   * this injector is not used, only the one passed in.
   */
  public static void injectMConnectivityMonitorLifecycleObserver(
      App instance,
      Provider<ConnectivityMonitorLifecycleObserver> mConnectivityMonitorLifecycleObserverProvider) {
    instance.mConnectivityMonitorLifecycleObserver = mConnectivityMonitorLifecycleObserverProvider
        .get();
  }

  /**
   * Replaces only mDataSetChangedLifecycleCallback, which App later adds as a process lifecycle
   * observer.
   */
  public static void injectMDataSetChangedLifecycleCallback(
      App instance,
      Provider<DataSetChangedLifecycleObserver> mDataSetChangedLifecycleCallbackProvider) {
    instance.mDataSetChangedLifecycleCallback = mDataSetChangedLifecycleCallbackProvider.get();
  }

  /**
   * Replaces only mDebugActivityLifecycleCallback; calling it after App.onCreate has registered
   * the old value does not unregister that value.
   */
  public static void injectMDebugActivityLifecycleCallback(
      App instance,
      Provider<DebugActivityLifecycleCallback> mDebugActivityLifecycleCallbackProvider) {
    instance.mDebugActivityLifecycleCallback = mDebugActivityLifecycleCallbackProvider.get();
  }

  /**
   * Single-field setter for mDozeLifecycleObserver, taking one value from the given provider.
   */
  public static void injectMDozeLifecycleObserver(
      App instance, Provider<DozeLifecycleObserver> mDozeLifecycleObserverProvider) {
    instance.mDozeLifecycleObserver = mDozeLifecycleObserverProvider.get();
  }

  /**
   * Single-field setter for mVersionMismatchLifecycleCallback, taking one value from the given
   * provider.
   */
  public static void injectMVersionMismatchLifecycleCallback(
      App instance,
      Provider<VersionMismatchLifecycleCallback> mVersionMismatchLifecycleCallbackProvider) {
    instance.mVersionMismatchLifecycleCallback = mVersionMismatchLifecycleCallbackProvider.get();
  }

  /**
   * Replaces only mHockeyAppHelper, which App.onCreate uses right after injection to register the
   * reporters.
   */
  public static void injectMHockeyAppHelper(
      App instance, Provider<HockeyAppHelper> mHockeyAppHelperProvider) {
    instance.mHockeyAppHelper = mHockeyAppHelperProvider.get();
  }

  /**
   * Single-field setter for mEnetTransactionManager; like the others, it leaves every other field
   * of the instance as it was.
   */
  public static void injectMEnetTransactionManager(
      App instance, Provider<EnetTransactionManager> mEnetTransactionManagerProvider) {
    instance.mEnetTransactionManager = mEnetTransactionManagerProvider.get();
  }
}
