/*
 * Fills the injectable fields of an EditCurrentAccountActivity from six providers. Five supply
 * fields inherited from the base activity, and the last supplies the current-account presenter
 * held by the presenter activity base. Each assignment is delegated to a static helper on the
 * injector of the class that declares the field. The constructor and create() only keep the
 * providers, so no dependency is produced until injectMembers is called with an activity.
 */
package net.grandcentrix.insta.enet.account.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class EditCurrentAccountActivity_MembersInjector
    implements MembersInjector<EditCurrentAccountActivity> {

  /**
   * This provider and the next four serve fields every BaseActivity subclass inherits; they mirror
   * the edit-account injector, apart from the presenter type.
   */
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * Supplies EditCurrentAccountPresenter. It is used once for each injectMembers call, so every
   * new activity instance gets whatever the provider returns at that moment.
   */
  private final Provider<EditCurrentAccountPresenter> mPresenterProvider;

  public EditCurrentAccountActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<EditCurrentAccountPresenter> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static way to build this injector from its six providers; it requests no values itself.
   */
  public static MembersInjector<EditCurrentAccountActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<EditCurrentAccountPresenter> mPresenterProvider) {
    return new EditCurrentAccountActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(EditCurrentAccountActivity instance) {
    // Rejects a null activity with a NullPointerException before touching any helper, so no
    // partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited base-activity fields are filled first and the presenter last, all before the
    // activity's own code reads them after handleInjection.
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
    // The presenter field is declared in the presenter activity base, so that base's injector
    // helper performs the assignment.
    AbstractPresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
