/*
 * Titles scene switch operands with the wrapped device's name inserted into the scene switch text.
 * Row layout, icon and subtitle come from DeviceOperandAdapterDelegate.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.libenet.DeviceOperandType;

public class SceneSwitchOperandAdapterDelegate extends DeviceOperandAdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int i) {
        return enetOperandWithIconIds.get(i).getEnetOperand().getDeviceOperandType() == DeviceOperandType.SCENE_SWITCH;
    }

    @Override
    String getTitle(Context context, EnetOperand enetOperand) {
        // Like the movement sensor title, it ignores the compare type and reference value and
        // shows only the device name.
        return context.getString(R.string.operandpicker_stage_operand_sceneswitch_text,
                enetOperand.getWrappedDeviceOperand().getDevice().getName());
    }
}
