/*
 * Titles movement sensor operands with the name of the wrapped device, without any compare type or
 * reference value. Row layout, icon and subtitle come from DeviceOperandAdapterDelegate.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.libenet.DeviceOperandType;

public class MovementSensorOperandAdapterDelegte extends DeviceOperandAdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int i) {
        return enetOperandWithIconIds.get(i).getEnetOperand().getDeviceOperandType() == DeviceOperandType.MOVEMENT_SENSOR;
    }

    @Override
    String getTitle(Context context, EnetOperand enetOperand) {
        // The device name is the only format argument, so the wrapped device operand must carry a
        // device.
        return context.getString(R.string.conjunction_operand_movement_sensor_item_title,
                enetOperand.getWrappedDeviceOperand().getDevice().getName());
    }

}
