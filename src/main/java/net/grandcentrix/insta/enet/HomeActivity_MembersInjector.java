/*
 * Sets the nine @Inject fields of a HomeActivity from one Provider each. It holds Providers for
 * the inherited BaseActivity fields as well as for HomeActivity's own, so a single injectMembers
 * call covers both class levels. Static helpers here cover only three of HomeActivity's own
 * fields: the update helper, LibEnet and the presenter. The inherited fields have their helpers in
 * BaseActivity_MembersInjector, and the privacy statement observer has none.
 */
package net.grandcentrix.insta.enet;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lifecycle.observer.PrivacyStatementLifecycleObserver;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.util.HockeyAppHelper;
import net.grandcentrix.libenet.LibEnet;

/**
 * Sets the five fields inherited from BaseActivity first, then the four fields HomeActivity
 * declares itself.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * These five Providers feed the inherited fields, in the same order that
     * BaseActivity_MembersInjector uses.
     */
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

    /**
     * From here on the Providers feed fields that HomeActivity declares itself.
     */
    private final Provider<HockeyAppHelper> mHockeyAppHelperProvider;

    private final Provider<LibEnet> mLibEnetProvider;

    private final Provider<HomePresenter> mPresenterProvider;

    private final Provider<PrivacyStatementLifecycleObserver> mPrivacyStatementLifecycleObserverProvider;

    /**
     * All nine Providers have distinct type parameters, so passing them in a different order is a
     * compile error rather than a silent mix-up.
     */
    public HomeActivity_MembersInjector(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<HockeyAppHelper> mHockeyAppHelperProvider,
            Provider<LibEnet> mLibEnetProvider,
            Provider<HomePresenter> mPresenterProvider,
            Provider<PrivacyStatementLifecycleObserver> mPrivacyStatementLifecycleObserverProvider) {
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
        this.mHockeyAppHelperProvider = mHockeyAppHelperProvider;
        this.mLibEnetProvider = mLibEnetProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mPrivacyStatementLifecycleObserverProvider = mPrivacyStatementLifecycleObserverProvider;
    }

    /**
     * Same argument order and result as the constructor; nothing is checked or asked for a value
     * until injection.
     */
    public static MembersInjector<HomeActivity> create(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<HockeyAppHelper> mHockeyAppHelperProvider,
            Provider<LibEnet> mLibEnetProvider,
            Provider<HomePresenter> mPresenterProvider,
            Provider<PrivacyStatementLifecycleObserver> mPrivacyStatementLifecycleObserverProvider) {
        return new HomeActivity_MembersInjector(
                mConnectionEventObserverProvider,
                mDatabaseUpdateObserverProvider,
                mProjectUidChangedObserverProvider,
                mEnetConnectionManagerProvider,
                mAndroidVersionUtilProvider,
                mHockeyAppHelperProvider,
                mLibEnetProvider,
                mPresenterProvider,
                mPrivacyStatementLifecycleObserverProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The check comes before any get call, so a null activity causes no Provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Example of the fixed order: if the presenter Provider throws, the five inherited fields,
        // the update helper and LibEnet are already set, while the privacy statement observer is
        // not.
        instance.mConnectionEventObserver = mConnectionEventObserverProvider.get();
        instance.mDatabaseUpdateObserver = mDatabaseUpdateObserverProvider.get();
        instance.mProjectUidChangedObserver = mProjectUidChangedObserverProvider.get();
        instance.mEnetConnectionManager = mEnetConnectionManagerProvider.get();
        instance.mAndroidVersionUtil = mAndroidVersionUtilProvider.get();
        instance.mHockeyAppHelper = mHockeyAppHelperProvider.get();
        instance.mLibEnet = mLibEnetProvider.get();
        instance.mPresenter = mPresenterProvider.get();
        // Within this class only injectMembers sets this field, so code that injects field by
        // field through the static helpers leaves it unset.
        instance.mPrivacyStatementLifecycleObserver = mPrivacyStatementLifecycleObserverProvider.get();
    }

    /**
     * Sets only this field and does not check instance for null.
     */
    public static void injectMHockeyAppHelper(
            HomeActivity instance, Provider<HockeyAppHelper> mHockeyAppHelperProvider) {
        instance.mHockeyAppHelper = mHockeyAppHelperProvider.get();
    }

    public static void injectMLibEnet(HomeActivity instance, Provider<LibEnet> mLibEnetProvider) {
        instance.mLibEnet = mLibEnetProvider.get();
    }

    /**
     * HomeActivity.onStart calls hasView on this field, so it must be set, through this helper or
     * injectMembers, before the activity starts.
     */
    public static void injectMPresenter(
            HomeActivity instance, Provider<HomePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
