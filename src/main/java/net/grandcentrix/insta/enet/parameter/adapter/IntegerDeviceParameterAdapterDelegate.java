/*
 * Shows integer parameters as a formatted number with their unit. It claims items whose runtime
 * class is the integer parameter type and inherits row layout, name lookup and coloring from the
 * base class.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import java.text.NumberFormat;
import java.util.List;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetIntegerDeviceParameter;
import net.grandcentrix.insta.enet.parameter.UnitLocalizationUtil;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class IntegerDeviceParameterAdapterDelegate extends DeviceParameterAdapterDelegate {

    /**
     * Supplied from outside, so digit grouping and locale follow the injected format.
     */
    private final NumberFormat mNumberFormat;

    public IntegerDeviceParameterAdapterDelegate(final EnetCatalogLocalization localization,
                                                 final NumberFormat numberFormat) {
        super(localization);

        mNumberFormat = numberFormat;
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDeviceParameter> items,
                                 final int position) {

        return items.get(position) instanceof EnetIntegerDeviceParameter;
    }

    @Override
    String getLocalizedParameterValue(final Context context, final EnetDeviceParameter parameter) {
        final Integer value = ((EnetIntegerDeviceParameter) parameter).getValue();
        final String formattedValue = mNumberFormat.format(value);
        final String unit = parameter.getUnit();
        // The raw value is passed along with its formatted text and the unit. The double delegate
        // passes the fixed 2 in that position instead.
        return UnitLocalizationUtil.getString(context, value, unit, formattedValue);
    }
}
