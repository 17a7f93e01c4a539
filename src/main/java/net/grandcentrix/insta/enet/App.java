/*
 * Boots the process-wide Application. It installs the Play Services security provider when
 * available, installs Stetho, clears logging trees, builds the root dependency component and
 * injects its own fields. It then registers process and activity lifecycle observers and the crash
 * and usage reporters. The root component is kept in a static field and is the parent of two child
 * components, which are created lazily on first request and cached until reset or replaced by the
 * static setters. Other code therefore reaches injection through the static accessors, and only
 * after onCreate has run.
 */
package net.grandcentrix.insta.enet;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDex;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.di.AccountComponent;
import net.grandcentrix.insta.enet.di.AccountModule;
import net.grandcentrix.insta.enet.di.ActionPickerComponent;
import net.grandcentrix.insta.enet.di.ActionPickerModule;
import net.grandcentrix.insta.enet.di.AppComponent;
import net.grandcentrix.insta.enet.di.AppModule;
import net.grandcentrix.insta.enet.di.DaggerAppComponent;
import net.grandcentrix.insta.enet.di.HttpModule;
import net.grandcentrix.insta.enet.di.LibEnetModule;
import net.grandcentrix.insta.enet.helper.StethoHelperImpl;
import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lifecycle.callback.DebugActivityLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.callback.VersionMismatchLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.observer.ConnectivityMonitorLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DataSetChangedLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DozeLifecycleObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.util.HockeyAppHelper;

import timber.log.Timber;

public class App extends Application {

    /**
     * Cached child of sAppComponent. It is null until accountComponent() first builds it, or after
     * a reset, in which case the next call builds a fresh one.
     */
    private static AccountComponent sAccountComponent;

    /**
     * Root component, set by setUpDependencyInjection in onCreate or by setAppComponent; every
     * accessor that derives from it assumes it is non-null.
     */
    private static AppComponent sAppComponent;

    private static ActionPickerComponent sPickerComponent;

    @Inject
    ConnectivityMonitorLifecycleObserver mConnectivityMonitorLifecycleObserver;

    @Inject
    EnetTransactionManager mEnetTransactionManager;

    @Inject
    DataSetChangedLifecycleObserver mDataSetChangedLifecycleCallback;

    @Inject
    HockeyAppHelper mHockeyAppHelper;

    @Inject
    DebugActivityLifecycleCallback mDebugActivityLifecycleCallback;

    @Inject
    DozeLifecycleObserver mDozeLifecycleObserver;

    @Inject
    AndroidVersionUtil mAndroidVersionUtil;

    @Inject
    VersionMismatchLifecycleCallback mVersionMismatchLifecycleCallback;

    /**
     * Built lazily from sAppComponent, so calling this before the root component is set makes the
     * plus call throw NullPointerException. Repeated calls return the same instance until it is
     * reset or replaced.
     */
    public static AccountComponent accountComponent() {
        if (sAccountComponent == null) {
            sAccountComponent = sAppComponent.plus(new AccountModule());
        }
        return sAccountComponent;
    }

    public static AppComponent component() {
        return sAppComponent;
    }

    public static ActionPickerComponent pickerComponent() {
        if (sPickerComponent == null) {
            sPickerComponent = sAppComponent.plus(new ActionPickerModule());
        }
        return sPickerComponent;
    }

    /**
     * Dropping the cache makes the next pickerComponent() call build a new child component with a
     * new ActionPickerModule.
     */
    public static void resetPickerComponent() {
        sPickerComponent = null;
    }

    @VisibleForTesting
    public static void setAccountConponent(@Nullable AccountComponent component) {
        sAccountComponent = component;
    }

    public static void setAppComponent(AppComponent appComponent) {
        sAppComponent = appComponent;
    }

    public static void setPickerComponent(ActionPickerComponent component) {
        sPickerComponent = component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The provider install is attempted only when Play Services reports SUCCESS; a repairable
        // or not-available failure is printed and startup carries on without it.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
                ConnectionResult.SUCCESS) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        }

        new StethoHelperImpl().install(this);

        setUpLogging();
        // Must run before setUpLifecycleListener and the reporter calls below, since those read
        // fields that stay null until inject(this) fills them.
        setUpDependencyInjection();
        setUpLifecycleListener();

        mHockeyAppHelper.registerCrashReporter();
        mHockeyAppHelper.registerUsageReporter(this);
    }

    public void resetAccountComponent() {
        sAccountComponent = null;
    }

    /**
     * Protected so a subclass can return a different root component; this one wires AppModule,
     * which receives this Application, together with the HTTP and library modules.
     */
    protected AppComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .libEnetModule(new LibEnetModule())
                .build();
    }

    private void setUpDependencyInjection() {
        sAppComponent = createAppComponent();
        sAppComponent.inject(this);
    }

    /**
     * Observers on ProcessLifecycleOwner follow the whole app moving between foreground and
     * background, while the activity callbacks below fire for each individual activity.
     */
    private void setUpLifecycleListener() {
        final Lifecycle lifecycle = ProcessLifecycleOwner.get()
                .getLifecycle();

        lifecycle.addObserver(mDataSetChangedLifecycleCallback);
        lifecycle.addObserver(mConnectivityMonitorLifecycleObserver);
        lifecycle.addObserver(mDozeLifecycleObserver);

        registerActivityLifecycleCallbacks(mDebugActivityLifecycleCallback);
        registerActivityLifecycleCallbacks(mVersionMismatchLifecycleCallback);
    }

    private void setUpLogging() {
        Timber.uprootAll(); // Remove all existing trees, if exist
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by anything started during onCreate.
        MultiDex.install(this);
    }
}
