/*
 * Fills the injectable fields of a SceneActivity. Five of them are declared by the base activity,
 * one by the automation activity, and mPresenter by this class. injectMembers delegates the
 * inherited fields to the parent injectors' static helpers, then assigns the presenter, taking one
 * value from each provider per call. create and injectMPresenter are static helpers;
 * injectMPresenter sets only the presenter.
 */
package net.grandcentrix.insta.enet.automation.scene;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.automation.AutomationActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class SceneActivity_MembersInjector implements MembersInjector<SceneActivity> {
    /**
     * All seven providers are held for the injector's lifetime, and each injectMembers call asks
     * each one for a value.
     */
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ScenePresenter> mPresenterProvider;

    public SceneActivity_MembersInjector(Provider<ConnectionEventObserver> mConnectionEventObserverProvider, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, Provider<EnetConnectionManager> mEnetConnectionManagerProvider, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, Provider<DataManager> mDataManagerProvider, Provider<ScenePresenter> mPresenterProvider) {
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SceneActivity instance) {
        // A null instance fails before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared by superclasses are injected before the field declared in SceneActivity.
        BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, this.mConnectionEventObserverProvider);
        BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, this.mDatabaseUpdateObserverProvider);
        BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, this.mProjectUidChangedObserverProvider);
        BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, this.mEnetConnectionManagerProvider);
        BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, this.mAndroidVersionUtilProvider);
        AutomationActivity_MembersInjector.injectMDataManager(instance, this.mDataManagerProvider);
        // Replaces any presenter the activity already holds with the provider's current value.
        instance.mPresenter = this.mPresenterProvider.get();
    }

    public static MembersInjector<SceneActivity> create(Provider<ConnectionEventObserver> mConnectionEventObserverProvider, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, Provider<EnetConnectionManager> mEnetConnectionManagerProvider, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, Provider<DataManager> mDataManagerProvider, Provider<ScenePresenter> mPresenterProvider) {
        return new SceneActivity_MembersInjector(mConnectionEventObserverProvider, mDatabaseUpdateObserverProvider, mProjectUidChangedObserverProvider, mEnetConnectionManagerProvider, mAndroidVersionUtilProvider, mDataManagerProvider, mPresenterProvider);
    }

    /**
     * Lets other injectors set only mPresenter without touching inherited fields.
     */
    public static void injectMPresenter(SceneActivity instance, Provider<ScenePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
