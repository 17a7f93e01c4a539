/*
 * Operations the numeric parameter presenter uses to drive its dialog: enabling the step and OK
 * buttons, setting texts and accessibility descriptions, choosing the input type, and showing an
 * error, which the presenter passes null to reset.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

public interface NumericDeviceParameterDialogView extends AbstractDeviceParameterDialogView {

    void enableDecrement(boolean enabled);

    void enableIncrement(boolean enabled);

    void enableOkButton(boolean enabled);

    void setDecrementContentDescription(String description);

    void setDefaultValue(String defaultValue);

    void setDescription(String description);

    void setIncrementContentDescription(String description);

    void setInputType(int inputType, boolean isDecimal);

    void setValue(String value);

    void showError(String error);
}
