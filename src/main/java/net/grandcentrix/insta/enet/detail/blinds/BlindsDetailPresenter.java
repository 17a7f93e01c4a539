/*
 * Drives the blinds detail screen by mirroring the device's blinds position into the view, and the
 * slats position for the blinds subtype, and by turning the view's gestures into device commands.
 * Both positions are cached locally. Device updates refresh the cache and the view only outside
 * control mode, so they don't overwrite the user's own change during a gesture. A single step
 * changes the cache by one, updates the view and sends the value at once. A continuous gesture
 * ticks the cache on a timer and sends the last value when it stops. Full open, full close, stop
 * and an explicit blinds position first cancel the change subscription that the continuous
 * gestures share.
 */
package net.grandcentrix.insta.enet.detail.blinds;

import android.support.annotation.VisibleForTesting;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.DeviceDetailPresenter;
import net.grandcentrix.insta.enet.model.BlindsSubtypeLocalization;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetBlinds;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.MathUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.BlindsSubtype;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

/**
 * In this detail presenter, user interactions can go several ways:
 *
 * * Explicitly stop the blinds
 * * Explicitly open/close the blinds
 * * Explicitly set the blinds to a fixed position
 * * Explicitly open/close the blinds by a single increment
 * * Continuously update the blinds position through an explicit gesture (for example a long press)
 *
 * Continuous updates use the same change subscription.
 *
 * The slats controller is only shown if the subtype is {@link BlindsSubtype#BLINDS}.
 */
public class BlindsDetailPresenter extends
    DeviceDetailPresenter<AbstractEnetBlinds, BlindsDetailView> {
  /**
   * Size of one single step or one timer tick. A positive step moves toward closed: the close
   * gestures pass it unchanged and the open gestures negate it.
   */
  @VisibleForTesting
  static final int OFFSET_DELTA = 1;

  /**
   * Interval in milliseconds between ticks of a continuous change.
   */
  private static final int OFFSET_PERIOD_MS = 200;

  /**
   * The running continuous change, if any. Each new start overwrites this field, so only the most
   * recent change can be removed through it.
   */
  private Disposable mChangeSubscription;

  private BlindsSubtypeLocalization mSubtypeLocalization;

  /**
   * Local copies that steps and ticks add to, so repeated taps build on the last value shown
   * instead of waiting for the device to report back.
   */
  private int mCachedBlindsPosition;
  private int mCachedSlatsPosition;

  @Inject
  BlindsDetailPresenter(DataManager dataManager, FavoriteManager favoriteManager,
      ConnectionManager connectionManager, ConnectionEventObserver connectionEventObserver) {
    super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
  }

  @Override
  protected void lockDeviceControlsAsAppropriate(boolean locked, AbstractEnetBlinds device) {
    // The current position is passed along while the controls are enabled or disabled. Slats
    // controls are touched only when the device is an EnetBlinds.
    int blindsPosition = device.getBlindsPosition();
    mView.enableBlindsControls(blindsPosition, !locked);

    if (device instanceof EnetBlinds) {
      int slatsPosition = ((EnetBlinds) device).getSlatsPosition();
      mView.enableSlatsControls(slatsPosition, !locked);
    }
  }

  @Override
  protected void observeDeviceProperties(final AbstractEnetBlinds controlledDevice) {
    // Device position updates are dropped while in control mode, so a device report cannot
    // overwrite the value the user is stepping or dragging.
    subscribeToValueObservableForView(
        controlledDevice.getBlindsPositionObservable().filter(position -> !isInControlMode()),
        this::resyncBlindsPosition);
    subscribeToValueObservableForView(controlledDevice.getIsMovingObservable(),
        mView::showStopButton);

    if (controlledDevice instanceof EnetBlinds) {
      subscribeToValueObservableForView(((EnetBlinds) controlledDevice).getSlatsPositionObservable
          ().filter(position -> !isInControlMode()), this::resyncSlatsPosition);
    }
  }

  @Override
  protected void showInitialDeviceProperties(AbstractEnetBlinds device) {
    // This has to come before showBlindsPosition, which reads the localization to choose the state
    // text.
    mSubtypeLocalization = BlindsSubtypeLocalization.valueOf(device);

    mCachedBlindsPosition = device.getBlindsPosition();
    showBlindsPosition(mCachedBlindsPosition, false);
    mView.showStopButton(device.isMoving());
    String positionContentDescription = mView.getString(mSubtypeLocalization
        .a11yPosition(), mCachedBlindsPosition);
    mView.showPositionContentDescription(positionContentDescription);
    mView.showContentDescriptions(mSubtypeLocalization.a11yActionOpenIncremental(),
        mSubtypeLocalization.a11yActionCloseIncremental(),
        mSubtypeLocalization.a11yActionOpen(),
        mSubtypeLocalization.a11yActionClose(),
        mSubtypeLocalization.a11yActionStop());

    // The slats controller is shown only for the BLINDS subtype, and only then is the device cast
    // to EnetBlinds to read the slats position.
    if (device.getWrappedLegacyDevice().getSubtype() == BlindsSubtype.BLINDS) {
      mCachedSlatsPosition = ((EnetBlinds) device).getSlatsPosition();
      mView.showSlatsController(true);
      mView.showSlatsPosition(mCachedSlatsPosition);
    } else {
      mView.showSlatsController(false);
    }
  }

  @Override
  protected Class<? extends AbstractEnetBlinds> getDeviceType() {
    return EnetBlinds.class;
  }

  void closeBlinds() {
    // Cancels any running continuous change first, so its next tick or final send cannot move the
    // blinds after the close command.
    removeViewSubscription(mChangeSubscription);
    mControlledDevice.handleAction(DeviceAction.BLINDS_CLOSE);
  }

  void openBlinds() {
    removeViewSubscription(mChangeSubscription);
    mControlledDevice.handleAction(DeviceAction.BLINDS_OPEN);
  }

  void setBlindsPosition(int position) {
    removeViewSubscription(mChangeSubscription);
    setBlindsPositionInternal(position);
  }

  void setSlatsPosition(int position) {
    // The value is clamped before it is sent; the cached slats position is not changed here.
    int validPercentage = MathUtil.clampPercentage(position);
    ((EnetBlinds) mControlledDevice).setSlatsPosition(validPercentage);
  }

  void singleDecreaseBlindsPosition() {
    singleBlindsPositionChange(-OFFSET_DELTA);
  }

  void singleDecreaseSlatsPosition() {
    singleSlatsPositionChange(-OFFSET_DELTA);
  }

  void singleIncreaseBlindsPosition() {
    singleBlindsPositionChange(OFFSET_DELTA);
  }

  void singleIncreaseSlatsPosition() {
    singleSlatsPositionChange(OFFSET_DELTA);
  }

  void startCloseBlindsContinuously() {
    // Closing counts upward, so a continuous close adds OFFSET_DELTA to the cached position on
    // each tick.
    startContinuousBlindsPositionChange(OFFSET_DELTA);
  }

  void startCloseSlatsContinuously() {
    startContinuousSlatsPositionChange(OFFSET_DELTA);
  }

  void startOpenBlindsContinuously() {
    startContinuousBlindsPositionChange(-OFFSET_DELTA);
  }

  void startOpenSlatsContinuously() {
    startContinuousSlatsPositionChange(-OFFSET_DELTA);
  }

  void stopBlinds() {
    removeViewSubscription(mChangeSubscription);
    mControlledDevice.handleAction(DeviceAction.BLINDS_STOP);
  }

  void stopCloseBlindsContinuously() {
    stopContinuousBlindsPositionChange();
  }

  void stopCloseSlatsContinuously() {
    stopContinuousSlatsPositionChange();
  }

  void stopOpenBlindsContinuously() {
    stopContinuousBlindsPositionChange();
  }

  void stopOpenSlatsContinuously() {
    stopContinuousSlatsPositionChange();
  }

  /**
   * Updates the cache and the view together, so the next step starts from the value shown.
   */
  private void resyncBlindsPosition(int position, boolean slowAnimation) {
    mCachedBlindsPosition = position;
    showBlindsPosition(mCachedBlindsPosition, slowAnimation);
  }

  private void resyncSlatsPosition(int position) {
    mCachedSlatsPosition = position;
    mView.showSlatsPosition(mCachedSlatsPosition);
  }

  private void setBlindsPositionInternal(int position) {
    int validPercentage = MathUtil.clampPercentage(position);
    mControlledDevice.setBlindsPosition(validPercentage);
  }

  private void showBlindsPosition(int position, boolean animate) {
    // The subtype localization picks the state text from the position, and then the view shows the
    // position itself.
    mView.showClosedText(mView.getString(mSubtypeLocalization.blindsDetailStateName(position)));
    mView.showBlindsPosition(position, animate);
  }

  private void singleBlindsPositionChange(int offset) {
    // Control mode covers the whole step, so device position updates are filtered out while the
    // cache is changed and sent. For example, a cached 40 plus OFFSET_DELTA is shown and sent as
    // 41.
    enterControlMode();
    mCachedBlindsPosition = changeValueByOffset(mCachedBlindsPosition, offset);
    showBlindsPosition(mCachedBlindsPosition, true);
    mControlledDevice.setBlindsPosition(mCachedBlindsPosition);
    exitControlMode();
  }

  private void singleSlatsPositionChange(int offset) {
    enterControlMode();
    mCachedSlatsPosition = changeValueByOffset(mCachedSlatsPosition, offset);
    mView.showSlatsPosition(mCachedSlatsPosition);
    ((EnetBlinds) mControlledDevice).setSlatsPosition(mCachedSlatsPosition);
    exitControlMode();
  }

  private void startContinuousBlindsPositionChange(int offset) {
    enterControlMode();
    // Each tick only moves the cache and the animated view, and errors are only printed. The
    // device gets nothing until stopContinuousBlindsPositionChange sends the final cached value,
    // which also happens when the observable terminates.
    mChangeSubscription = addViewSubscription(RxUtil
        .createTimedChangeObservable(mCachedBlindsPosition, offset, OFFSET_PERIOD_MS)
        .doAfterTerminate(this::stopContinuousBlindsPositionChange)
        .subscribe(position -> resyncBlindsPosition(position, true), Throwable::printStackTrace));
  }

  private void startContinuousSlatsPositionChange(int offset) {
    enterControlMode();
    mChangeSubscription = addViewSubscription(RxUtil
        .createTimedChangeObservable(mCachedSlatsPosition, offset, OFFSET_PERIOD_MS)
        .doAfterTerminate(this::stopContinuousSlatsPositionChange)
        .subscribe(this::resyncSlatsPosition, Throwable::printStackTrace));
  }

  /**
   * Cancels the ticking, sends the last cached position once, then leaves control mode so device
   * updates are shown again.
   */
  private void stopContinuousBlindsPositionChange() {
    removeViewSubscription(mChangeSubscription);
    mControlledDevice.setBlindsPosition(mCachedBlindsPosition);
    exitControlMode();
  }

  private void stopContinuousSlatsPositionChange() {
    removeViewSubscription(mChangeSubscription);
    ((EnetBlinds) mControlledDevice).setSlatsPosition(mCachedSlatsPosition);
    exitControlMode();
  }

  private static int changeValueByOffset(int value, int offset) {
    // For example, a value of 40 with an offset of -1 gives 39, and the sum always goes through
    // MathUtil.clampPercentage before it is used.
    int newRawPosition = value + offset;
    return MathUtil.clampPercentage(newRawPosition);
  }
}
