/*
 * Fills the injected fields of a BaseAccountFormActivity. It keeps one Provider per dependency,
 * and injectMembers passes each one to the static injectors of BaseActivity_MembersInjector and
 * AbstractPresenterActivity_MembersInjector, which set the fields on the given activity. The
 * presenter type P stays generic, so the same injector serves any subclass whatever its presenter
 * type. create is a plain static factory over the constructor.
 */
package net.grandcentrix.insta.enet.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class BaseAccountFormActivity_MembersInjector<P extends AbstractPresenter> implements MembersInjector<BaseAccountFormActivity<P>> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  /**
   * The provider is typed P, so the injected presenter keeps the subclass's concrete type.
   */
  private final Provider<P> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseAccountFormActivity_MembersInjector(Provider<ConnectionEventObserver> mConnectionEventObserverProvider, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, Provider<EnetConnectionManager> mEnetConnectionManagerProvider, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, Provider<P> mPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPresenter> MembersInjector<BaseAccountFormActivity<P>> create(Provider<ConnectionEventObserver> mConnectionEventObserverProvider, Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider, Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider, Provider<EnetConnectionManager> mEnetConnectionManagerProvider, Provider<AndroidVersionUtil> mAndroidVersionUtilProvider, Provider<P> mPresenterProvider) {
    return new BaseAccountFormActivity_MembersInjector<P>(mConnectionEventObserverProvider, mDatabaseUpdateObserverProvider, mProjectUidChangedObserverProvider, mEnetConnectionManagerProvider, mAndroidVersionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAccountFormActivity<P> instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five base activity dependencies are set through BaseActivity's injectors, then the
    // presenter through AbstractPresenterActivity's.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // The explicit type argument keeps the presenter field typed as P rather than the raw
    // presenter.
    AbstractPresenterActivity_MembersInjector.<P>injectMPresenter(instance, mPresenterProvider);
  }

}
