/*
 * Contract the blinds presenter drives. It covers enabling the controls, showing the blinds and
 * slats positions, state text and accessibility descriptions, and toggling the slats controller
 * and stop button. String lookups come from ResourceProvidingView.
 */
package net.grandcentrix.insta.enet.detail.blinds;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.detail.DeviceDetailView;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface BlindsDetailView extends DeviceDetailView, ResourceProvidingView {
  void enableBlindsControls(int percentage, boolean interactive);

  void enableSlatsControls(int percentage, boolean interactive);

  /**
   * The presenter passes its animate flag as override.
   */
  void showBlindsPosition(int position, boolean override);

  void showClosedText(String text);

  void showContentDescriptions(@StringRes int openIncrementalString,
      @StringRes int closeIncrementalString, @StringRes int openFullString,
      @StringRes int closeFullString, @StringRes int stopString);

  void showPositionContentDescription(String positionContentDescription);

  void showSlatsController(boolean show);

  void showSlatsPosition(int position);

  void showStopButton(boolean show);
}
