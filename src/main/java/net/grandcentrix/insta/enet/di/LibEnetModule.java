/*
 * Dagger module that loads the enet native library, creates the single LibEnet instance from
 * app-side clients, and exposes its managers as bindings. LibEnet.create receives the database
 * directory, the OkHttp-based RpcClient, the storage, event, error and logging clients, localized
 * standard scenes, and a ClientInfo describing the device. Most managers are taken straight from
 * that LibEnet, but LocationManager is wrapped in EnetLocationManager, and several factories wrap
 * AutomationManager or DataManager. HttpModule is included, so its OkHttpClient and CookieJar
 * bindings are available here.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;
import android.os.Build;

import dagger.Provides;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.lib.LibEnetActionFactory;
import net.grandcentrix.insta.enet.lib.LibEnetAutomationFactory;
import net.grandcentrix.insta.enet.lib.LibEnetDeviceFactory;
import net.grandcentrix.insta.enet.lib.LibEnetOperandFactory;
import net.grandcentrix.insta.enet.lib.SharedPreferencesStorageClient;
import net.grandcentrix.insta.enet.lib.TimberLoggingClient;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.EnetAstroCalendar;
import net.grandcentrix.insta.enet.model.EnetDummyScene;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.location.EnetLocationManager;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.net.OkHttpRpcClient;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;
import net.grandcentrix.insta.enet.util.AndroidCodenameUtil;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.ClientInfo;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.ErrorListenerClient;
import net.grandcentrix.libenet.EventListenerClient;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.LocationManager;
import net.grandcentrix.libenet.LoggingClient;
import net.grandcentrix.libenet.MessageManager;
import net.grandcentrix.libenet.ProjectManager;
import net.grandcentrix.libenet.RemoteAccountManager;
import net.grandcentrix.libenet.RpcClient;
import net.grandcentrix.libenet.SecureStorageClient;
import net.grandcentrix.libenet.StandardScene;
import net.grandcentrix.libenet.ThirdPartySystemManager;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import timber.log.Timber;

@dagger.Module(includes = HttpModule.class)
public class LibEnetModule {



    /**
     * Name passed to getDatabasePath, so the folder sits under the app's database directory.
     */
    private static final String LIB_ENET_DIR_NAME = "libenet";

    static {
        // Runs once when the class is initialized, so the library is loaded before any provider of
        // this module is called.
        loadSharedLibrary();
    }

    @Provides
    @Singleton
    @DatabaseDirectory
    String getDatabaseDirectory(Context context) {
        // mkdirs creates the folder and any missing parents before its absolute path is handed out
        // as the @DatabaseDirectory string.
        File libEnetDir = context.getDatabasePath(LIB_ENET_DIR_NAME);
        libEnetDir.mkdirs();
        return libEnetDir.getAbsolutePath();
    }

    @Provides
    @Singleton
    AutomationFactory provideAutomationFactory(AutomationManager automationManager) {
        return new LibEnetAutomationFactory(automationManager);
    }

    @Provides
    @Singleton
    AutomationManager provideAutomationManager(LibEnet libEnet) {
        return libEnet.getAutomationManager();
    }

    @Provides
    @Singleton
    ClientInfo provideClientInfo() {
        // A null codename becomes an empty string, so platformInfo then ends with a trailing
        // space; for example, release 9 gives "9 ".
        String androidCodename = AndroidCodenameUtil.getAndroidCodename();
        if (androidCodename == null) {
            androidCodename = ""; // no code name - use empty instead
        }
        // Locale.ROOT keeps the formatting independent of the user's locale, and the result reads
        // model, brand, for example "ModelA, BrandB".
        String deviceModel = String.format(Locale.ROOT, "%s, %s", Build.MODEL, Build.BRAND);
        String platformInfo =
                String.format(Locale.ROOT, "%s %s", Build.VERSION.RELEASE, androidCodename);
        final ClientInfo clientInfo = new ClientInfo(deviceModel,
                "Android", platformInfo, "2.1.0-91");
        Timber.d("provideClientInfo(): %s", clientInfo);
        return new ClientInfo(deviceModel, "Android", platformInfo, "2.1.0-91");
    }

    @Provides
    @Singleton
    ConnectionManager provideConnectionManager(LibEnet libEnet) {
        return libEnet.getConnectionManager();
    }

    @Provides
    @Singleton
    DeviceFactory provideDeviceFactory() {
        return new LibEnetDeviceFactory();
    }

    @Provides
    EnetAstroCalendar provideEnetAstroCalendar() {
        return new EnetAstroCalendar();
    }

    @Provides
    EnetCatalogLocalization provideEnetCatalogLocalization(Context context) {
        return new EnetCatalogLocalization(context);
    }

    @Provides
    @Singleton
    FavoriteManager provideFavoriteManager(LibEnet libEnet) {
        return libEnet.getFavoriteManager();
    }

    @Singleton
    @Provides
    RpcClient provideLibEnetRpcClient(OkHttpClient httpClient, CookieJar cookieJar) {
        return new OkHttpRpcClient(httpClient, cookieJar);
    }

    @Provides
    @Singleton
    LibEnet provideLibEnetService(@DatabaseDirectory String dbDirectory, RpcClient rpcClient,
                                  SecureStorageClient secureStorageClient,
                                  EventListenerClient eventListenerClient,
                                  LoggingClient loggingClient,
                                  ErrorListenerClient errorListenerClient,
                                  ArrayList<StandardScene> standardScenes, ClientInfo clientInfo) {
        return LibEnet.create(dbDirectory, rpcClient, secureStorageClient, eventListenerClient, errorListenerClient, loggingClient,
                standardScenes, clientInfo);
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager(Context context, LibEnet libEnet) {
        // Unlike the other managers, the library's LocationManager is wrapped in
        // EnetLocationManager together with the Context before it is bound.
        return new EnetLocationManager(context, libEnet.getLocationManager());
    }

    @Singleton
    @Provides
    LoggingClient provideLoggingClient() {
        return new TimberLoggingClient();
    }

    @Provides
    @Singleton
    MessageManager provideMessageManager(LibEnet libEnet) {
        return libEnet.getMessageManager();
    }

    @Provides
    @Singleton
    OperandFactory provideOperandFactory(DataManager dataManager) {
        return new LibEnetOperandFactory(dataManager);
    }

    @Provides
    @Singleton
    RemoteAccountManager provideRemoteAccountManager(LibEnet libEnet) {
        return libEnet.getRemoteAccountManager();
    }

    @Provides
    @Singleton
    SecureStorageClient provideSecureStorageClient(Context context) {
        return new SharedPreferencesStorageClient(context);
    }

    @Provides
    @Singleton
    ThirdPartySystemManager provideThirdPartySystemManager(LibEnet libEnet) {
        return libEnet.getThirdPartySystemManager();
    }

    @Provides
    @Singleton
    ProjectManager provideProjectManager(LibEnet libEnet) {
        return libEnet.getProjectManager();
    }

    @Provides
    @Singleton
    ArrayList<StandardScene> provideStandardScenes(Context context) {
        // Maps each EnetDummyScene value, in declaration order, to a StandardScene with its
        // localized name and icon type. fromArray emits synchronously, so blockingGet returns at
        // once with the full list. The list is copied into an ArrayList because the LibEnet
        // binding asks for that concrete type.
        return Observable.fromArray(EnetDummyScene.values())
                .map(dummy -> {
                    final String name = context.getString(dummy.getNameResId());
                    return new StandardScene(name, dummy.getIconType());
                }).toList()
                .map(ArrayList<StandardScene>::new)
                .blockingGet();
    }

    @Provides
    @Singleton
    ActionFactory providesActionFactory(AutomationManager automationManager) {
        return new LibEnetActionFactory(automationManager);
    }

    @Provides
    @ServerTimeZone
    TimeZone provideServerTimezone(LibEnet libEnet) {
        // Converts the server's hour offset to milliseconds for a fixed-offset SimpleTimeZone with
        // no daylight saving; for example, 2 hours gives 7200000 ms. This binding is not
        // @Singleton, so the offset is read from LibEnet again on every injection.
        final long hourOffset = libEnet.getServerTimezone().getHourOffset();
        final int offsetInMillis = (int) TimeUnit.HOURS.toMillis(hourOffset);
        return new SimpleTimeZone(offsetInMillis, "eNetServer");
    }

    @Singleton
    @Provides
    ErrorListenerClient provideErrorListenerClient(ErrorListener errorListener) {
        // Binds the app's ErrorListener to the library's client interface by returning it
        // unchanged; EventListener follows the same pattern below.
        return errorListener;
    }

    @Singleton
    @Provides
    EventListenerClient provideEventListenerClient(EventListener eventListener) {
        return eventListener;
    }

    /**
     * If the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError, which then
     * surfaces during class initialization.
     */
    private static void loadSharedLibrary() {
        System.loadLibrary("enet");
    }
}
