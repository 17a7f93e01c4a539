/*
 * Threshold step for energy sensors measured in watts. The value picker walks a generated list of
 * whole power levels from 0 to 3650 W, and the chosen type and value become an operand with an
 * integer reference value. Editing an existing operand starts from its compare type and reference
 * value; otherwise the start is GREATER_THAN and 50 W.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;

import io.reactivex.Observable;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public class EnergyOperandPresenter extends AbstractCompareOperandPresenter<EnetEnergySensor, AbstractCompareOperandView> {

    @VisibleForTesting
    static final int MAX_POWER_WATTS = 3680;

    @StringRes
    private static final int[] mCompareTypeTexts = {
            R.string.operandpicker_stage_operand_compare_energy_value_less,
            R.string.operandpicker_stage_operand_compare_energy_value_lessorequal,
            R.string.operandpicker_stage_operand_compare_energy_value_greater,
            R.string.operandpicker_stage_operand_compare_energy_value_greaterorequal
    };

    /**
     * Holds 172 levels; index i of the value picker shows entry i, e.g. index 18 is 50, the
     * default start value.
     */
    private final List<Integer> mIndexValueMap;

    public EnergyOperandPresenter(DataManager dataManager, OperandMetadata operandMetadata,
                                  OperandHolder operandHolder, OperandFactory operandFactory) {
        super(dataManager, operandMetadata, operandHolder, operandFactory);
        mIndexValueMap = createPowerValues();
    }

    @Override
    protected EnetOperand createOperand() {
        // The float threshold is truncated to int before it reaches the factory. Picked values are
        // whole numbers, so nothing is lost for them.
        return mOperandFactory.createOperand(
                mDevice.getWrappedLegacyDevice(), mCurrentCompareType, (int) mCurrentCompareValue);
    }

    @Override
    protected EnetOperandCompareType getStartCompareType() {
        if (mOperandHolder.getOldDeviceOperand() != null) {
            return EnetOperandCompareType.valueOf(
                    mOperandHolder.getOldDeviceOperand().getWrappedDeviceOperand().getCompareType());
        }
        return EnetOperandCompareType.GREATER_THAN;
    }

    @Override
    protected float getStartValue() {
        if (mOperandHolder.getOldDeviceOperand() != null) {
            // The stored reference is read as a float; getIndexForValue truncates it when it
            // locates the value in the list.
            return mOperandHolder.getOldDeviceOperand().getWrappedDeviceOperand().getFloatReferenceValue();
        }
        return 50;
    }

    @Override
    String formatCompareValue(float compareValue) {
        return mView.getString(R.string.generic_power_value, (int) compareValue);
    }

    @Override
    float getCompareValueForIndex(int index) {
        return mIndexValueMap.get(index);
    }


    @Override
    int getIndexForValue(float value) {
        // Truncates before the lookup, so 50.9 maps to the index of 50, which is 18. Values off
        // the grid, such as 52, give -1.
        return mIndexValueMap.indexOf((int) value);
    }

    @Override
    int getMaxCompareValueIndex() {
        return mIndexValueMap.size() - 1;
    }

    @Override
    void onCompareTypeChanged(EnetOperandCompareType compareType) {
        mView.setCompareTypeText(mCompareTypeTexts[compareType.ordinal()]);
    }

    @Override
    void onCompareValueChanged(float compareValue) {
        // Produces the same text as formatCompareValue: the value truncated to whole watts inside
        // the power string resource.
        mView.setCompareValueText(mView.getString(R.string.generic_power_value, (int) compareValue));
    }

    @VisibleForTesting
    static List<Integer> createPowerValues() {
        // range(0, MAX_POWER_WATTS + 1) emits 0 through 3680. The filter keeps every watt up to 10
        // (11 values), multiples of 5 up to 100 (18), multiples of 10 up to 1000 (90) and
        // multiples of 50 up to 3680 (53), 172 in total. blockingGet returns them as an ascending
        // list.
        return Observable.range(0, MAX_POWER_WATTS + 1).filter(power -> {
            if (power <= 10) {
                return true;
            } else if (power <= 100) {
                return power % 5 == 0;
            } else if (power <= 1000) {
                return power % 10 == 0;
            } else if (power <= MAX_POWER_WATTS) {
                return power % 50 == 0;
            } else {
                return false;
            }
        }).toList().blockingGet();
    }
}
