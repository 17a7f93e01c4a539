/*
 * Receives the edited parameter when the dialog is confirmed, and the inherited onCancel callback
 * when the user cancels.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.content.DialogInterface;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;

public interface OnDeviceParameterChangedListener extends DialogInterface.OnCancelListener {

    void onParameterChanged(EnetDeviceParameter enetDeviceParameter);
}
