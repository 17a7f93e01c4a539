package net.grandcentrix.insta.enet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormatSymbols;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceControlListener;
import net.grandcentrix.insta.enet.util.EnetValueFormatter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;
import net.grandcentrix.libenet.TemperatureRange;

/**
 * A view for manipulation of a single temperature value.
 */
public class TemperatureInputView extends FrameLayout {
    /**
     * Tick interval in milliseconds for the continuous change while a button is held down.
     */
    public static final int OFFSET_PERIOD_MS = 200;


    /**
     * Range used until initialize() supplies another one; setTemperature clamps to it.
     */
    private TemperatureRange mTemperatureRange = OverlayTerminationDialog.DEFAULT_TEMPERATURE_RANGE;

    /**
     * Kept as the one-decimal, range-clamped value after any setTemperature call.
     */
    private float mTemperature = 20.0f;

    private float mStepSize = 1.0f;

    /**
     * Non-null only while a continuous change is running; it is disposed and replaced on every new
     * start.
     */
    private Disposable mChangeSubscription;

    @BindView(R.id.view_temperature_text)
    TextView mMainText;

    @BindView(R.id.view_temperature_text_secondary)
    TextView mSecondaryText;

    @BindView(R.id.temperature_decrement)
    ImageButton mDecrementButton;

    @BindView(R.id.temperature_increment)
    ImageButton mIncrementButton;


    public TemperatureInputView(final Context context) {
        this(context, null);
    }

    public TemperatureInputView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureInputView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_temperature_input, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Listeners are set on attach so they pair with the stop in onDetachedFromWindow; holding
        // a button starts a continuous change, releasing stops it, and a tap does one step.
        mDecrementButton.setOnTouchListener(new DeviceControlListener(
                getContext(),
                () -> doContinuousTemperatureValueChange(-1),
                this::stopContinuousTemperatureValueChange,
                this::singleDecreaseTemperatureValue
        ));

        mIncrementButton.setOnTouchListener(new DeviceControlListener(
                getContext(),
                () -> doContinuousTemperatureValueChange(+1),
                this::stopContinuousTemperatureValueChange,
                this::singleIncreaseTemperatureValue
        ));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing before detach keeps the running observable from calling setTemperature on a
        // detached view.
        stopContinuousTemperatureValueChange();
        super.onDetachedFromWindow();
    }

    /**
     * Sets the displayed temperature value. Also updates the button states.
     * @param temperature The temperature value to be displayed by the view.
     */
    @SuppressLint("SetTextI18n")
    public void setTemperature(float temperature) {
        // Rounds to one decimal so that float steps don't pile up error, e.g. 20.0 + 0.1 three
        // times gives 20.3, not 20.300001.
        temperature = Math.round(temperature * 10f) / 10f;
        // Reaching either bound also ends a continuous change, so holding a button stops at the
        // limit.
        if (temperature < mTemperatureRange.getMin()) {
            temperature = mTemperatureRange.getMin();
            stopContinuousTemperatureValueChange();
        } else if (temperature > mTemperatureRange.getMax()) {
            temperature = mTemperatureRange.getMax();
            stopContinuousTemperatureValueChange();
        }
        mTemperature = temperature;

        // The integer part and the locale's decimal separator go in the main text, and the
        // fraction with its unit in the secondary text, e.g. "21," and "5°C".
        mMainText.setText(
                EnetValueFormatter.getTemperatureInteger(temperature) +
                DecimalFormatSymbols.getInstance().getDecimalSeparator()
        );
        mSecondaryText.setText(
                EnetValueFormatter.getTemperatureFraction(temperature) + "°C"
        );
        enableControls();
    }

    /**
     * Initializes the value range and step size of this view.
     */
    public void initialize(TemperatureRange temperatureRange, float stepSize) {
        // Neither the current value nor the display is reclamped here; the new range applies from
        // the next setTemperature.
        mTemperatureRange = temperatureRange;
        mStepSize = stepSize;
    }

    /**
     * Returns the last set temperature value.
     */
    public Float getTemperature() {
        // The primitive value is boxed, so the result is never null.
        return mTemperature;
    }

    /**
     * Increases the temperature value by one step.
     */
    private void singleIncreaseTemperatureValue() {
        setTemperature(mTemperature + mStepSize);
    }

    /**
     * Decreases the temperature value by one step.
     */
    private void singleDecreaseTemperatureValue() {
        setTemperature(mTemperature - mStepSize);
    }

    /**
     * Keep increasing or decreasing the temperature value.
     * @param updateSign +1 for increasing temperature, -1 for decreasing.
     */
    private void doContinuousTemperatureValueChange(int updateSign) {
        // Dispose running subscription if there is one.
        if (mChangeSubscription != null) {
            mChangeSubscription.dispose();
        }
        // Set up a target that is limiting the time span.
        float target = updateSign > 0 ? mTemperatureRange.getMax() : mTemperatureRange.getMin();
        // Start subscription.
        mChangeSubscription = RxUtil.createTemperatureRangeObservable(mTemperature, target, updateSign, OFFSET_PERIOD_MS)
                .subscribe(this::setTemperature, Throwable::printStackTrace);
    }

    /**
     * Cancel the continuous update.
     */
    private void stopContinuousTemperatureValueChange() {
        // Safe to call repeatedly; the field is cleared so that a later start or stop sees no
        // stale subscription.
        if (mChangeSubscription != null) {
            mChangeSubscription.dispose();
            mChangeSubscription = null;
        }
    }

    /**
     * Set tint and active state of the control buttons.
     */
    private void enableControls() {
        // Each button is disabled at its own bound, e.g. decrement is off when the value equals
        // the range minimum.
        enableControl(mDecrementButton, mTemperature > mTemperatureRange.getMin());
        enableControl(mIncrementButton, mTemperature < mTemperatureRange.getMax());
    }

    /**
     * Set tint and active state of the specified button.
     * @param button The button to set the state of.
     * @param enable Whether the button is enabled.
     */
    private void enableControl(ImageButton button, boolean enable) {
        if (enable) {
            button.setColorFilter(null);
        } else {
            // A disabled button is tinted with a fixed color through SRC_IN; enabling clears the
            // filter again.
            int color = ContextCompat.getColor(getContext(), R.color.black_26pc);
            button.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        button.setEnabled(enable);
    }

}
