/*
 * Drives a dialog for editing one numeric device parameter. onStart reads the parameter from the
 * shared DeviceParameterHolder once and fills the view. The step buttons and typed text then
 * change a working double value, bounded by the parameter's minimum and maximum, and OK writes
 * that value back in machine format and passes the parameter to the view's listener. User-facing
 * text uses the integer or decimal format depending on the parameter subclass, and typed input is
 * checked against a pattern built from the locale's decimal separator. onStart must run before the
 * edit and click handlers, which read the fields it sets.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.DeviceParameterModule;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDoubleDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetIntegerDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.NumericEnetDeviceParameter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class NumericDeviceParameterDialogPresenter
        extends AbstractPresenter<NumericDeviceParameterDialogView> {

    /**
     * Accepts digits with one separator and digits on at least one side, or plain digits, with no
     * sign or grouping; with ',' as separator, "12,", ",5" and "12" match while "" and "-3" do
     * not. The constructor fills in the separator.
     */
    private static final String VALID_NUMBER_PATTERN_TEMPLATE =
            "^([\\d]+"
            + "<" + "SEPARATOR" + ">"
            + "[\\d]*|[\\d]*"
            + "<" + "SEPARATOR" + ">"
            + "[\\d]+|[\\d]+)$";

    private final DeviceParameterHolder mDeviceParameterHolder;
    private final EnetCatalogLocalization mLocalization;

    private final NumberFormat mIntegerFormat;
    private final NumberFormat mDecimalFormat;
    private final NumberFormat mMachineFormat;

    private final String mValidNumberPattern;

    /**
     * Null until the first onStart; once it is set, the working values below count as loaded.
     */
    private NumericEnetDeviceParameter mEnetDeviceParameter;

    /**
     * Working value shown in the dialog; it reaches the parameter only when OK is pressed.
     */
    private double mValue;
    private double mMinValue;
    private double mMaxValue;
    private double mIncrement;

    @Inject
    NumericDeviceParameterDialogPresenter(final DataManager dataManager,
            final DeviceParameterHolder deviceParameterHolder,
            final EnetCatalogLocalization localization,
            @DeviceParameterModule.UserIntegerFormat final NumberFormat integerFormat,
            @DeviceParameterModule.UserDecimalFormat final NumberFormat decimalFormat,
            @DeviceParameterModule.MachineNumberFormat final NumberFormat machineFormat,
            final DecimalFormatSymbols decimalFormatSymbols) {

        super(dataManager);

        mDeviceParameterHolder = deviceParameterHolder;
        mLocalization = localization;

        mIntegerFormat = integerFormat;
        mDecimalFormat = decimalFormat;
        mMachineFormat = machineFormat;

        mValidNumberPattern = VALID_NUMBER_PATTERN_TEMPLATE.replace("<SEPARATOR>",
                String.valueOf(decimalFormatSymbols.getDecimalSeparator()));
    }

    @Override
    protected void onStart() {
        // Loading only once keeps the user's edited value when the view starts again, instead of
        // resetting it to the stored value.
        if (mEnetDeviceParameter == null) {
            mEnetDeviceParameter = (NumericEnetDeviceParameter) mDeviceParameterHolder
                    .getEnetDeviceParameter();
            mValue = mEnetDeviceParameter.getValue().doubleValue();
            mMinValue = mEnetDeviceParameter.getMinValue().doubleValue();
            mMaxValue = mEnetDeviceParameter.getMaxValue().doubleValue();
            mIncrement = mEnetDeviceParameter.getIncrement().doubleValue();
        }

        mView.setDescription(mView.getString(R.string.parameter_dialog_description,
                mEnetDeviceParameter.getMinInfo(), mEnetDeviceParameter.getMaxInfo()));
        mView.setDefaultValue(mView.getString(R.string.parameter_dialog_default_value,
                mEnetDeviceParameter.getDefaultInfo()));

        mView.setValue(valueToUserString(mValue));

        mView.setIncrementContentDescription(mView
                .getString(R.string.a11y_action_parameter_increment, valueToUserString(mIncrement)));
        mView.setDecrementContentDescription(mView
                .getString(R.string.a11y_action_parameter_decrement, valueToUserString(mIncrement)));

        updateButtonState();

        // Double parameters get the no-suggestions flag with isDecimal true, integer parameters
        // get the number class; any other subclass leaves the input type as it was.
        if (mEnetDeviceParameter instanceof EnetDoubleDeviceParameter) {
            mView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, true);
        } else if (mEnetDeviceParameter instanceof EnetIntegerDeviceParameter) {
            mView.setInputType(InputType.TYPE_CLASS_NUMBER, false);
        }
    }

    /**
     * Reads the parameter from the holder directly, so the title can be set even before onStart
     * has run.
     */
    public AlertDialog.Builder onCreateDialog(final AlertDialog.Builder builder) {
        final EnetDeviceParameter dp = mDeviceParameterHolder.getEnetDeviceParameter();
        builder.setTitle(mLocalization.getString(dp.getTypeId()));

        builder.setNegativeButton(R.string.generic_cancel, this::onNegativeClick);

        builder.setPositiveButton(R.string.generic_ok, this::onPositiveClick);

        return builder;
    }

    /**
     * With min 0 and increment 3, a value of 2 becomes -1 and is clamped to 0, after which
     * decrement is disabled because 0 > 0 is false.
     */
    void onDecrement() {
        mValue -= mIncrement;
        mValue = clampValue(mValue);
        updateButtonState();
        mView.setValue(valueToUserString(mValue));
    }

    /**
     * With max 10 and increment 3, a value of 9 becomes 12 and is clamped to 10, after which
     * increment is disabled because 10 < 10 is false.
     */
    void onIncrement() {
        mValue += mIncrement;
        mValue = clampValue(mValue);
        updateButtonState();
        mView.setValue(valueToUserString(mValue));
    }

    /**
     * The error is cleared and OK enabled first, so each check below only has to disable; the
     * checks run in order, so only the first failing one shows its message.
     */
    void onTextChanged(final String text) {
        mView.showError(null);
        mView.enableOkButton(true);

        // On a parse failure mValue keeps its previous value; whether OK stays enabled rests on
        // the pattern and range checks below.
        try {
            mValue = parseUserString(text);
        } catch (final Exception ignored) {}

        if (!text.matches(mValidNumberPattern)) {
            mView.showError(mView.getString(R.string.parameter_dialog_number_nan_error));
            mView.enableOkButton(false);
        } else if (mValue < mMinValue) {
            mView.showError(mView.getString(R.string.parameter_dialog_number_too_small));
            mView.enableOkButton(false);
        } else if (mValue > mMaxValue) {
            mView.showError(mView.getString(R.string.parameter_dialog_number_too_large));
            mView.enableOkButton(false);
        }

        updateButtonState();
    }

    /**
     * A value above max becomes max and one below min becomes min; values inside the range pass
     * unchanged.
     */
    private double clampValue(final double value) {
        return Math.max(mMinValue, Math.min(mMaxValue, value));
    }

    private void onNegativeClick(final DialogInterface dialog, final int which) {
        mView.getListener().onCancel(dialog);
        mView.dismiss();
    }

    /**
     * Writes the value in the machine format rather than the user-facing one, then notifies the
     * listener with the updated parameter.
     */
    private void onPositiveClick(final DialogInterface dialog, final int which) {
        mEnetDeviceParameter.setValue(valueToMachineString(mValue));
        mView.getListener().onParameterChanged(mEnetDeviceParameter);
        mView.dismiss();
    }

    private double parseUserString(final String text) throws ParseException {
        return mDecimalFormat.parse(text).doubleValue();
    }

    /**
     * Each step button is enabled only while the value can still move in its direction, so at a
     * bound that button is off.
     */
    private void updateButtonState() {
        mView.enableDecrement(mValue > mMinValue);
        mView.enableIncrement(mValue < mMaxValue);
    }

    private String valueToMachineString(final double value) {
        return mMachineFormat.format(value);
    }

    /**
     * Integer parameters use the integer format; all others use the decimal format, the same one
     * parseUserString reads with.
     */
    private String valueToUserString(final double value) {
        if (mEnetDeviceParameter instanceof EnetIntegerDeviceParameter) {
            return mIntegerFormat.format(value);
        }
        return mDecimalFormat.format(value);
    }
}
