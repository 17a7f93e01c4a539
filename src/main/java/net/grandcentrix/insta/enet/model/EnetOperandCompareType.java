/*
 * Mirrors libenet's DeviceOperandCompareType one to one by constant name, adding for each operator
 * a string resource that holds the comparison symbol to display.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.DeviceOperandCompareType;

public enum EnetOperandCompareType {
    LESS_THAN(DeviceOperandCompareType.LESS_THAN,
            R.string.generic_symbol_less_than),
    LESS_THAN_OR_EQUAL(DeviceOperandCompareType.LESS_THAN_OR_EQUAL,
            R.string.generic_symbol_less_than_or_equal),
    GREATER_THAN(DeviceOperandCompareType.GREATER_THAN,
            R.string.generic_symbol_greater_than),
    GREATER_THAN_OR_EQUAL(DeviceOperandCompareType.GREATER_THAN_OR_EQUAL,
            R.string.generic_symbol_greater_than_or_equal),
    EQUALS(DeviceOperandCompareType.EQUALS,
            R.string.generic_symbol_equals);

    public final DeviceOperandCompareType deviceOperandCompareType;
    @StringRes
    public final int symbol;

    /**
     * Converts by constant name, so each DeviceOperandCompareType name needs an identically named
     * constant here. An unknown name makes Enum.valueOf throw IllegalArgumentException, and a null
     * argument throws NullPointerException. For example, DeviceOperandCompareType.EQUALS maps to
     * EQUALS.
     */
    public static EnetOperandCompareType valueOf(final DeviceOperandCompareType compareType) {
        return valueOf(compareType.name());
    }

    EnetOperandCompareType(final DeviceOperandCompareType deviceOperandCompareType,
                           @StringRes final int symbol) {
        this.deviceOperandCompareType = deviceOperandCompareType;
        this.symbol = symbol;
    }

}
