/*
 * Fills an OperandPickerActivity's injectable fields from the providers it was built with. It sets
 * the five base activity fields first, then the presenter that belongs to the base picker class,
 * and finally this activity's own OperandPickerPresenter. Each provider is queried only when
 * injectMembers runs, and whether that yields a new object or a shared one depends on its binding.
 */
package net.grandcentrix.insta.enet.operandpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.BaseActivity_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerActivity_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.BasePickerPresenter;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;

public final class OperandPickerActivity_MembersInjector
    implements MembersInjector<OperandPickerActivity> {
  private final Provider<ConnectionEventObserver> mConnectionEventObserverProvider;

  private final Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider;

  private final Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider;

  private final Provider<EnetConnectionManager> mEnetConnectionManagerProvider;

  private final Provider<AndroidVersionUtil> mAndroidVersionUtilProvider;

  private final Provider<BasePickerPresenter> basePickerPresenterProvider;

  private final Provider<OperandPickerPresenter> operandPickerPresenterProvider;

  /**
   * The constructor only stores the providers. No provider is called until injectMembers runs.
   */
  public OperandPickerActivity_MembersInjector(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<BasePickerPresenter> basePickerPresenterProvider,
      Provider<OperandPickerPresenter> operandPickerPresenterProvider) {
    this.mConnectionEventObserverProvider = mConnectionEventObserverProvider;
    this.mDatabaseUpdateObserverProvider = mDatabaseUpdateObserverProvider;
    this.mProjectUidChangedObserverProvider = mProjectUidChangedObserverProvider;
    this.mEnetConnectionManagerProvider = mEnetConnectionManagerProvider;
    this.mAndroidVersionUtilProvider = mAndroidVersionUtilProvider;
    this.basePickerPresenterProvider = basePickerPresenterProvider;
    this.operandPickerPresenterProvider = operandPickerPresenterProvider;
  }

  /**
   * This is a static factory that simply wraps the constructor, with the same provider order.
   */
  public static MembersInjector<OperandPickerActivity> create(
      Provider<ConnectionEventObserver> mConnectionEventObserverProvider,
      Provider<DatabaseUpdateObserver> mDatabaseUpdateObserverProvider,
      Provider<ProjectUidChangedObserver> mProjectUidChangedObserverProvider,
      Provider<EnetConnectionManager> mEnetConnectionManagerProvider,
      Provider<AndroidVersionUtil> mAndroidVersionUtilProvider,
      Provider<BasePickerPresenter> basePickerPresenterProvider,
      Provider<OperandPickerPresenter> operandPickerPresenterProvider) {
    return new OperandPickerActivity_MembersInjector(
        mConnectionEventObserverProvider,
        mDatabaseUpdateObserverProvider,
        mProjectUidChangedObserverProvider,
        mEnetConnectionManagerProvider,
        mAndroidVersionUtilProvider,
        basePickerPresenterProvider,
        operandPickerPresenterProvider);
  }

  @Override
  public void injectMembers(OperandPickerActivity instance) {
    // A null activity is rejected up front with a NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass field, so the base activity's observers,
    // connection manager and version helper are in place first.
    BaseActivity_MembersInjector.injectMConnectionEventObserver(
        instance, mConnectionEventObserverProvider);
    BaseActivity_MembersInjector.injectMDatabaseUpdateObserver(
        instance, mDatabaseUpdateObserverProvider);
    BaseActivity_MembersInjector.injectMProjectUidChangedObserver(
        instance, mProjectUidChangedObserverProvider);
    BaseActivity_MembersInjector.injectMEnetConnectionManager(
        instance, mEnetConnectionManagerProvider);
    BaseActivity_MembersInjector.injectMAndroidVersionUtil(instance, mAndroidVersionUtilProvider);
    // This sets the base picker's presenter from the BasePickerPresenter provider. The next line
    // separately sets this class's mPresenter field of type OperandPickerPresenter, so both
    // presenters end up populated.
    AbstractPickerActivity_MembersInjector.injectMPresenter(instance, basePickerPresenterProvider);
    instance.mPresenter = operandPickerPresenterProvider.get();
  }

  /**
   * Sets only this class's presenter field, leaving all inherited fields untouched.
   */
  public static void injectMPresenter(
      OperandPickerActivity instance, Provider<OperandPickerPresenter> operandPickerPresenterProvider) {
    instance.mPresenter = operandPickerPresenterProvider.get();
  }
}
