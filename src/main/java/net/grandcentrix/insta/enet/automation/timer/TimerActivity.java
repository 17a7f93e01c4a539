/*
 * Shows and edits one timer automation: user actions on the active switch, the repeat row and the
 * time row go to TimerPresenter, and the presenter draws the screen back through the TimerView
 * methods. The timer is chosen by the "automation_uid" intent extra, which is null for a new
 * timer. mPresenter is assigned only in getPresenter, which injects it, so that method must have
 * run before onCreate subscribes to the switch. Time picking goes through AstroModeActivity and
 * returns via onActivityResult; weekday picking goes through a dialog and returns via
 * onWeekdaysSelected.
 */
package net.grandcentrix.insta.enet.automation.timer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.SwitchCompat;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationActivity;
import net.grandcentrix.insta.enet.automation.AutomationRequestCode;
import net.grandcentrix.insta.enet.automation.astromode.AstroModeActivity;
import net.grandcentrix.insta.enet.model.EnetWeekday;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerDialogFragment;

import timber.log.Timber;

public class TimerActivity extends AutomationActivity implements TimerView,
        WeekdayPickerDialogFragment.OnWeekdaysSelectedListener {

    @Inject
    TimerPresenter mPresenter;

    @BindView(R.id.active_switch)
    SwitchCompat mActiveSwitch;

    @BindView(R.id.timer_property_repeat)
    ViewGroup mRepeatProperty;

    @BindView(R.id.timer_property_time)
    ViewGroup mTimeProperty;

    public static Intent createIntentForNewTimer(final Context context) {
        // A null uid still goes into the intent as the "automation_uid" extra and marks the timer
        // as new.
        return createIntentForTimer(context, null);
    }

    public static Intent createIntentForTimer(final Context context, final String timerUid) {
        final Intent intent = new Intent(context, TimerActivity.class);
        intent.putExtra("automation_uid", timerUid);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observe the active switch changes
        addSubscriptions(RxCompoundButton.checkedChanges(mActiveSwitch)
                .filter(isActive -> mPresenter.hasView())
                .subscribe(mPresenter::onSetActive,
                        Throwable::printStackTrace));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Process result from picking a trigger time
        if (requestCode == AutomationRequestCode.SET_TRIGGER_TIME.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("Returned successfully from setting trigger time.");
                // The result intent's data is never read; the presenter loads the new trigger time
                // itself.
                mPresenter.handleTriggerTimeChanged();

            } else {
                Timber.d("Picking trigger time was cancelled.");
            }
        }
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void onWeekdaysSelected(final List<EnetWeekday> weekdays) {
        mPresenter.onWeekdaysSelected(weekdays);
    }

    @Override
    public void openEditWeekdays(final List<EnetWeekday> selectedWeekdays) {
        final WeekdayPickerDialogFragment dialogFragment = new WeekdayPickerDialogFragment();
        // The dialog starts with the current selection, and the user's choice comes back through
        // onWeekdaysSelected, which hands it to the presenter.
        dialogFragment.showSingleInstance(getSupportFragmentManager(), selectedWeekdays);
    }

    @Override
    public void setActive(final boolean active) {
        // A real change of state also fires the checkedChanges stream from onCreate, so
        // onSetActive is called again when a view is attached.
        mActiveSwitch.setChecked(active);
    }

    @Override
    public void showRepeatItem(@StringRes final int itemTitle, final String weekdaysStr) {
        setItemText(mRepeatProperty, itemTitle, weekdaysStr);
    }

    @Override
    public void showTimeItem(@StringRes final int itemTitle, final String timeValue) {
        setItemText(mTimeProperty, itemTitle, timeValue);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_timer;
    }

    @Override
    protected TimerPresenter getPresenter() {
        // Injection happens here, and each call replaces mPresenter with a new value from the
        // component.
        App.pickerComponent().inject(this);
        return mPresenter;
    }

    @OnClick(R.id.timer_property_repeat)
    void onClickRepeatItem() {
        mPresenter.startWeekdayEditing();
    }

    @OnClick(R.id.timer_property_time)
    void onClickTimeItem() {
        final Intent intent = AstroModeActivity.createIntent(this);
        // This request code must match the check in onActivityResult, or the returned time is
        // ignored.
        startActivityForResult(intent, AutomationRequestCode.SET_TRIGGER_TIME.requestCode);
    }
}
