/*
 * Enum dialog view; adds nothing beyond the shared dialog contract.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

public interface EnumDeviceParameterDialogView
        extends AbstractDeviceParameterDialogView {

}
