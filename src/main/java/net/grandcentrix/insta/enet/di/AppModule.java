/*
 * Supplies the application-level bindings for AppComponent: the App as Context, build flags, data
 * and lifecycle objects, preference stores, crash-reporting helpers, and formatting and scheduling
 * utilities. It keeps the App given to its constructor and hands it out directly, as Context or to
 * SystemNotificationsManager. Methods marked @Singleton yield one instance per component. The
 * unscoped ones (decimal symbols, number format, io scheduler, short time format) run again for
 * every request, so those values follow the default locale at the moment of each request.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import javax.inject.Named;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.fle.DnsSdServerDiscoveryService;
import net.grandcentrix.insta.enet.home.TadoSunsetPreferences;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryService;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.lifecycle.callback.DebugActivityLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.callback.VersionMismatchLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.observer.ConnectivityMonitorLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DataSetChangedLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DozeLifecycleObserver;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DataManagerImpl;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.preferences.PreferencesStore;
import net.grandcentrix.insta.enet.preferences.SharedPreferencesStore;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementPreferences;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementStore;
import net.grandcentrix.insta.enet.remote.connectivity.ConnectivityChangeBroadcastReceiver;
import net.grandcentrix.insta.enet.systemnotifications.SystemNotificationsManager;
import net.grandcentrix.insta.enet.util.FirebaseAppHelper;
import net.grandcentrix.insta.enet.util.HockeyAppHelper;
import net.grandcentrix.insta.enet.util.firebase.FirebaseLoggingTree;
import net.grandcentrix.insta.enet.util.hockey.HockeyLoggingTree;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.LocationManager;

@Module
public class AppModule {

    /**
     * The single App instance behind every Context binding and the notifications manager; it is
     * fixed for the module's life.
     */
    private final App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    /**
     * Binding Context to the App gives every consumer the application context rather than an
     * activity, so held references do not pin an activity.
     */
    @Singleton
    @Provides
    Context provideApplicationContext() {
        return mApp;
    }

    @Singleton
    @Provides
    BuildType provideBuildType() {
        // The build type comes from a fixed name, not from any runtime input, so every request
        // yields the same value.
        return BuildType.valueForName("release");
    }

    /**
     * The broadcast receiver is injected rather than created here, so the observer uses whatever
     * single receiver the graph supplies.
     */
    @Singleton
    @Provides
    ConnectivityMonitorLifecycleObserver provideConnectivityMonitorLifecycleCallback(
            ConnectivityChangeBroadcastReceiver connectivityChangeBroadcastReceiver) {
        return new ConnectivityMonitorLifecycleObserver(connectivityChangeBroadcastReceiver);
    }

    @Singleton
    @Provides
    DataManager provideDataManager(LocationManager locationManager,
                                   AutomationManager automationManager, EventListener eventListener,
                                   DeviceFactory deviceFactory) {
        // Arguments go to DataManagerImpl in the same order as this method's parameters; callers
        // asking for DataManager get this implementation.
        return new DataManagerImpl(locationManager, automationManager, eventListener, deviceFactory);
    }

    @Singleton
    @Provides
    DataSetChangedLifecycleObserver provideDataSetChangedLifecycleCallback(EventListener eventListener,
            LibEnet libEnet) {
        // The parameter order here is eventListener then libEnet, but the constructor takes
        // libEnet first; keep this swap in mind when editing either signature.
        return new DataSetChangedLifecycleObserver(libEnet, eventListener);
    }

    @Singleton
    @Provides
    DebugActivityLifecycleCallback provideDebugActivityLifecycleCallback() {
        return new DebugActivityLifecycleCallback();
    }

    /**
     * Both the error listener and the connection manager are resolved from the graph, so the
     * callback shares the same instances other singletons receive.
     */
    @Singleton
    @Provides
    VersionMismatchLifecycleCallback provideServerVersionMismatchLifecycleCallback(ErrorListener errorListener,
                                                                                   EnetConnectionManager connectionManager) {
        return new VersionMismatchLifecycleCallback(errorListener, connectionManager);
    }

    @Singleton
    @Provides
    DebugBuildType provideDebugBuildType() {
        // The debug build type is always the NONE constant for this module, independent of
        // provideBuildType.
        return DebugBuildType.NONE;
    }

    /**
     * Unscoped, so each injection calls getInstance again and picks up the default locale current
     * at that moment.
     */
    @Provides
    DecimalFormatSymbols provideDecimalFormatSymbols() {
        return DecimalFormatSymbols.getInstance();
    }

    @DecimalNumberFormat
    @Provides
    NumberFormat provideDecimalNumberFormat() {
        // getNumberInstance builds a locale-aware number format for the default locale, for
        // example writing 1234.5 as "1,234.5" in a US locale. Being unscoped, each injection gets
        // its own instance, which matters because NumberFormat objects are not thread-safe.
        return DecimalFormat.getNumberInstance();
    }

    @Singleton
    @Provides
    DozeLifecycleObserver provideDozeLifecycleCallback(LibEnet libEnet) {
        return new DozeLifecycleObserver(libEnet);
    }

    @Singleton
    @Provides
    FirebaseAppHelper getFirebaseAppHelper(FirebaseLoggingTree loggingTree) {
        return new FirebaseAppHelper(loggingTree);
    }

    @Singleton
    @Provides
    HockeyAppHelper getHockeyAppHelper(Context context, HockeyLoggingTree loggingTree) {
        return new HockeyAppHelper(context, loggingTree);
    }

    @Singleton
    @Provides
    FirebaseLoggingTree provideFirebaseLoggingTree() {
        return new FirebaseLoggingTree();
    }

    @Singleton
    @Provides
    HockeyLoggingTree provideHockeyLoggingTree(Context context) {
        return new HockeyLoggingTree(context);
    }

    @Singleton
    @Provides
    PreferencesStore providePreferencesStore(Context context) {
        return new SharedPreferencesStore(context);
    }

    @Singleton
    @Provides
    @PrivacyStatementPreferences
    PreferencesStore providePrivacyStatementPreferencesStore(Context context) {
        return new PrivacyStatementStore(context);
    }

    @Singleton
    @Provides
    ServerDiscoveryService provideServerDiscoveryService(Context context) {
        return new DnsSdServerDiscoveryService(context);
    }

    @Singleton
    @Provides
    SystemNotificationsManager provideSystemNotificationsManager(TadoSunsetPreferences preferences) {
        // Uses the stored App directly rather than an injected Context, which here is the same
        // object.
        return new SystemNotificationsManager(mApp, preferences);
    }

    @Provides
    @Named("ioScheduler")
    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @Provides
    @ShortTimeFormat
    DateFormat provideShortTimeFormat() {
        // Returns a short-style time format for the default locale, such as "3:30 PM" in a US
        // locale; unscoped, so each caller gets its own instance.
        return DateFormat.getTimeInstance(DateFormat.SHORT);
    }
}
