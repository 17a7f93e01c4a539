/*
 * Fills the five dependency fields of a BaseActivity from one javax.inject Provider per field. A
 * caller builds the injector once through create or the constructor and then calls injectMembers
 * on each activity, which asks every Provider once and writes the result straight into the field.
 * The static inject methods each set a single field from a Provider passed in, without needing an
 * injector instance. Because the fields are assigned directly, BaseActivity has to keep them
 * visible to this package, not private.
 */
package net.grandcentrix.insta.enet;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Each Provider is asked once per injectMembers call; whether it hands back a shared or a
     * fresh object is up to the Provider, not this class.
     */
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

    /**
     * The Providers are stored without null checks, so a null Provider only shows up as a
     * NullPointerException when injectMembers or a static helper calls get on it.
     */
    public BaseActivity_MembersInjector(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider) {
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    }

    /**
     * Builds the same object as the constructor, with the same argument order; every Provider has
     * a different type parameter, so a swapped argument fails to compile.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider) {
        return new BaseActivity_MembersInjector(
                mConnectionEventObserverProvider,
                mDatabaseUpdateObserverProvider,
                mProjectUidChangedObserverProvider,
                mEnetConnectionManagerProvider,
                mAndroidVersionUtilProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The check runs before any Provider is asked, so a null activity triggers no get calls at
        // all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Providers are called in this fixed order; if one throws, the fields above it are
        // already set and the ones below keep their previous values.
        instance.mConnectionEventObserver = mConnectionEventObserverProvider.get();
        instance.mDatabaseUpdateObserver = mDatabaseUpdateObserverProvider.get();
        instance.mProjectUidChangedObserver = mProjectUidChangedObserverProvider.get();
        instance.mEnetConnectionManager = mEnetConnectionManagerProvider.get();
        instance.mAndroidVersionUtil = mAndroidVersionUtilProvider.get();
    }

    /**
     * Unlike injectMembers there is no null check here, so a null instance fails at the field
     * write, after the Provider has already been asked.
     */
    public static void injectMConnectionEventObserver(
            BaseActivity instance, Provider<ConnectionEventObserver> mConnectionEventObserverProvider) {
        instance.mConnectionEventObserver = mConnectionEventObserverProvider.get();
    }

    public static void injectMDatabaseUpdateObserver(
            BaseActivity instance, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider) {
        instance.mDatabaseUpdateObserver = mDatabaseUpdateObserverProvider.get();
    }

    public static void injectMProjectUidChangedObserver(
            BaseActivity instance, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider) {
        instance.mProjectUidChangedObserver = mProjectUidChangedObserverProvider.get();
    }

    public static void injectMEnetConnectionManager(
            BaseActivity instance, Provider<EnetConnectionManager> mEnetConnectionManagerProvider) {
        instance.mEnetConnectionManager = mEnetConnectionManagerProvider.get();
    }

    /**
     * Each helper performs its own get call, so calling several helpers behaves like the matching
     * lines of injectMembers run one by one.
     */
    public static void injectMAndroidVersionUtil(
            BaseActivity instance, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider) {
        instance.mAndroidVersionUtil = mAndroidVersionUtilProvider.get();
    }
}
