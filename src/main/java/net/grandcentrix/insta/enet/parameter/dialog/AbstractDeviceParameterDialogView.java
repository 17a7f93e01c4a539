/*
 * Lets a parameter dialog's presenter close the dialog and reach the change listener.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface AbstractDeviceParameterDialogView extends ResourceProvidingView {

    void dismiss();

    OnDeviceParameterChangedListener getListener();
}
