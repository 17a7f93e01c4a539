/*
 * Shows and controls a single heater. The uid from the launching intent is passed to
 * HeaterDetailPresenter, and the HeaterDetailView methods here draw what it supplies: temperature,
 * mode, status texts, info values and the termination dialog. Input flows back to the presenter
 * along four paths. Seek-bar percentages are turned into temperatures by the presenter.
 * Press-and-hold on the minus and plus buttons goes through DeviceControlListener. Taps on the
 * mode circles, the condition button and the off toggle call presenter methods. Dialog choices
 * come back through the listener methods. The presenter's min and max temperatures decide whether
 * each step button is enabled.
 */
package net.grandcentrix.insta.enet.detail.heater;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceControlListener;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.util.EnetValueFormatter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

/**
 * Binds the base detail screen to HeaterDetailPresenter, which is reachable as mPresenter. Also
 * implements the dialog listener so OverlayTerminationDialog results arrive in this activity.
 */
public class HeaterDetailActivity
        extends DeviceDetailActivity<HeaterDetailPresenter>
        implements HeaterDetailView, OverlayTerminationDialog.OnOverlayTerminationModeChangedListener {

    // Enet device uid
    @VisibleForTesting
    public static final String EXTRA_DEVICE_UID = "device_uid";

    /**
     * Only the heater's uid goes into the intent. onCreate reads it back under the same key and
     * passes it to the presenter.
     */
    public static Intent createIntent(final Context context, final EnetHeater heater) {
        Intent intent = new Intent(context, HeaterDetailActivity.class);
        intent.putExtra(EXTRA_DEVICE_UID, heater.getUid());
        return intent;
    }

    public static void startForDevice(final Context context, final EnetHeater heater) {
        context.startActivity(createIntent(context, heater));
    }

    /**
     * Reports positions as percentages on two streams, a value stream and a display stream.
     * onCreate converts both to temperatures before they reach the presenter.
     */
    @BindView(R.id.temperature_controller)
    CircularSeekBar mTemperatureController;

    @BindView(R.id.temperature_decrement)
    Button mDecrementButton;

    @BindView(R.id.temperature_increment)
    Button mIncrementButton;

    @BindView(R.id.temperature_status_text)
    TextView mTemperatureStatus;

    @BindView(R.id.temperature_value)
    TextView mTemperatureValue;

    @BindView(R.id.temperature_icon)
    ImageView mTemperatureIcon;

    @BindView(R.id.heater_automatic_bgr)
    View mAutomaticBackground;

    @BindView(R.id.heater_manual_bgr)
    View mManualBackground;

    @BindView(R.id.heater_off_bgr)
    View mOffBackground;

    @BindView(R.id.heater_automatic_icon)
    ImageView mAutomaticIcon;

    @BindView(R.id.heater_manual_icon)
    ImageView mManualIcon;

    @BindView(R.id.heater_off_icon)
    ImageView mOffIcon;

    @BindView(R.id.condition_button)
    Button mChangeConditionButton;

    @BindView(R.id.mode_automatic)
    RelativeLayout mModeAutomaticLayout;

    @BindView(R.id.mode_manual)
    RelativeLayout mModeManualLayout;

    @BindView(R.id.mode_off)
    RelativeLayout mModeOffLayout;

    @BindView(R.id.temperature)
    TextView mStatusTemperature;

    @BindView(R.id.humidity)
    TextView mStatusHumidity;

    /**
     * The off toggle: a tap calls toggleOffMode, and changeIconContentDes keeps its accessibility
     * label matched to the off state.
     */
    @BindView(R.id.toggle_mode)
    ImageView mIconImage;

    @BindView(R.id.heater_progress_holder)
    LinearLayout mHeaterProgressHolder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_detail_heater;
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the intent was not built by createIntent. That null is
        // passed to the presenter unchanged.
        final String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_UID);

        mPresenter.setDeviceId(deviceId);

        // The presenter converts each seek-bar percentage to a temperature on the default
        // schedulers. The value stream also forces MANUAL mode, while the display stream only
        // changes the shown number. Errors are only printed, and in RxJava an error ends that
        // stream, so the seek bar stops reaching the presenter afterwards.
        addSubscriptions(
                // set temperature value and switch to manual mode
                mTemperatureController.getValueObservable()
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .map(percentage -> mPresenter.temperatureFromPercentage(percentage))
                        .subscribe(value -> mPresenter.setTemperatureAndMode(value, HeaterMode.MANUAL),
                                throwable -> throwable.printStackTrace()),

                // set temperature display event
                mTemperatureController.getDisplayObservable()
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .map(percentage -> mPresenter.temperatureFromPercentage(percentage))
                        .subscribe(value -> mPresenter.changeDisplayValue(value),
                                throwable -> throwable.printStackTrace())

        );

        // dec value
        final DeviceControlListener mDeviceControlListenerDec = new DeviceControlListener(
                this, () -> mPresenter.startDecreaseTemperatureValueContinuously(),
                () -> mPresenter.stopDecreaseTemperatureValueContinuously(),
                () -> mPresenter.singleDecreaseTemperatureValue()
        );
        // DeviceControlListener takes the start-continuous, stop-continuous and single-step
        // callbacks in that order. The increment button below uses the same pattern.
        mDecrementButton.setOnTouchListener(mDeviceControlListenerDec);

        // inc value
        final DeviceControlListener mDeviceControlListenerInc = new DeviceControlListener(
                this, () -> mPresenter.startIncreaseTemperatureValueContinuously(),
                () -> mPresenter.stopIncreaseTemperatureValueContinuously(),
                () -> mPresenter.singleIncreaseTemperatureValue()
        );
        mIncrementButton.setOnTouchListener(mDeviceControlListenerInc);

        // set mode button color
        final ColorStateList colorStateList = ContextCompat
                .getColorStateList(this, R.color.widget_heater_mode_color);
        // ViewCompat applies the tint list on older platform versions as well, so the condition
        // button's color follows the states in widget_heater_mode_color.
        ViewCompat.setBackgroundTintList(mChangeConditionButton, colorStateList);
    }

    @Override
    protected void onParameterMenuItemClick() {
        mPresenter.startDeviceParameter();
    }

    @Override
    protected void onFavoriteButtonChange(boolean isFavorite) {
        mPresenter.setIsFavorite(isFavorite);
    }

    @Override
    public void setDeviceName(final String deviceName) {
        setTitle(deviceName);
    }

    /**
     * Turns all heater inputs on or off together. When enabling, the step buttons are further
     * limited by comparing value against the presenter's min and max. When disabling, value is not
     * used.
     */
    @Override
    public void enableHeaterControls(final float value, final boolean enable) {
        setViewEnabled(mTemperatureController, enable);
        setViewEnabled(mModeAutomaticLayout, enable);
        setViewEnabled(mModeManualLayout, enable);
        setViewEnabled(mModeOffLayout, enable);
        setViewEnabled(mChangeConditionButton, enable);
        setViewEnabled(mIconImage, enable);
        if (enable) {
            enableTemperatureControlsBasedOnValue(value);
        } else {
            setViewEnabled(mDecrementButton, false);
            setViewEnabled(mIncrementButton, false);
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the termination dialog only closes it; nothing is sent to the presenter.
        dialog.dismiss();
    }

    @Override
    public void onManualModeSelected(final String tag, final float newValue,
            final OverlayTerminationMode overlayTerminationMode,
            @Nullable final Integer timeout) {
        // Forwards the termination mode and the timeout, which may be null, to the presenter.
        // onOffModeSelected makes the same call.
        mPresenter.changeOverlayTerminationMode(overlayTerminationMode, timeout);
    }

    @Override
    public void onOffModeSelected(final String tag, final OverlayTerminationMode mode,
            @Nullable final Integer timeout) {
        mPresenter.changeOverlayTerminationMode(mode, timeout);
    }

    /**
     * Each mode circle sends its fixed HeaterMode. The highlighted circle changes only when
     * changeHeaterMode is called.
     */
    @OnClick(R.id.mode_automatic)
    void onModeAutomaticClicked() {
        mPresenter.setHeaterMode(HeaterMode.AUTOMATIC);
    }

    @OnClick(R.id.mode_manual)
    void onModeManualClicked() {
        mPresenter.setHeaterMode(HeaterMode.MANUAL);
    }

    @OnClick(R.id.mode_off)
    void onModeOffClicked() {
        mPresenter.setHeaterMode(HeaterMode.OFF);
    }

    @OnClick(R.id.condition_button)
    void onConditionChangeClicked() {
        mPresenter.showDialog();
    }

    @OnClick(R.id.toggle_mode)
    void onIconClicked() {
        mPresenter.toggleOffMode();
    }

    @Override
    public void showTemperatureValue(final float value, final boolean animate, final boolean hideIcon,
            final boolean showTemperatureUnit) {
        // The presenter maps the temperature to an integer percentage, and the seek bar takes a
        // 0–1 fraction, so 45 becomes 0.45f. The text is then refreshed, which also re-checks the
        // step buttons.
        final int percentage = mPresenter.percentageFromTemperature(value);
        mTemperatureController.setValue(percentage / 100.0f, animate);
        showTemperatureValueTextOnly(value, hideIcon, showTemperatureUnit);
    }

    @Override
    public void showTemperatureValueTextOnly(final float value, final boolean hideIcon,
            final boolean showTemperatureUnit) {

        // hideIcon true shows the number and hides the icon; false does the opposite. INVISIBLE
        // keeps the layout space of the hidden view.
        mTemperatureValue.setVisibility(hideIcon ? View.VISIBLE : View.INVISIBLE);
        mTemperatureIcon.setVisibility(hideIcon ? View.INVISIBLE : View.VISIBLE);
        mTemperatureValue
                .setText(EnetValueFormatter.getTemperature(value, false, showTemperatureUnit));
        enableTemperatureControlsBasedOnValue(value);
    }

    /**
     * The strict comparisons disable a button exactly at its limit. With a minimum of 5, a value
     * of 5 disables decrement while 5.5 enables it; increment works the same way at the maximum.
     */
    private void enableTemperatureControlsBasedOnValue(float value) {
        setViewEnabled(mDecrementButton, value > mPresenter.getMinTemperature());
        setViewEnabled(mIncrementButton, value < mPresenter.getMaxTemperature());
    }

    @Override
    public void changeHeaterMode(final HeaterMode mode) {
        final boolean isAutomatic = (mode == HeaterMode.AUTOMATIC);
        final boolean isManual = (mode == HeaterMode.MANUAL);
        final boolean isOff = (mode == HeaterMode.OFF);

        // The condition button is hidden only for AUTOMATIC; every other mode, OFF included, shows
        // it.
        mChangeConditionButton.setVisibility((mode != HeaterMode.AUTOMATIC) ? View.VISIBLE : View.INVISIBLE);
        // One of the three circles is highlighted for AUTOMATIC, MANUAL or OFF. Any other value
        // leaves all three unselected.
        enableControl(mAutomaticBackground, mAutomaticIcon, isAutomatic);
        enableControl(mManualBackground, mManualIcon, isManual);
        enableControl(mOffBackground, mOffIcon, isOff);
    }

    @Override
    public void showOverlayTerminationModeStatusText(final String status) {
        mTemperatureStatus.setText(status);
    }

    /**
     * Both status rows are rewritten and made visible on every call.
     */
    @Override
    public void updateInfoValues(final float temperature, final float humidity) {
        final String temperatureValue = EnetValueFormatter.getTemperature(temperature, true);
        updateInfoValue(mStatusTemperature, temperatureValue, R.drawable.ic_status_info_temperature);

        final String humidityValue = EnetValueFormatter.getHumidity(humidity);
        updateInfoValue(mStatusHumidity, humidityValue, R.drawable.ic_status_info_humidity);
    }

    /**
     * Sets the text and puts the drawable, tinted with room_info_icon_tint, on the left at its
     * intrinsic size. The view is then made visible.
     */
    private void updateInfoValue(final TextView textView,
            final String value,
            @DrawableRes int drawable) {
        textView.setText(value);
        final Drawable image = TintUtil.getTintedDrawable(this, drawable,
                ContextCompat.getColor(this, R.color.room_info_icon_tint));
        textView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes every value from the presenter straight into the dialog. timeout may be null.
     */
    @Override
    public void showDialog(final HeaterMode mode,
            final boolean inheritMode,
            final float currentTemperatureValue,
            final float temperatureToLeak,
            final float manualModeValue,
            final float offModeValue,
            final boolean showTemperatureUnit,
            final OverlayTerminationMode terminationMode,
            @Nullable final Integer timeout) {
        new OverlayTerminationDialog()
                .showSingleInstance(getSupportFragmentManager(),
                        null,
                        mode,
                        inheritMode,
                        currentTemperatureValue,
                        temperatureToLeak,
                        manualModeValue,
                        offModeValue,
                        showTemperatureUnit,
                        terminationMode,
                        timeout);
    }

    @Override
    public void changeIconContentDes(final boolean isOff) {
        // isOff true selects the "deactivate" label and false selects the "activate" label.
        mIconImage
                .setContentDescription(
                        isOff ? getString(R.string.a11y_action_temperature_off_deactivate) :
                                getString(R.string.a11y_action_temperature_off_activate));

    }

    /**
     * A selected circle gets the accent background with a widget_heater_mode_color icon; an
     * unselected one swaps the two colors. The circle drawable is fetched on each call and tinted
     * with SRC_IN.
     */
    private void enableControl(final View background,
            final ImageView icon,
            final boolean isEnabled) {
        final int accentColor = ContextCompat.getColor(this, R.color.colorAccent);
        final int iconBlack = ContextCompat.getColor(this, R.color.widget_heater_mode_color);

        final Drawable circleBackgound = ContextCompat.getDrawable(this, R.drawable.xml_circle_background);

        circleBackgound.setColorFilter((isEnabled ? accentColor : iconBlack), PorterDuff.Mode.SRC_IN);
        icon.setColorFilter((isEnabled ? iconBlack : accentColor), PorterDuff.Mode.SRC_IN);

        background.setBackground(circleBackgound);
    }
}
