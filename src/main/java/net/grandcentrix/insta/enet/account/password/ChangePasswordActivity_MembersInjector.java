/*
 * Fills the injected fields of a change-password activity from six providers: five fields declared
 * on the base activity and the presenter field declared on the presenter activity base. Each field
 * is set through a static helper of the class that declares it, so the activity needs no
 * field-access code of its own. The injector only stores providers until injectMembers is called
 * on a concrete activity.
 */
package net.grandcentrix.insta.enet.account.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

/**
 * Implements dagger's MembersInjector, so the activity, which the platform creates, can receive
 * its dependencies after construction through injectMembers.
 */
public final class ChangePasswordActivity_MembersInjector
        implements MembersInjector<ChangePasswordActivity> {

    /**
     * One provider per injected field, kept for the injector's lifetime and handed to the field
     * helpers on each injectMembers call.
     */
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;
    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;
    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;
    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;
    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;
    private final Provider<ChangePasswordPresenter> mPresenterProvider;

    public ChangePasswordActivity_MembersInjector(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<ChangePasswordPresenter> mPresenterProvider) {
        // Only stores the providers; no dependency is requested while the injector is being built.
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Same as calling the constructor with the six providers in the same order.
     */
    public static MembersInjector<ChangePasswordActivity> create(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
            Provider<ChangePasswordPresenter> mPresenterProvider) {
        return new ChangePasswordActivity_MembersInjector(
                mConnectionEventObserverProvider,
                mDatabaseUpdateObserverProvider,
                mProjectUidChangedObserverProvider,
                mEnetConnectionManagerProvider,
                mAndroidVersionUtilProvider,
                mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // A null activity fails at once with a NullPointerException instead of partway through
        // filling its fields.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The five base-activity fields are filled before the presenter field.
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
        // Sets the presenter field last, through the helper of the base class that declares it.
        AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
