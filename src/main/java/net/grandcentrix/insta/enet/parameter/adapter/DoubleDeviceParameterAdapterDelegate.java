/*
 * Shows double parameters as a formatted number joined with their unit. It handles items whose
 * runtime class is the double parameter type and leaves row layout, name lookup and coloring to
 * the base class.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import java.text.NumberFormat;
import java.util.List;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDoubleDeviceParameter;
import net.grandcentrix.insta.enet.parameter.UnitLocalizationUtil;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class DoubleDeviceParameterAdapterDelegate extends DeviceParameterAdapterDelegate {

    /**
     * Supplied by whoever builds this delegate, so locale, grouping and fraction digits follow
     * that caller's setup.
     */
    private final NumberFormat mNumberFormat;

    public DoubleDeviceParameterAdapterDelegate(final EnetCatalogLocalization localization,
                                                final NumberFormat numberFormat) {
        super(localization);

        mNumberFormat = numberFormat;
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDeviceParameter> items,
                                 final int position) {
        return items.get(position) instanceof EnetDoubleDeviceParameter;
    }

    @Override
    String getLocalizedParameterValue(final Context context, final EnetDeviceParameter parameter) {
        final Double value = ((EnetDoubleDeviceParameter) parameter).getValue();
        // Formats the boxed value through the supplied format, since NumberFormat.format(Object)
        // accepts any Number.
        final String formattedDecimal = mNumberFormat.format(value);
        // UnitLocalizationUtil combines the unit and the formatted number. The second argument
        // here is the fixed 2, whereas the integer delegate passes the value itself.
        return UnitLocalizationUtil.getString(context, 2,
                parameter.getUnit(), formattedDecimal);
    }
}
