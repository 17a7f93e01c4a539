/*
 * Screen for choosing when an automation fires, either at a fixed trigger time or relative to an
 * astronomical event, optionally in an extended mode with an extra trigger time. It is the passive
 * view of AstroModePresenter: clicks, spinner selections, switch changes and dialog results are
 * forwarded to the presenter, which calls back into the show, switch and enable methods to update
 * the rows. The presenter is attached in onStart before the reactive subscriptions are made. The
 * form starts transparent until the first container animation fades it in.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.BaseActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetAstroMode;
import net.grandcentrix.insta.enet.model.EnetTriggerTime;
import net.grandcentrix.insta.enet.widget.dialog.TimeOffsetPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TriggerTimePickerDialog;

public class AstroModeActivity extends BaseActivity implements AstroModeView,
        TriggerTimePickerDialog.OnTriggerTimeSelectedListener,
        TimeOffsetPickerDialogFragment.OnTimeOffsetSelectedListener {

    @BindView(R.id.property_astro_extra)
    ViewGroup mAstroExtraProperty;

    @BindView(R.id.container_astro_forecast)
    ViewGroup mAstroForecastContainer;

    @BindView(R.id.text_astro_forecast)
    TextView mAstroForecastText;

    @BindView(R.id.astromode_container)
    ViewGroup mAstroModeContainer;

    @BindView(R.id.property_astromode)
    ViewGroup mAstroModeProperty;

    @BindView(R.id.property_astro_offset)
    ViewGroup mAstroOffsetProperty;

    @BindView(R.id.extended_text)
    TextView mAstroText;

    @BindView(R.id.property_astro_trigger_time)
    ViewGroup mAstroTriggerTimeProperty;

    @BindView(R.id.extended_container)
    ViewGroup mExtendedContainer;

    @BindView(R.id.extended_switch)
    SwitchCompat mExtendedSwitch;

    @BindView(R.id.form_container)
    ViewGroup mFormContainer;

    @Inject
    AstroModePresenter mPresenter;

    @BindView(R.id.spinner)
    AppCompatSpinner mSpinner;

    @Inject
    TimeModeSpinnerAdapter mSpinnerAdapter;

    /**
     * Tint applied to the spinner background in onCreate, which colours its drop-down arrow.
     */
    @BindColor(R.color.white)
    int mSpinnerArrowTintColor;

    @BindView(R.id.property_time)
    ViewGroup mTimeProperty;

    /**
     * Height in pixels of one entry row; the time row and the astro container are shifted by this
     * amount so one slides into the other's place.
     */
    @BindDimen(R.dimen.automation_edit_entry_height)
    int mTimePropertyHeight;

    /**
     * Read by onPrepareOptionsMenu; starts true, so the save action is shown until
     * showSaveButton(false) is called.
     */
    private boolean mShowSaveButton = true;

    public static Intent createIntent(final Context context) {
        return new Intent(context, AstroModeActivity.class);
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @OnClick(R.id.property_astro_extra)
    void onAstroExtraClicked() {
        mPresenter.onToggleAstroExtra();
    }

    @OnClick(R.id.property_astromode)
    void onAstroModeClicked() {
        mPresenter.onToggleAstroMode();
    }

    @OnClick(R.id.property_astro_trigger_time)
    void onAstroTriggerTimeClicked() {
        mPresenter.onAstroTriggerTimeClicked();
    }

    @OnClick(R.id.property_time)
    void onTimeClicked() {
        mPresenter.onTimeClicked();
    }

    @OnClick(R.id.property_astro_offset)
    void onTimeOffsetClicked() {
        mPresenter.onOpenTimeOffsetPicker();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSpinner.setAdapter(mSpinnerAdapter);

        // SRC_ATOP keeps the background's shape and paints only its opaque pixels in the tint
        // colour.
        mSpinner.getBackground().setColorFilter(mSpinnerArrowTintColor, PorterDuff.Mode.SRC_ATOP);

        // Starts fully transparent; showContainer fades it in when it finds the alpha at 0.
        mFormContainer.setAlpha(0);

        final int timeTitle = R.string.astromode_time_label;
        setPropertyTitle(mTimeProperty, timeTitle);

        final int astroModeTitle = R.string.astromode_event_label;
        setPropertyTitle(mAstroModeProperty, astroModeTitle);

        final int astroOffsetTitle = R.string.astromode_offset_label;
        setPropertyTitle(mAstroOffsetProperty, astroOffsetTitle);

        final int astroExtraTitle = R.string.astromode_extended_mode_label;
        setPropertyTitle(mAstroExtraProperty, astroExtraTitle);

        final int astroTriggerTimeTitle = R.string.astromode_extended_time_label;
        setPropertyTitle(mAstroTriggerTimeProperty, astroTriggerTimeTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter to refresh its time format on every resume, which follows onStart in
        // the lifecycle.
        mPresenter.updateTimeFormat();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The view is attached before the presenter starts, so updates the presenter makes in
        // onStart can reach these views.
        mPresenter.attachView(this);
        mPresenter.onStart();

        // RxBinding emits the current selection on subscribe; skip(1) drops it so only later
        // selections reach the presenter, each position mapped to a TimeMode by the adapter.
        final Disposable spinnerSub = RxAdapterView.itemSelections(mSpinner)
                .skip(1) // skip initial value
                .map(position -> mSpinnerAdapter.getTimeMode(position))
                .subscribe(mode -> mPresenter.onSwitchTimeMode(mode),
                        Throwable::printStackTrace);

        // Likewise drops the switch's current state, so only later changes reach the presenter,
        // including setChecked calls from checkExtendedSwitch that change the state.
        final Disposable switchSub = RxCompoundButton.checkedChanges(mExtendedSwitch)
                .skip(1)
                .subscribe(
                        isChecked -> mPresenter.onEnableExtendedAstroMode(isChecked),
                        Throwable::printStackTrace
                );

        addViewSubscriptions(spinnerSub, switchSub);
    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_astro_mode;
    }

    @Override
    public DateFormat createTimeFormatter() {
        // Uses the platform helper, so the format follows the device's 12- or 24-hour setting.
        return android.text.format.DateFormat.getTimeFormat(this);
    }

    @Override
    public void checkExtendedSwitch(final boolean isChecked) {
        mExtendedSwitch.setChecked(isChecked);
    }

    @Override
    public void closeView(final int resultOk) {
        // The result code is set before finish so the calling screen receives it.
        setResult(resultOk);
        finish();
    }

    @Override
    public void enableAstroOffset(final boolean enable) {
        setPropertyEnabled(mAstroOffsetProperty, enable);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_astromode, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Runs again after invalidateOptionsMenu in showSaveButton, so the save item's visibility
        // tracks mShowSaveButton.
        menu.findItem(R.id.action_save).setVisible(mShowSaveButton);
        return true;
    }

    @Override
    public void onTimeOffsetSelected(final EnetAstroMode mode, final int minutes) {
        // The mode reported by the dialog is not passed on; only the minutes go to the presenter.
        mPresenter.onAstroOffsetSelected(minutes);
    }

    @Override
    public void onTriggerTimeSelected(final EnetTriggerTime time) {
        mPresenter.onTriggerTimeSelected(time);
    }

    @Override
    public void openTimeOffsetPicker(@NonNull final EnetAstroMode mode) {
        new TimeOffsetPickerDialogFragment().showSingleInstance(getSupportFragmentManager(), mode);
    }

    @Override
    public void showAstroExtra(@StringRes final int resourceId) {
        setPropertyValue(mAstroExtraProperty, getString(resourceId));
    }

    @Override
    public void showAstroForecast(final String subtitle) {
        // Null or empty text hides the whole forecast container rather than showing a blank line.
        if (TextUtils.isEmpty(subtitle)) {
            mAstroForecastContainer.setVisibility(View.GONE);
        } else {
            mAstroForecastText.setText(subtitle);
            mAstroForecastContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showAstroMode(@StringRes final int stringRes) {
        setPropertyValue(mAstroModeProperty, getString(stringRes));
    }

    @Override
    public void showAstroOffset(final String time) {
        setPropertyValue(mAstroOffsetProperty, time);
    }

    @Override
    public void showAstroTriggerTime(final String time) {
        setPropertyValue(mAstroTriggerTimeProperty, time);
    }

    @Override
    public void showExtendedAstroText(final String text) {
        mAstroText.setText(text);
    }

    @Override
    public void showSaveButton(final boolean visible) {
        mShowSaveButton = visible;
        invalidateOptionsMenu();
    }

    @Override
    public void showTimeMode(final TimeMode mode) {
        // Uses the enum ordinal as the spinner position, so the adapter's entries must follow
        // TimeMode's declaration order; false turns off the selection animation.
        mSpinner.setSelection(mode.ordinal(), false);
    }

    @Override
    public void showTimePickerDialog(final int hourOfDay, final int minute) {
        new TriggerTimePickerDialog().showSingleInstance(getSupportFragmentManager(), hourOfDay, minute);
    }

    @Override
    public void showTriggerTime(final String time) {
        setPropertyValue(mTimeProperty, time);
    }

    @Override
    public void switchToAstroMode() {
        showTimeProperty(false);
        showSimpleAstroMode(true);
        // Plain astro mode keeps the extended section in line with the switch, whereas
        // switchToExtendedAstroMode forces it visible.
        showExtendedAstroMode(mExtendedSwitch.isChecked());
    }

    @Override
    public void switchToExtendedAstroMode() {
        showTimeProperty(false);
        showSimpleAstroMode(true);
        showExtendedAstroMode(true);
    }

    @Override
    public void switchToTriggerTimeMode() {
        showTimeProperty(true);
        showSimpleAstroMode(false);
        showExtendedAstroMode(false);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
    }

    /**
     * Fades and slides one container to the given translation. VISIBLE is set when the animation
     * starts so a fade-in can be seen, and INVISIBLE only when a fade-out ends, so the view keeps
     * its layout space either way.
     */
    private void showContainer(final boolean show, final View container, final int translationY) {
        final float alpha = show ? 1 : 0;
        container.animate()
                .withStartAction(() -> {
                    if (show) {
                        container.setVisibility(View.VISIBLE);
                    }
                })
                .alpha(alpha)
                .translationY(translationY)
                .withEndAction(() -> {
                    if (!show) {
                        container.setVisibility(View.INVISIBLE);
                    }
                })
                .start();

        // Fades in the whole form, starting 300 ms later and lasting 400 ms; calls made after the
        // fade has begun find the alpha above 0 and skip this.
        if (mFormContainer.getAlpha() == 0) {
            mFormContainer.animate()
                    .alpha(1)
                    .setStartDelay(300)
                    .setDuration(400)
                    .start();
        }
    }

    private void showExtendedAstroMode(final boolean show) {
        showContainer(show, mExtendedContainer, 0);
    }

    private void showSimpleAstroMode(final boolean show) {
        // When shown, the astro container moves up by one row height into the place of the hidden
        // time row; with a height of 48 px it sits at -48, and it returns to 0 when hidden.
        showContainer(show, mAstroModeContainer, show ? -mTimePropertyHeight : 0);
    }

    private void showTimeProperty(final boolean show) {
        // When hidden, the time row slides up by its own height while it fades out, moving
        // together with the astro container that takes its place.
        showContainer(show, mTimeProperty, show ? 0 : -mTimePropertyHeight);
    }

    /**
     * Disables the row and both text views so they also draw in the disabled style; each property
     * group must contain title and subtitle views.
     */
    private static void setPropertyEnabled(final ViewGroup property, final boolean enabled) {
        property.setEnabled(enabled);
        ButterKnife.<TextView>findById(property, R.id.title).setEnabled(enabled);
        ButterKnife.<TextView>findById(property, R.id.subtitle).setEnabled(enabled);
    }

    private static void setPropertyTitle(final ViewGroup property, @StringRes final int title) {
        ButterKnife.<TextView>findById(property, R.id.title).setText(title);
    }

    /**
     * Values go into the subtitle view, below the title set in onCreate.
     */
    private static void setPropertyValue(final ViewGroup property, final String value) {
        ButterKnife.<TextView>findById(property, R.id.subtitle).setText(value);
    }
}
