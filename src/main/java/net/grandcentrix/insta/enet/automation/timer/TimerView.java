/*
 * Timer-specific view calls added to AutomationView: opening the weekday editor, and showing the
 * time, repeat and active items that the presenter formats.
 */
package net.grandcentrix.insta.enet.automation.timer;

import android.support.annotation.StringRes;

import java.util.List;

import net.grandcentrix.insta.enet.automation.AutomationView;
import net.grandcentrix.insta.enet.model.EnetWeekday;

interface TimerView extends AutomationView {

    void openEditWeekdays(List<EnetWeekday> weekdays);

    void showTimeItem(@StringRes int name, String value);

    void showRepeatItem(@StringRes int name, String repeatSchedule);

    void setActive(boolean active);
}
