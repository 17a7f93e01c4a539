/*
 * Fills the injected fields of RemoteSettingsActivity. It stores one provider per dependency and,
 * when injectMembers is called, sets the five base-activity fields through
 * BaseActivity_MembersInjector and the presenter through
 * AbstractPresenterActivity_MembersInjector. The providers themselves are stored and handed to
 * those helper methods on each injection, rather than values taken from them once.
 */
package net.grandcentrix.insta.enet.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class RemoteSettingsActivity_MembersInjector
        implements MembersInjector<RemoteSettingsActivity>
{
    /**
     * One provider per injected field; the first five serve base-activity fields, the last the
     * presenter field.
     */
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;
    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;
    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;
    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;
    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;
    private final Provider<RemoteSettingsPresenter> mPresenterProvider;

    public RemoteSettingsActivity_MembersInjector(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<RemoteSettingsPresenter> mPresenterProvider)
    {
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static way to build the injector; it takes the same six providers in the same order as the
     * constructor.
     */
    public static MembersInjector<RemoteSettingsActivity> create(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<RemoteSettingsPresenter> mPresenterProvider)
    {
        return new RemoteSettingsActivity_MembersInjector(mConnectionEventObserverProvider,
                mDatabaseUpdateObserverProvider, mProjectUidChangedObserverProvider,
                mEnetConnectionManagerProvider, mAndroidVersionUtilProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RemoteSettingsActivity instance)
    {
        // A null target fails at once with a NullPointerException, before any field is touched.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared by the base activity are injected first; the presenter field from
        // AbstractPresenterActivity is injected last.
        BaseActivity_MembersInjector.injectMConnectionEventObserver(instance,
                mConnectionEventObserverProvider);
        BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance,
                mDatabaseUpdateObserverProvider);
        BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance,
                mProjectUidChangedObserverProvider);
        BaseActivity_MembersInjector.injectMEnetConnectionManager(instance,
                mEnetConnectionManagerProvider);
        BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance,
                mAndroidVersionUtilProvider);
        AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
