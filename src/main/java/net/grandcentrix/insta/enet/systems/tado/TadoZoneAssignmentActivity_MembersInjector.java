/*
 * Injects a TadoZoneAssignmentActivity's dependencies by handing six stored providers to static
 * helpers of the activity's base classes. The five base-activity helpers run first, then the
 * presenter helper. The providers are fixed once through the constructor or the equivalent static
 * create method. injectMembers can be called on any number of activity instances and always passes
 * the same provider objects.
 */
package net.grandcentrix.insta.enet.systems.tado;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class TadoZoneAssignmentActivity_MembersInjector implements MembersInjector<TadoZoneAssignmentActivity> {

    /**
     * Kept as providers rather than resolved values, so each injectMembers call passes the
     * provider itself on to the helpers; all six fields are final.
     */
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;
    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;
    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;
    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;
    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;
    private final Provider<TadoZoneAssignmentPresenter> mPresenterProvider;

    /**
     * Stores the providers as given; no argument is null-checked here, so a null provider is only
     * passed on later by injectMembers.
     */
    public TadoZoneAssignmentActivity_MembersInjector(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<TadoZoneAssignmentPresenter> mPresenterProvider) {
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Same as calling the constructor. Every parameter has a distinct Provider type, so passing
     * arguments in the wrong order fails to compile instead of wiring a field to the wrong
     * provider.
     */
    public static MembersInjector<TadoZoneAssignmentActivity> create(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<TadoZoneAssignmentPresenter> mPresenterProvider) {
        return new TadoZoneAssignmentActivity_MembersInjector(
                mConnectionEventObserverProvider,
                mDatabaseUpdateObserverProvider,
                mProjectUidChangedObserverProvider,
                mEnetConnectionManagerProvider,
                mAndroidVersionUtilProvider,
                mPresenterProvider);
    }

    @Override
    public void injectMembers(TadoZoneAssignmentActivity instance) {
        // Rejects a null activity before any helper runs, so no field is ever half-injected into a
        // missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared on the base activity are filled first, in this fixed order, before the
        // presenter field.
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
        // The presenter field is declared on AbstractPresenterActivity, but this injector supplies
        // the concrete TadoZoneAssignmentPresenter provider for it.
        AbstractPresenterActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
