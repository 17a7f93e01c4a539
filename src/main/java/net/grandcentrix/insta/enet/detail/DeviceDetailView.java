package net.grandcentrix.insta.enet.detail;

import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;

/**
 * Communication interface with a parent View. Make sure that classes implementing this interface
 * run methods on the UI thread in order to avoid {@link
 * android.view.ViewRootImpl.CalledFromWrongThreadException}s.
 */
public interface DeviceDetailView {

  /**
   * Show the name of the handled device. This method should usually be called after the view has
   * been setup in onCreate().
   */
  void setDeviceName(String deviceName);

  /**
   * Shows whether the displayed device is currently a favorite of the user or not.
   */
  void showIsFavorite(boolean isFavorite, boolean shouldAnimate);

  /**
   * Calls finish() on the hosting activity in order to leave this view and return to the one called
   * it.
   */
  void finish();

  /**
   * Informs the view about whether the handled device is locked now or not. It can be assumed that
   * the device is not controllable anymore if the device is locked.
   */
  void setDeviceLocked(boolean isLocked);

  /**
   * Disables views and decreases saturation of the UI of the Activity as applicable. Disabling all
   * interactive components will effectively inhibit all user input and reduce the chance for the
   * user to interact with a not responding but looking active UI.
   *
   * @param shouldDisable whether views etc. should be disabled in the scope of the view's
   *     capabilities (e.g. Activity)
   */
  void setViewsDisabled(boolean shouldDisable);

  /**
   * Shows/hides the edit parameters menu item.
   *
   * @param show whether the menu item should be shown now
   */
  void showEditParametersMenuItem(boolean show);

  /**
   * Disables the edit parameters menu item.
   */
  void disableEditParametersMenuItem(boolean disable);

  /**
   * Shows the execution status of the device's functions.
   */
  void setExecutionStatus(DeviceFunctionExecutionStatus status);

  /**
   * Hands the current device to edit parameters for to the detail activity and starts the device
   * parameter activity.
   */
  void startParameterActivity(EnetDevice enetDevice);

}
