/*
 * Turns a list of weekdays into display text using the view's string resources. A single day gets
 * its own format, and a list whose distinct days match all days, Monday to Friday, or Saturday and
 * Sunday gets a short label. Any other list becomes the day names joined by commas, in list order.
 */
package net.grandcentrix.insta.enet.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetWeekday;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public class WeekdayFormatter {

    /**
     * Holds every EnetWeekday constant, so it matches only when the list covers each of them.
     */
    private static final Set<EnetWeekday> DAILY =
            unmodifiableSetFrom(EnetWeekday.values());
    private static final Set<EnetWeekday> WORK_DAYS =
            unmodifiableSetFrom(
                    EnetWeekday.MONDAY,
                    EnetWeekday.TUESDAY,
                    EnetWeekday.WEDNESDAY,
                    EnetWeekday.THURSDAY,
                    EnetWeekday.FRIDAY);
    private static final Set<EnetWeekday> WEEKENDS =
            unmodifiableSetFrom(
                    EnetWeekday.SATURDAY,
                    EnetWeekday.SUNDAY);

    public static String format(ResourceProvidingView view, List<EnetWeekday> weekdayList) {
        //display singular
        if (weekdayList.size() == 1) {
            return view.getString(
                    R.string.weekdays_format_single_day,
                    view.getString(weekdayList.get(0)
                            .getNameResId()));
        }

        // Comparing sets ignores order and duplicates: [SUNDAY, SATURDAY, SUNDAY] equals WEEKENDS.
        Set<EnetWeekday> weekdaySet = unmodifiableSetFrom(weekdayList);
        //display compressed pattern if possible
        if (DAILY.equals(weekdaySet)) {
            return view.getString(R.string.weekdays_format_daily);
        } else if (WORK_DAYS.equals(weekdaySet)) {
            return view.getString(R.string.weekdays_format_workday);
        } else if (WEEKENDS.equals(weekdaySet)) {
            return view.getString(R.string.weekdays_format_weekend);
        }

        //or just display a list of weekdays
        return formatAsList(view, weekdayList);
    }

    /**
     * Each name gets ", " in front, then the first separator is removed. For example [MONDAY,
     * FRIDAY] gives ", Mon, Fri" and then "Mon, Fri". An empty list gives an empty string.
     */
    private static String formatAsList(ResourceProvidingView view, List<EnetWeekday> weekdayList) {
        StringBuilder list = new StringBuilder();
        for (EnetWeekday weekday : weekdayList) {
            //chain days text together
            list.append(", ").append(view.getString(weekday.getNameResId()));

        }
        // replaceFirst takes a regex, but ", " has no special characters and matches literally.
        // Its first match is always the leading separator.
        list = new StringBuilder(list.toString().replaceFirst(", ", ""));
        return list.toString();
    }

    /**
     * Returns a new HashSet, which callers can still change.
     */
    private static HashSet<EnetWeekday> unmodifiableSetFrom(final EnetWeekday... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    private static HashSet<EnetWeekday> unmodifiableSetFrom(final List<EnetWeekday> weekdayList) {
        return new HashSet<>(Arrays.asList(weekdayList.toArray(new EnetWeekday[weekdayList.size()])));
    }
}
