/*
 * Titles energy sensor operands the same way as dimmers, as a comparison symbol plus the
 * unformatted reference value, using the energy list item string. Row layout, icon and subtitle
 * come from DeviceOperandAdapterDelegate.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.libenet.DeviceOperandType;

public class EnergySensorOperandAdapterDelegate extends DeviceOperandAdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int position) {
        return enetOperandWithIconIds.get(position).getEnetOperand().getDeviceOperandType() == DeviceOperandType.ENERGY_SENSOR;
    }

    @Override
    String getTitle(Context context, EnetOperand enetOperand) {
        // The int reference value goes in as is, so its display depends only on the format
        // placeholders in conjunction_operand_energy_list_item_title.
        return context.getString(R.string.conjunction_operand_energy_list_item_title,
                context.getString(EnetOperandCompareType.valueOf(enetOperand.getWrappedDeviceOperand().getCompareType()).symbol),
                enetOperand.getWrappedDeviceOperand().getReferenceValue());
    }
}
