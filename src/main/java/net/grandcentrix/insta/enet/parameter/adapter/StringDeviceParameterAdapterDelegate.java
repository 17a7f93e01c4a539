/*
 * Shows string parameters with their stored text as the value, with no number formatting or
 * catalog translation. It claims items whose runtime class is the string parameter type and
 * inherits row layout, name lookup and coloring from the base class.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetStringDeviceParameter;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class StringDeviceParameterAdapterDelegate extends DeviceParameterAdapterDelegate {


    StringDeviceParameterAdapterDelegate(final EnetCatalogLocalization enetCatalogLocalization) {
        super(enetCatalogLocalization);
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDeviceParameter> items,
                                 final int position) {
        return items.get(position) instanceof EnetStringDeviceParameter;
    }

    @Override
    String getLocalizedParameterValue(final Context context, final EnetDeviceParameter parameter) {
        // The value is shown exactly as stored.
        return ((EnetStringDeviceParameter) parameter).getValue();
    }
}
