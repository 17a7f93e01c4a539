/*
 * Builds the row title for brightness sensor operands, which appear as a comparison symbol
 * followed by the reference value. It reuses the shared row layout and binding from
 * DeviceOperandAdapterDelegate and only adds the type check and the title text.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.support.annotation.NonNull;

import java.text.NumberFormat;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.libenet.DeviceOperandType;

public class BrightnessSensorOperandAdapterDelegate extends DeviceOperandAdapterDelegate {

    /**
     * Shared by every instance and built once at class load, so it uses the default locale of that
     * moment for grouping, e.g. 1500 becomes "1,500" in an English locale.
     */
    private static final NumberFormat mNumberFormat = NumberFormat.getNumberInstance();

    static {
        mNumberFormat.setMinimumFractionDigits(0);
        // The reference value is an int, so no fraction digits ever appear despite the maximum of
        // two.
        mNumberFormat.setMaximumFractionDigits(2);
    }

    @Override
    public boolean isForViewType(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int position) {
        return enetOperandWithIconIds.get(position).getEnetOperand().getDeviceOperandType() == DeviceOperandType.BRIGHTNESS_SENSOR;
    }

    @Override
    String getTitle(Context context, EnetOperand operand) {

        // valueOf needs the stored compare type to be the exact name of an EnetOperandCompareType
        // constant and throws IllegalArgumentException otherwise; symbol is a string resource id
        // resolved here.
        final String symbol = context.getString(EnetOperandCompareType.valueOf(operand.getWrappedDeviceOperand().getCompareType()).symbol);
        final int referenceValue = operand.getWrappedDeviceOperand().getReferenceValue();
        return context.getString(R.string.conjunction_operand_brightness_sensor_list_item_title,
                symbol, mNumberFormat.format(referenceValue));
    }


}
