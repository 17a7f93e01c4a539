/*
 * Drives a weekday multi-choice dialog. onCreateDialog fills an AlertDialog builder with weekday
 * names ordered from the calendar's first day of week and checks any preselected days. onClick
 * keeps mSelectedWeekdays in step with each toggle, and onOk hands the selection, in the set's
 * sorted order, to the attached view. onCreateDialog creates the state that onClick and onOk read,
 * so it must run before either of them.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetWeekday;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;

class WeekdayPickerPresenter
    extends AbstractPresenter<WeekdayPickerDialogFragment.OnWeekdaysSelectedListener> {

  private final Calendar mCalendar;
  private SortedSet<EnetWeekday> mSelectedWeekdays;
  private EnetWeekday[] mOrderedWeekdays;

  @Inject
  WeekdayPickerPresenter(DataManager dataManager) {
    this(dataManager, Calendar.getInstance());
  }

  /**
   * Accepts an explicit Calendar so the first day of week can be fixed, while the injected
   * constructor uses the default Calendar.getInstance().
   */
  WeekdayPickerPresenter(DataManager dataManager, @NonNull Calendar calendar) {
    super(dataManager);
    mCalendar = calendar;
  }

  @Override
  protected void onStart() {

  }

  @VisibleForTesting
  void onCancel(DialogInterface dialog, int which) {
    // The view may be detached, in which case the cancel is dropped.
    if (mView != null) {
      mView.onCancel(dialog);
    }
  }

  @VisibleForTesting
  void onClick(DialogInterface dialog, int which, boolean isChecked) {
    // which is the item's position in the dialog list, so indexing mOrderedWeekdays is correct
    // only while the names given to setMultiChoiceItems follow the same order as this array.
    EnetWeekday selectedDay = mOrderedWeekdays[which];

    if (isChecked) {
      mSelectedWeekdays.add(selectedDay);
    } else {
      mSelectedWeekdays.remove(selectedDay);
    }
  }

  AlertDialog.Builder onCreateDialog(AlertDialog.Builder builder,
      List<EnetWeekday> preselectedWeekdays) {

    // For example, a Monday-first calendar returns 2 here, which gives ordinal 1 below.
    int firstDayOfWeek = mCalendar.getFirstDayOfWeek();
    // Calendar 요일은 1(일요일)부터 시작하지만, enum ordinal은 0(일요일)부터 시작함
    final int firstDayOfWeekEnumOrdinal = firstDayOfWeek - 1;

    // Recreated on every call, so a selection left over from an earlier dialog is discarded.
    mSelectedWeekdays = new TreeSet<>(
        new EnetWeekday.LocalizedOrderComparator(firstDayOfWeekEnumOrdinal));
    mOrderedWeekdays = EnetWeekday.valuesByFirstDayOfWeek(firstDayOfWeekEnumOrdinal);
    final String[] orderedWeekdayNames = EnetWeekday.namesByFirstDayOfWeek(firstDayOfWeekEnumOrdinal,
        builder.getContext());
    // Java initialises the array to all false, so with an empty preselection every item shows
    // unchecked.
    final boolean[] preselectedWeekdayChecks = new boolean[mOrderedWeekdays.length];
    if (preselectedWeekdays.size() > 0) {
      mSelectedWeekdays.addAll(preselectedWeekdays);
      // Each check lines up with the same position in mOrderedWeekdays, which is also the order of
      // the displayed names.
      for (int i = 0; i < mOrderedWeekdays.length; i++) {
        preselectedWeekdayChecks[i] = preselectedWeekdays.contains(mOrderedWeekdays[i]);
      }
    }

    builder
        .setTitle(R.string.timer_dialog_weekday_title)
        .setPositiveButton(R.string.generic_ok, this::onOk)
        .setNegativeButton(R.string.generic_cancel, this::onCancel)
        .setMultiChoiceItems(orderedWeekdayNames, preselectedWeekdayChecks,
            this::onClick);

    return builder;
  }

  @VisibleForTesting
  void onOk(DialogInterface dialog, int which) {
    if (mView != null) {
      // The list is a copy, so later toggles do not change what the view received.
      mView.onWeekdaysSelected(new ArrayList<>(mSelectedWeekdays));
    }
  }
}
