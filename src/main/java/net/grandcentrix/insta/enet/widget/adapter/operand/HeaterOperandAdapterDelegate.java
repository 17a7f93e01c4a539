/*
 * Titles TADO_HOME operands by mapping the operand's reference value to a home or away status and
 * inserting that word into an "active" title string. The rest of the row comes from
 * DeviceOperandAdapterDelegate.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.libenet.DeviceOperandType;
import net.grandcentrix.libenet.TadoHomeAwayStatus;

public class HeaterOperandAdapterDelegate extends DeviceOperandAdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int position) {
        return enetOperandWithIconIds.get(position).getEnetOperand().getDeviceOperandType() == DeviceOperandType.TADO_HOME;
    }

    @Override
    String getTitle(Context context, EnetOperand enetOperand) {
        // The reference value is used as an ordinal into TadoHomeAwayStatus, so a value outside 0
        // to values().length - 1 throws ArrayIndexOutOfBoundsException.
        TadoHomeAwayStatus current = TadoHomeAwayStatus.values()[enetOperand.getReferenceValue()];
        // Stays empty for any status other than HOME or AWAY, leaving the placeholder in the
        // active title blank.
        String statusText = "";

        if (current == TadoHomeAwayStatus.HOME) {
            statusText = context.getString(R.string.operandpicker_stage_operand_heater_title_home);
        } else if (current == TadoHomeAwayStatus.AWAY) {
            statusText = context.getString(R.string.operandpicker_stage_operand_heater_title_away);
        }

        return String.format(context.getString(R.string.operandpicker_stage_operand_heater_title_active), statusText);
    }
}
