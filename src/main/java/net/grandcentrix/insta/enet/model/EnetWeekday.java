/*
 * Maps the app's seven weekdays to libenet WeekDay constants and to name string resources, and
 * orders them for display from a chosen first day. Conversion in both directions goes by constant
 * name, so both enums must keep matching names. valuesByFirstDayOfWeek sorts a copy of the
 * constants with LocalizedOrderComparator, and namesByFirstDayOfWeek turns that order into
 * localized labels.
 */
package net.grandcentrix.insta.enet.model;

import android.content.Context;
import android.support.annotation.StringRes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.WeekDay;

public enum EnetWeekday {
    SUNDAY(1, WeekDay.SUNDAY, R.string.generic_sunday),

    MONDAY(2, WeekDay.MONDAY, R.string.generic_monday),

    TUESDAY(3, WeekDay.TUESDAY, R.string.generic_tuesday),

    WEDNESDAY(4, WeekDay.WEDNESDAY, R.string.generic_wednesday),

    THURSDAY(5, WeekDay.THURSDAY, R.string.generic_thursday),

    FRIDAY(6, WeekDay.FRIDAY, R.string.generic_friday),

    SATURDAY(7, WeekDay.SATURDAY, R.string.generic_saturday);

    private final int mCalendarWeekday;

    private final WeekDay mLibEnetWeekday;

    @StringRes
    private final int mNameResId;

    EnetWeekday(int calendarWeekday, WeekDay libEnetWeekday, @StringRes int nameResId) {
        mCalendarWeekday = calendarWeekday;
        mLibEnetWeekday = libEnetWeekday;
        mNameResId = nameResId;
    }

    /**
     * Compares as sets by checking containment both ways, so order and repeats don't matter:
     * [MONDAY, MONDAY] against [MONDAY] gives true.
     */
    public static boolean equalsIgnoringOrder(Collection<WeekDay> libEnetWeekdays, Collection<EnetWeekday> enetWeekdays) {
        return toEnetApp(libEnetWeekdays).containsAll(enetWeekdays) && enetWeekdays.containsAll
                (toEnetApp(libEnetWeekdays));
    }

    public static String[] namesByFirstDayOfWeek(int firstDayOfWeek, Context context) {
        // firstDayOfWeek reaches the comparator, which reads it as an ordinal (0 = SUNDAY). The
        // Observable runs synchronously over the array, so blockingGet yields one name per day in
        // sorted order.
        final EnetWeekday[] weekdays = valuesByFirstDayOfWeek(firstDayOfWeek);
        return Observable.fromArray(weekdays)
                .map(enetWeekday -> context.getString(enetWeekday.getNameResId()))
                .toList()
                .blockingGet()
                .toArray(new String[weekdays.length]);
    }

    public static List<EnetWeekday> toEnetApp(Collection<WeekDay> libEnetWeekdays) {
        final ArrayList<EnetWeekday> enetWeekdays = new ArrayList<>();
        for (final WeekDay libEnetWeekday : libEnetWeekdays) {
            // Enum.valueOf throws IllegalArgumentException for a name with no matching constant
            // here, and a null element fails with NullPointerException.
            final EnetWeekday enetWeekday = valueOf(libEnetWeekday.name());
            enetWeekdays.add(enetWeekday);
        }
        return enetWeekdays;
    }

    public static ArrayList<WeekDay> toLibenet(Collection<EnetWeekday> enetWeekdays) {
        final ArrayList<WeekDay> libEnetWeekdays = new ArrayList<>();
        for (final EnetWeekday enetWeekday : enetWeekdays) {
            // Same name-based mapping in the other direction, with the same failure on a name
            // libenet lacks.
            final WeekDay libEnetWeekday = WeekDay.valueOf(enetWeekday.name());
            libEnetWeekdays.add(libEnetWeekday);
        }
        return libEnetWeekdays;
    }

    public static EnetWeekday[] valuesByFirstDayOfWeek(int firstDayOfWeek) {
        // values() returns a new array on each call, so sorting it in place leaves the enum's own
        // order untouched.
        final EnetWeekday[] enetWeekdays = values();
        // With firstDayOfWeek 0 the offset is 7, each index equals the ordinal, and the order
        // stays SUNDAY to SATURDAY.
        Arrays.sort(enetWeekdays, new LocalizedOrderComparator(firstDayOfWeek));
        return enetWeekdays;
    }

    @StringRes
    public int getNameResId() {
        return mNameResId;
    }

    public static class LocalizedOrderComparator implements Comparator<EnetWeekday> {

        private final int mFirstDayOfWeek;

        public LocalizedOrderComparator(int firstDayOfWeek) {
            mFirstDayOfWeek = firstDayOfWeek;
        }

        @Override
        public int compare(EnetWeekday o1, EnetWeekday o2) {
            // Orders by position in the rotated week, not by ordinal: with firstDayOfWeek 1,
            // SATURDAY (6 + 6 = 12, % 7 = 5) sorts before SUNDAY (index 6).
            final int index1 = toLocalizedIndex(o1.ordinal());
            final int index2 = toLocalizedIndex(o2.ordinal());
            return Integer.compare(index1, index2);
        }

        /**
         * Shifts the ordinal so the first day gets index 0. Example: firstDayOfWeek 1 (Monday's
         * ordinal) gives an offset of 6, so MONDAY (ordinal 1) maps to 7 % 7 = 0 and SUNDAY
         * (ordinal 0) maps to 6 % 7 = 6.
         */
        private int toLocalizedIndex(int ordinalIndex) {
            final int numOfDays = 7;
            // Expects an ordinal, 0..6; a value above 7 makes the offset negative, and the index
            // can then go negative.
            final int zeroBasedFirstDayOfWeek = numOfDays - mFirstDayOfWeek;
            return (ordinalIndex + zeroBasedFirstDayOfWeek) % numOfDays;
        }
    }
}
