/*
 * Shows enum parameters by translating their current value through the catalog localization, the
 * same lookup the base class uses for names by type id.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetEnumDeviceParameter;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class EnumDeviceParameterAdapterDelegate extends DeviceParameterAdapterDelegate {

    EnumDeviceParameterAdapterDelegate(final EnetCatalogLocalization enetCatalogLocalization) {
        super(enetCatalogLocalization);
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDeviceParameter> items,
                                 final int position) {
        return items.get(position) instanceof EnetEnumDeviceParameter;
    }

    @Override
    String getLocalizedParameterValue(final Context context, final EnetDeviceParameter parameter) {
        final String value = ((EnetEnumDeviceParameter) parameter).getValue();
        // Concatenating with an empty string turns the CharSequence from the catalog into a
        // String.
        return "" + getEnetCatalogLocalization().getString(value);
    }
}
