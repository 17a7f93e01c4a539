/*
 * Formats a value with its unit for display. It uses Android quantity strings for known unit names
 * and a generic value-and-unit string for all others. One lazily created instance holds the map
 * from unit name to plural resource, and the static getString is the entry point.
 */
package net.grandcentrix.insta.enet.parameter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.grandcentrix.insta.enet.R;

public class UnitLocalizationUtil {

    /**
     * Several spellings share one plural resource, for example "s" and "seconds", or "W" and
     * "Watt".
     */
    private final Map<String, Integer> mInstaUnitToLocalizedUnit = new HashMap<>();

    private static UnitLocalizationUtil sInstance;

    public static String getString(Context context, int quantity, String unit, String value) {
        // The instance is created on the first call and reused after that, so the map is built
        // only once.
        if (sInstance == null) {
            sInstance = new UnitLocalizationUtil();
        }

        return sInstance.getStringPrivate(context, quantity, unit, value);
    }

    private UnitLocalizationUtil() {
        mInstaUnitToLocalizedUnit.put("ms", R.plurals.generic_unit_millisecond);
        mInstaUnitToLocalizedUnit.put("s", R.plurals.generic_unit_second);
        mInstaUnitToLocalizedUnit.put("seconds", R.plurals.generic_unit_second);
        mInstaUnitToLocalizedUnit.put("minutes", R.plurals.generic_unit_minute);
        mInstaUnitToLocalizedUnit.put("h", R.plurals.generic_unit_hour);
        mInstaUnitToLocalizedUnit.put("hours", R.plurals.generic_unit_hour);
        mInstaUnitToLocalizedUnit.put("day", R.plurals.generic_unit_day);
        mInstaUnitToLocalizedUnit.put("month", R.plurals.generic_unit_month);
        mInstaUnitToLocalizedUnit.put("year", R.plurals.generic_unit_year);
        mInstaUnitToLocalizedUnit.put("W", R.plurals.generic_unit_watt);
        mInstaUnitToLocalizedUnit.put("Watt", R.plurals.generic_unit_watt);
    }

    private String getStringPrivate(Context context, int quantity, String unit, String value) {

        // Keys match exactly and are case-sensitive, so "W" finds the watt plural but "w" falls
        // through to the generic format.
        final Integer localizedUnitId = mInstaUnitToLocalizedUnit.get(unit);

        if (localizedUnitId == null) {
            // For an unknown unit such as "kWh", the generic string is filled with the value and
            // the unit text as given.
            return context.getString(R.string.parameter_list_value, value, unit);
        }

        try {
            // quantity selects the plural form for the current locale and value fills its
            // placeholder; if the lookup or formatting throws any exception, the bare value is
            // returned without a unit.
            return context.getResources().getQuantityString(localizedUnitId, quantity, value);
        } catch (Exception e) {
            return value;
        }
    }
}
