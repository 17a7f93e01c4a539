package net.grandcentrix.insta.enet.detail;

import android.support.annotation.CallSuper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.UserGroup;

/**
 * A presenter providing functionality for all device detail screens.
 *
 */
public abstract class DeviceDetailPresenter<D extends EnetDevice<?>, V extends DeviceDetailView>
    extends AbstractPresenter<V> {

  private final FavoriteManager mFavoriteManager;

  private final ConnectionEventObserver mConnectionEventObserver;

  private final ConnectionManager mConnectionManager;

  private String mDeviceUid;

  private boolean mInControlMode;

  private boolean mIsAdmin;

  protected D mControlledDevice;

  protected DeviceDetailPresenter(DataManager dataManager, FavoriteManager favoriteManager,
      ConnectionManager connectionManager,
      ConnectionEventObserver connectionEventObserver) {
    super(dataManager);

    mFavoriteManager = favoriteManager;
    mConnectionManager = connectionManager;
    mConnectionEventObserver = connectionEventObserver;
  }

  /**
   * Subscribes to the necessary device to show its name and favorite state. Also disables controls
   * while connecting / disconnected while the view is visible.
   */
  @CallSuper
  @Override
  public void onStart() {
    // onStart needs the uid to load the device, so setDeviceId has to run before the view starts.
    if (mDeviceUid == null) {
      throw new IllegalStateException("setDeviceId() must be called first.");
    }

    Connection connection = mConnectionManager.getSelectedConnection();

    // With no selected connection the admin flag keeps its last value and the menu item is left
    // unchanged.
    if (connection != null) {
      // Any user group other than USER counts as admin and may see the edit parameters item.
      mIsAdmin = connection.getUserGroup() != UserGroup.USER;
      mView.showEditParametersMenuItem(mIsAdmin);
    }

    addViewSubscriptions(
        Single.fromCallable(() -> {
          return mDataManager
              .getDeviceByUid(mDeviceUid,
                  EnetDeviceType.valueOf(getDeviceType()).getLibenetDeviceType());
        })
            .map(device -> (D) device)
            .subscribe(this::setUpDevice, Throwable::printStackTrace),

        mConnectionEventObserver.createDisableUiObservable()
            .subscribe(this::setConnectionError, Throwable::printStackTrace)
    );
  }

  /**
   * Returns whether a {@link EnetDevice} was set for this presenter via
   * {@link #setUpDevice(EnetDevice)}.
   */
  public boolean hasDevice() {
    return mControlledDevice != null;
  }

  /**
   * Sets the unique ID ("uid"), used to identify {@link EnetDevice}s internally by the libenet, of
   * the {@link EnetDevice} for which detail data should be shown. Calling this method is mandatory
   * before calling onStart().
   */
  public final void setDeviceId(String deviceId) {
    mDeviceUid = deviceId;
  }

  /**
   * Called when user wants to change the favorite state. Handles all connected favorite updates
   * including UI.
   *
   * @param isFavorite the state of the favorite button/favorite state it is changed to
   */
  public void setIsFavorite(boolean isFavorite) {
    updateFavoriteUi(isFavorite, true);
    updateFavoriteStatusLibEnet(isFavorite);
  }

  /**
   * Asks the view to start the parameter screen for the controlled device.
   */
  public void startDeviceParameter() {
    mView.startParameterActivity(mControlledDevice);
  }

  /**
   * Called by subclasses if the device control mode is becoming active.
   */
  protected final void enterControlMode() {
    mInControlMode = true;
  }

  /**
   * Called by subclasses if the device control mode is becoming inactive.
   */
  protected final void exitControlMode() {
    mInControlMode = false;
  }

  /**
   * Returns whether this presenter is in device control mode - this is initially false, and needs
   * to be explicitly turned on/off by calling {@link #enterControlMode} or
   * {@link #exitControlMode}.
   */
  protected final boolean isInControlMode() {
    return mInControlMode;
  }

  /**
   * Finishes the view if the handled device was deleted, otherwise restarts.
   */
  @Override
  protected void onDataChanged() {
    // Requires that a device was already set up; called before setUpDevice this throws on the null
    // mControlledDevice.
    if (mDataManager
        .getDeviceByUid(mControlledDevice.getUid(),
            EnetDeviceType.valueOf(getDeviceType()).getLibenetDeviceType()) == null) {
      mView.finish();
    } else {
      restart();
    }
  }

  /**
   * Subscribe to an {@link Observable} of any value. This suppresses the initial value that is
   * emitted as soon as someone subscribes, the actual onNext notifications are forwarded to the
   * handler.
   */
  protected final <T> void subscribeToValueObservableForView(
      Observable<T> observable, final BiConsumer<T, Boolean> onNext) {
    // The handler always receives true as its second argument, since only changes after the
    // skipped first value reach it.
    addViewSubscription(
        prepareValueObservable(observable).subscribe(value -> {
          onNext.accept(value, true);
        }, Throwable::printStackTrace));
  }

  /**
   * Subscribe to an {@link Observable} of any value. This suppresses the initial value that is
   * emitted as soon as someone subscribes, the actual onNext notifications are forwarded to the
   * handler.
   */
  protected final <T> void subscribeToValueObservableForView(
      Observable<T> observable, Consumer<T> onNext) {
    addViewSubscription(
        prepareValueObservable(observable).subscribe(onNext, Throwable::printStackTrace));
  }

  /**
   * Returns the {@link Class} of the device type this Presenter works for.
   */
  protected abstract Class<? extends D> getDeviceType();

  /**
   * Called to enable/disable handling of controls for the given device, which may be null if no
   * device is set yet.
   */
  protected abstract void lockDeviceControlsAsAppropriate(boolean isLocked, D device);

  /**
   * Called when a {@link EnetDevice} was set as the device to display in the view. This gives the
   * subclass a good opportunity to call methods to set up initial property states. By the time this
   * method is called, the {@link DeviceDetailView}'s {@link
   * DeviceDetailView#setDeviceName(String)} method has already been called; thereby only the
   * (sub-class specific) view elements need to be set up.
   */
  protected abstract void showInitialDeviceProperties(D device);

  /**
   * Called when a {@link EnetDevice} has been set as the {@link EnetDevice} to display in the view,
   * right after {@link #showInitialDeviceProperties(EnetDevice)}. This gives the subclass a good
   * opportunity to establish subscriptions to property change observables.
   */
  protected abstract void observeDeviceProperties(D device);

  private void setConnectionError(boolean isInError) {
    // disable UI controls if the device is locked or there is a connection error
    boolean isDisabled = hasDevice() ? mControlledDevice.isLocked() || isInError : isInError;

    // disable the edit parameters menu if there is an connection error
    mView.disableEditParametersMenuItem(isInError);

    mView.setViewsDisabled(isDisabled);
    // The device passed here may be null if the connection event comes before setUpDevice.
    lockDeviceControlsAsAppropriate(isDisabled, mControlledDevice);
  }

  private void setDeviceLocked(boolean isLocked) {
    // Reads the current connection error state so a lock change does not re-enable controls while
    // disconnected.
    boolean isDisabled = isLocked || mConnectionEventObserver.hasConnectionError();

    mView.setDeviceLocked(isLocked);
    mView.setViewsDisabled(isDisabled);
    lockDeviceControlsAsAppropriate(isDisabled, mControlledDevice);

    // hide the edit parameters menu if the device is locked
    mView.showEditParametersMenuItem(mIsAdmin && !isLocked);
  }

  private void setExecutionStatus(DeviceFunctionExecutionStatus status) {
    switch (status) {
      // A finished execution, whether OK or FAILED, unlocks the controls; WAITING locks them until
      // the device answers.
      case OK:
      case FAILED:
        lockDeviceControlsAsAppropriate(false, mControlledDevice);
        break;

      case WAITING:
        lockDeviceControlsAsAppropriate(true, mControlledDevice);
        break;
      // Other statuses leave the lock state alone but are still handed to the view.
      default:
        break;
    }

    mView.setExecutionStatus(status);
  }

  /**
   * The order matters: the name is shown before showInitialDeviceProperties, as that method's
   * contract says, and property observation starts only after the initial values are shown.
   */
  private void setUpDevice(D device) {
    mControlledDevice = device;

    // The favorite lookup runs through the default schedulers, and its result is shown without
    // animation because it is not a user action.
    addViewSubscription(
        Single.fromCallable(() -> mFavoriteManager.isDeviceFavorite(mControlledDevice.getLegacyDevice()))
            .compose(RxUtil.applyDefaultSingleSchedulers())
            .subscribe(isFavorite -> updateFavoriteUi(isFavorite, false), Throwable::printStackTrace));

    mView.setDeviceName(mControlledDevice.getName());

    addViewSubscription(
        mControlledDevice.isLockedObservable()
            .compose(RxUtil.applyDefaultObservableSchedulers())
            .subscribe(this::setDeviceLocked, Throwable::printStackTrace));

    showInitialDeviceProperties(mControlledDevice);

    observeDeviceProperties(mControlledDevice);

    addViewSubscription(mControlledDevice.executionStatusObservable()
        .compose(RxUtil.applyDefaultObservableSchedulers())
        .subscribe(this::setExecutionStatus, Throwable::printStackTrace));
  }

  /**
   * Updates favorite status of {@link #mControlledDevice} in {@link FavoriteManager}.
   */
  private void updateFavoriteStatusLibEnet(boolean isFavorite) {
    // Requires a device to be set up first; otherwise getLegacyDevice is called on null.
    if (isFavorite) {
      mFavoriteManager.addDeviceToFavorites(mControlledDevice.getLegacyDevice());
    } else {
      mFavoriteManager.removeDeviceFromFavorites(mControlledDevice.getLegacyDevice());
    }
  }

  private void updateFavoriteUi(boolean isFavorite, boolean animate) {
    mView.showIsFavorite(isFavorite, animate);
  }

  /**
   * Prepares the input value observable by applying default Observable schedulers and then
   * skipping the initial value.
   */
  private static <T> Observable<T> prepareValueObservable(Observable<T> valueObservable) {
    // Schedulers are applied before skip(1), so exactly the first emission is dropped, no matter
    // which thread it arrives on.
    return valueObservable
        .compose(RxUtil.applyDefaultObservableSchedulers())
        .skip(1);
  }

}
