/*
 * Lets the user choose how a heater overlay ends (on a timer, manually or automatically), with an
 * optional target temperature, and reports that choice to a listener. showSingleInstance packs all
 * inputs into the fragment arguments through argumentBundleFor, so the arguments must be set
 * before the view is built. onCreateView reads them back through the private getters and fills the
 * views. The three radio buttons are kept mutually exclusive by selectTerminationMode. On OK the
 * checked mode is validated and passed to the listener callback that matches the heater mode from
 * the arguments.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.DurationFormatter;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.TemperatureRange;

/**
 * Dialog for the different overlay modes.
 * <p>
 * The heater mode and defaults are passed via
 * <p>
 * - {@link #showSingleInstance(FragmentManager, String, HeaterMode, boolean, Float, Float, Float,
 * float, boolean, OverlayTerminationMode, Integer)}
 */
public class OverlayTerminationDialog
        extends AbstractDialogFragment<OverlayTerminationDialog.OnOverlayTerminationModeChangedListener> {

    /**
     * 60 seconds; the smallest timer duration that onOkClicked accepts.
     */
    public static final int DURATION_INPUT_SECONDS_MIN = (int) TimeUnit.MINUTES.toSeconds(1);

    /**
     * 86400 seconds; the largest timer duration that onOkClicked accepts.
     */
    public static final int DURATION_INPUT_SECONDS_MAX = (int) TimeUnit.HOURS.toSeconds(24);

    /**
     * Used whenever either temperature bound is missing from the arguments, so the input then
     * spans 5 to 25.
     */
    public static final TemperatureRange DEFAULT_TEMPERATURE_RANGE = new TemperatureRange(5f, 25f);

    public static final float DEFAULT_TEMPERATURE_STEP_SIZE = 1f;

    public static final float DEFAULT_TEMPERATURE = 20f;

    private static final String BUNDLE_LOCATION_ID = "BUNDLE_LOCATION_ID";

    private static final String BUNDLE_HEATER_MODE = "BUNDLE_HEATER_MODE";

    private static final String BUNDLE_SHOW_TEMPERATURE = "BUNDLE_SHOW_TEMPERATURE";

    private static final String BUNDLE_TEMPERATURE = "BUNDLE_TEMPERATURE";

    private static final String BUNDLE_TEMPERATURE_MIN = "BUNDLE_TEMPERATURE_MIN";

    private static final String BUNDLE_TEMPERATURE_MAX = "BUNDLE_TEMPERATURE_MAX";

    private static final String BUNDLE_TEMPERATURE_STEP_SIZE = "BUNDLE_TEMPERATURE_STEP_SIZE";

    private static final String BUNDLE_DARK_THEME = "BUNDLE_DARK_THEME";

    private static final String BUNDLE_OVERLAY_MODE_DEFAULT = "BUNDLE_OVERLAY_MODE_DEFAULT";

    private static final String BUNDLE_OVERLAY_DURATION_DEFAULT = "BUNDLE_OVERLAY_DURATION_DEFAULT";

    /**
     * Stored when no current duration is given, so the duration field then starts at 0.
     */
    private static final int DEFAULT_DURATION = 0;

    @BindView(R.id.temperature_layout)
    LinearLayout mTemperatureLayout;

    @BindView(R.id.header)
    TextView mHeaderTextView;

    @BindView(R.id.radio_timer)
    AppCompatRadioButton mRadioTimer;

    @BindView(R.id.radio_manual)
    AppCompatRadioButton mRadioManual;

    @BindView(R.id.radio_automatic)
    AppCompatRadioButton mRadioAutomatic;

    @BindView(R.id.temperature_input_view)
    TemperatureInputView mTemperatureInputView;

    @BindView(R.id.duration_input_view)
    DurationInputEditText mDurationInputView;

    @BindView(R.id.duration_input_layout)
    TextInputLayout mDurationInputLayout;

    /**
     * Hands the listener interface type to the base class together with this dialog.
     */
    public OverlayTerminationDialog() {
        super(OnOverlayTerminationModeChangedListener.class);
    }

    /**
     * Create a bundle for given parameters to set the dialog's arguments.
     */
    private static Bundle argumentBundleFor(String locationId, HeaterMode heaterMode,
            boolean showTemperature,
            @Nullable Float temperature,
            @Nullable Float minTemperature, @Nullable Float maxTemperature,
            float temperatureStepSize,
            boolean darkTheme,
            @Nullable OverlayTerminationMode currentOverlayMode,
            @Nullable Integer currentDuration) {

        // Null inputs are replaced here, so the bundle always holds a primitive temperature and
        // duration; for example, a null temperature is stored as 20 and a null duration as 0.
        float defaultTemperature = temperature != null ? temperature : DEFAULT_TEMPERATURE;
        int defaultDuration = currentDuration != null ? currentDuration : DEFAULT_DURATION;
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_LOCATION_ID, locationId);
        bundle.putSerializable(BUNDLE_HEATER_MODE, heaterMode);
        bundle.putBoolean(BUNDLE_SHOW_TEMPERATURE, showTemperature);
        bundle.putFloat(BUNDLE_TEMPERATURE, defaultTemperature);
        // Min and max go in as possibly null Floats; getFloat on a null entry yields 0, so an
        // unset bound is checked for in onCreateView, which then uses the default range.
        bundle.putSerializable(BUNDLE_TEMPERATURE_MIN, minTemperature);
        bundle.putSerializable(BUNDLE_TEMPERATURE_MAX, maxTemperature);
        bundle.putSerializable(BUNDLE_TEMPERATURE_STEP_SIZE, temperatureStepSize);
        bundle.putBoolean(BUNDLE_DARK_THEME, darkTheme);
        bundle.putSerializable(BUNDLE_OVERLAY_MODE_DEFAULT, currentOverlayMode);
        bundle.putInt(BUNDLE_OVERLAY_DURATION_DEFAULT, defaultDuration);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        HeaterMode heaterMode = getHeaterMode();

        final float temperature = getTemperature();
        final boolean darkTheme = isDarkTheme();
        final OverlayTerminationMode overlayTerminationMode = getOverlayTerminationMode();
        final int duration = getDuration();
        // One text colour resource is picked for the whole form and reused below for the radio
        // labels and the unchecked tint.
        final int textColorRes = darkTheme ? R.color.text_light_regular : R.color.text_regular;

        LayoutInflater themedInflater = LayoutInflater.from(getContext());
        View view = themedInflater.inflate(R.layout.dialog_overlay_termination_mode,
                container, false);
        ButterKnife.bind(this, view);

        // The window can be null, so the soft input mode is set only when a window exists; with
        // resize the keyboard shrinks the dialog instead of covering the duration field.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Hiding the section does not skip its setup below, so the temperature view still holds
        // the argument value and setHeaterMode still passes it on.
        if(!showTemperature()) {
            mTemperatureLayout.setVisibility(View.GONE);
        }
        // Only MANUAL gets the manual header; every other heater mode, including the MANUAL
        // default used for a missing argument, follows the plain rule shown.
        mHeaderTextView.setText(heaterMode == HeaterMode.MANUAL
                                ? R.string.dialog_heater_manual_header
                                : R.string.dialog_heater_off_header);

        // Checking timer unchecks the other two buttons through selectTerminationMode. Unchecking
        // timer calls this listener with false, which disables the duration input again, so the
        // field is only editable while timer is chosen.
        mRadioTimer.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected) {
                selectTerminationMode(OverlayTerminationMode.TIMER);
            }
            mDurationInputView.setEnabled(selected);
        });
        // A button's listener runs only when its checked state changes, so selectTerminationMode
        // calling setChecked(true) on the button that is already checked does not loop back here.
        mRadioManual.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected) {
                selectTerminationMode(OverlayTerminationMode.MANUAL);
            }
        });
        mRadioAutomatic.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected) {
                selectTerminationMode(OverlayTerminationMode.AUTOMATIC);
            }
        });
        mRadioTimer.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        mRadioManual.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        mRadioAutomatic.setTextColor(ContextCompat.getColor(getContext(), textColorRes));

        // Accent colour for the checked circle and the text colour for the unchecked one, so the
        // unchecked circle matches its label in both themes.
        tintRadioButton(mRadioTimer, R.color.colorAccent, textColorRes);
        tintRadioButton(mRadioManual, R.color.colorAccent, textColorRes);
        tintRadioButton(mRadioAutomatic, R.color.colorAccent, textColorRes);

        // Bounds come from the arguments; if either bound is missing the default range is used.
        TemperatureRange range = getArguments().get(BUNDLE_TEMPERATURE_MIN) == null
                || getArguments().get(BUNDLE_TEMPERATURE_MAX) == null
                ? DEFAULT_TEMPERATURE_RANGE
                : new TemperatureRange(getMinTemperature(), getMaxTemperature());
        // The range and step must be set before the temperature, so the starting value is applied
        // against the bounds it belongs to.
        mTemperatureInputView.initialize(range, getTemperatureStepSize());
        mTemperatureInputView.setTemperature(temperature);

        // Colour selectors are read as single colour ints here, and the dark theme gets the light
        // selector.
        mDurationInputView.setTextColor(darkTheme ?
                                        ResourcesCompat.getColor(getResources(),
                                                R.color.selector_light_text,
                                                null) :
                                        ResourcesCompat.getColor(getResources(),
                                                R.color.selector_regular_text,
                                                null));
        mDurationInputView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                darkTheme ? R.drawable.ic_backspace_tinted_dark : R.drawable.ic_backspace_tinted,
                0);
        // The enabled state is set directly because the timer listener fires only on a change of
        // checked state, which may not happen in selectTerminationMode.
        mDurationInputView.setDuration(duration);
        mDurationInputView.setEnabled(overlayTerminationMode == OverlayTerminationMode.TIMER);

        // The missing-argument default is AUTOMATIC, so without a given mode the automatic button
        // starts checked.
        selectTerminationMode(overlayTerminationMode);

        view.requestFocus();
        return view;
    }

    @OnClick(R.id.ok)
    public void onOkClicked() {
        // Without a listener the click is ignored and the dialog stays open.
        if (mListener == null) {
            return;
        }

        if (mRadioTimer.isChecked()) {
            // The duration is checked against 60 to 86400 seconds; when it is out of range the
            // error is shown and the dialog stays open so the user can correct it.
            if (!mDurationInputView.validate(DURATION_INPUT_SECONDS_MIN,
                    DURATION_INPUT_SECONDS_MAX)) {
                String error = DurationFormatter.getDurationNotInRangeError(getContext());
                mDurationInputLayout.setError(error);
                return;
            } else {
                // Clears any error left over from an earlier failed attempt.
                mDurationInputLayout.setError(null);
                setHeaterMode(OverlayTerminationMode.TIMER, mDurationInputView.getDuration());
            }
        } else if (mRadioAutomatic.isChecked()) {
            setHeaterMode(OverlayTerminationMode.AUTOMATIC, null);
        } else if (mRadioManual.isChecked()) {
            setHeaterMode(OverlayTerminationMode.MANUAL, null);
        }

        // Reached for every checked mode except a rejected timer duration, and also when no button
        // is checked.
        getDialog().dismiss();
    }

    private void setHeaterMode(OverlayTerminationMode overlayTerminationMode,
            @Nullable Integer duration) {
        String locationId = getLocationId();
        Float temperature = mTemperatureInputView.getTemperature();
        // The callback depends on the heater mode from the arguments; MANUAL also passes the
        // temperature, OFF does not, and any other heater mode calls neither callback.
        switch (getHeaterMode()) {
            case MANUAL:
                mListener.onManualModeSelected(locationId, temperature, overlayTerminationMode,
                        duration);
                break;
            case OFF:
                mListener.onOffModeSelected(locationId, overlayTerminationMode, duration);
                break;
        }
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        // The dialog is dismissed before the listener is told, and the listener gets the same
        // Dialog object.
        getDialog().dismiss();
        if (mListener != null) {
            mListener.onCancel(getDialog());
        }
    }

    private void tintRadioButton(AppCompatRadioButton appCompatButton, @ColorRes int checkedColor,
            @ColorRes int uncheckedColor) {
        final int checkedColorValue = ContextCompat.getColor(getContext(), checkedColor);
        final int uncheckedColorValue = ContextCompat.getColor(getContext(), uncheckedColor);
        // ColorStateList uses the first spec that matches, so a button that is not checked takes
        // the first colour and a checked one takes the second.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] colors = new int[]{
                uncheckedColorValue,
                checkedColorValue
        };

        ColorStateList stateList = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(appCompatButton, stateList);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dark flag from the arguments also picks the dialog style here, so arguments must be
        // set before the dialog is created.
        Dialog dialog = new Dialog(getContext(),
                isDarkTheme() ? R.style.AppTheme_Dialog_Dark : R.style.AppTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Sets all three buttons at once, so exactly one is checked for each termination mode.
     */
    private void selectTerminationMode(OverlayTerminationMode mode) {
        mRadioTimer.setChecked(mode == OverlayTerminationMode.TIMER);
        mRadioManual.setChecked(mode == OverlayTerminationMode.MANUAL);
        mRadioAutomatic.setChecked(mode == OverlayTerminationMode.AUTOMATIC);
    }

    public void showSingleInstance(FragmentManager fragmentManager,
            @Nullable String locationId, HeaterMode heaterMode, boolean showTemperature,
            @Nullable Float temperature,
            @Nullable Float minTemperature, @Nullable Float maxTemperature,
            float temperatureStepSize,
            boolean darkTheme,
            @Nullable OverlayTerminationMode currentOverlayMode,
            @Nullable Integer currentDuration) {

        // The arguments are replaced on each call, so the values passed here are what onCreateView
        // and onOkClicked read.
        setArguments(argumentBundleFor(locationId, heaterMode, showTemperature, temperature,
                minTemperature, maxTemperature, temperatureStepSize, darkTheme,
                currentOverlayMode, currentDuration));

        showSingleInstance(fragmentManager);
    }

    /**
     * Returns this so a listener can be set and showSingleInstance called in one chain.
     */
    public OverlayTerminationDialog withListener(
            OnOverlayTerminationModeChangedListener listener) {
        setListener(listener);
        return this;
    }

    /**
     * getFloat returns 0 when the entry is null, which is why onCreateView checks both bounds for
     * null before calling this.
     */
    private float getMinTemperature() {
        return getArguments().getFloat(BUNDLE_TEMPERATURE_MIN);
    }

    private float getMaxTemperature() {
        return getArguments().getFloat(BUNDLE_TEMPERATURE_MAX);
    }

    /**
     * The step size was stored with putSerializable as a boxed Float; getFloat reads it back as a
     * float.
     */
    public float getTemperatureStepSize() {
        return getArguments().getFloat(BUNDLE_TEMPERATURE_STEP_SIZE);
    }

    /**
     * @return the id of the heater's location.
     */
    private String getLocationId() {
        return getArguments().getString(BUNDLE_LOCATION_ID);
    }

    /**
     * A missing heater mode falls back to MANUAL, which selects the manual header and the
     * onManualModeSelected callback.
     */
    private HeaterMode getHeaterMode() {
        HeaterMode defaultMode = HeaterMode.MANUAL;
        HeaterMode mode = (HeaterMode) getArguments().getSerializable(BUNDLE_HEATER_MODE);
        return mode != null ? mode : defaultMode;
    }

    private float getTemperature() {
        return getArguments().getFloat(BUNDLE_TEMPERATURE);
    }

    private boolean isDarkTheme() {
        return getArguments().getBoolean(BUNDLE_DARK_THEME);
    }

    /**
     * A missing mode falls back to AUTOMATIC.
     */
    private OverlayTerminationMode getOverlayTerminationMode() {
        OverlayTerminationMode defaultValue = OverlayTerminationMode.AUTOMATIC;
        OverlayTerminationMode mode = (OverlayTerminationMode) getArguments()
                .getSerializable(
                        BUNDLE_OVERLAY_MODE_DEFAULT);
        return mode != null ? mode : defaultValue;
    }

    /**
     * Never null, since argumentBundleFor always stores an int, 0 when no duration was given.
     */
    private Integer getDuration() {
        return getArguments().getInt(BUNDLE_OVERLAY_DURATION_DEFAULT);
    }

    private boolean showTemperature() {
        return getArguments().getBoolean(BUNDLE_SHOW_TEMPERATURE);
    }

    /**
     * Extends OnCancelListener so that one object handles both the two selection callbacks and the
     * Cancel button; duration is null unless the timer mode was chosen.
     */
    public interface OnOverlayTerminationModeChangedListener extends DialogInterface.OnCancelListener {

        void onManualModeSelected(String locationId, float temperature,
                OverlayTerminationMode overlayTerminationMode, @Nullable Integer duration);

        void onOffModeSelected(String locationId, OverlayTerminationMode overlayTerminationMode,
                @Nullable Integer duration);
    }
}
