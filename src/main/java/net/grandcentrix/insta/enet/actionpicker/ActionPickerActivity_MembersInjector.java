/*
 * Fills the injectable fields of an ActionPickerActivity from Dagger providers handed in at
 * construction. The constructor or the static create method stores one provider per field.
 * injectMembers then pulls a value from each provider in a fixed order: first the five fields
 * shared with other activities, through BaseActivity_MembersInjector's static helpers, then the
 * picker-level presenter, then the activity's own presenter. The static injectMPresenter sets only
 * the ActionPickerActivity presenter and leaves every other field alone.
 */
package net.grandcentrix.insta.enet.actionpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class ActionPickerActivity_MembersInjector implements MembersInjector<ActionPickerActivity> {
    private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;
    
    private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;
    
    private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;
    
    private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;
    
    private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;
    
    /**
     * Supplies the presenter written into the field as declared in AbstractPickerActivity.
     */
    private final Provider<BasePickerPresenter> mPresenterProvider;
    
    /**
     * Supplies the presenter written into the field reached through the ActionPickerActivity type,
     * which is separate from the one above.
     */
    private final Provider<ActionPickerPresenter> mActionPickerPresenterProvider;
    
    public ActionPickerActivity_MembersInjector(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider, 
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, 
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, 
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider, 
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, 
            Provider<BasePickerPresenter> mPresenterProvider, 
            Provider<ActionPickerPresenter> mActionPickerPresenterProvider) {
        this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
        this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
        this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
        this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
        this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mActionPickerPresenterProvider = mActionPickerPresenterProvider;
    }
    
    public static MembersInjector<ActionPickerActivity> create(
            Provider<ConnectionEventObserver> mConnectionEventObserverProvider, 
            Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, 
            Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, 
            Provider<EnetConnectionManager> mEnetConnectionManagerProvider, 
            Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, 
            Provider<BasePickerPresenter> mPresenterProvider, 
            Provider<ActionPickerPresenter> mActionPickerPresenterProvider) {
        return new ActionPickerActivity_MembersInjector(
            mConnectionEventObserverProvider, 
            mDatabaseUpdateObserverProvider, 
            mProjectUidChangedObserverProvider, 
            mEnetConnectionManagerProvider, 
            mAndroidVersionUtilProvider, 
            mPresenterProvider, 
            mActionPickerPresenterProvider);
    }
    
    @Override
    public void injectMembers(ActionPickerActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields come first. Their helpers receive the provider itself rather than an
        // already fetched value.
        BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
        BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
        BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
        BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
        BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
        ((AbstractPickerActivity) instance).mPresenter = mPresenterProvider.get();
        // The cast on the line above writes the AbstractPickerActivity field with a
        // BasePickerPresenter. This line writes the field seen from ActionPickerActivity with an
        // ActionPickerPresenter, so the activity holds two presenters, each from one get() call.
        instance.mPresenter = mActionPickerPresenterProvider.get();
    }

    /**
     * Takes one value from the given provider and writes only the ActionPickerActivity presenter
     * field. The base-class fields and the AbstractPickerActivity presenter stay untouched.
     */
    public static void injectMPresenter(ActionPickerActivity instance, Provider<ActionPickerPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    
}
