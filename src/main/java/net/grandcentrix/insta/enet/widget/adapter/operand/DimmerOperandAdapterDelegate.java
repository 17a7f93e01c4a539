/*
 * Titles dimmer operands with the comparison symbol and the raw reference value from the wrapped
 * device operand. Unlike the brightness delegate, it passes the int straight into the string
 * resource without number formatting.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.libenet.DeviceOperandType;

public class DimmerOperandAdapterDelegate extends DeviceOperandAdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int i) {
        return enetOperandWithIconIds.get(i).getEnetOperand().getDeviceOperandType() == DeviceOperandType.DIMMER;
    }

    @Override
    String getTitle(Context context, EnetOperand enetOperand) {
        // The symbol is itself a string resource id resolved first; valueOf throws
        // IllegalArgumentException if the stored compare type names no EnetOperandCompareType
        // constant.
        return context.getString(R.string.conjunction_operand_dimmer_list_item_title,
                context.getString(EnetOperandCompareType.valueOf(enetOperand.getWrappedDeviceOperand().getCompareType()).symbol),
                enetOperand.getWrappedDeviceOperand().getReferenceValue());
    }
}
