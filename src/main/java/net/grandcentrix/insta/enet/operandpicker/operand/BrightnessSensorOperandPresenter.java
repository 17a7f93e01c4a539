/*
 * Threshold step for brightness sensors. The value picker walks a fixed ascending list of 45
 * brightness levels from 10 to 100000. The chosen type and value become an operand for the
 * sensor's wrapped legacy device. When an existing operand is being edited, its compare type and
 * reference value are the starting selection; otherwise the start is GREATER_THAN and 20000.
 * Values are shown as whole numbers through the injected decimal format.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.DecimalNumberFormat;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public class BrightnessSensorOperandPresenter extends AbstractCompareOperandPresenter<EnetBrightnessSensor, AbstractCompareOperandView> {

    /**
     * Indexed by EnetOperandCompareType.ordinal(). The entries must therefore follow the enum's
     * declaration order, with a slot for every ordinal that can reach onCompareTypeChanged.
     */
    @StringRes
    private static final int[] mCompareTypeTexts = {
            R.string.operandpicker_stage_operand_compare_brightness_value_less,
            R.string.operandpicker_stage_operand_compare_brightness_value_lessorequal,
            R.string.operandpicker_stage_operand_compare_brightness_value_greater,
            R.string.operandpicker_stage_operand_compare_brightness_value_greaterorequal
    };

    /**
     * Index i of the value picker shows entry i; e.g. index 33 is 20000, the default start value.
     */
    private final List<Float> mIndexValueMap = createBrightnessValues();

    private final NumberFormat mNumberFormat;

    public BrightnessSensorOperandPresenter(DataManager dataManager, OperandMetadata operandMetadata,
                                            OperandHolder operandHolder, OperandFactory operandFactory,
                                            @DecimalNumberFormat NumberFormat decimalNumberFormat) {
        super(dataManager, operandMetadata, operandHolder, operandFactory);
        mNumberFormat = decimalNumberFormat;
        // Zero fraction digits make format print whole numbers, so 20000.0 is shown without a
        // decimal part.
        mNumberFormat.setMinimumFractionDigits(0);
        mNumberFormat.setMaximumFractionDigits(0);
    }


    @Override
    protected EnetOperand createOperand() {
        return mOperandFactory.createOperand(
                mDevice.getWrappedLegacyDevice(), mCurrentCompareType, mCurrentCompareValue);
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
            // Editing an existing operand starts from its stored threshold. The picker preselects
            // it only if it exactly equals a list entry.
            return mOperandHolder.getOldDeviceOperand().getWrappedDeviceOperand().getFloatReferenceValue();
        }
        return 20000;
    }

    @Override
    String formatCompareValue(float compareValue) {
        // The formatted number is inserted into the brightness string resource as its format
        // argument.
        return mView.getString(R.string.generic_brightness_value, mNumberFormat.format(compareValue));
    }

    @Override
    float getCompareValueForIndex(int index) {
        return mIndexValueMap.get(index);
    }

    @Override
    int getIndexForValue(float value) {
        // Matches the boxed Float exactly with equals: 20000f gives 33, and any value not in the
        // list gives -1.
        return mIndexValueMap.indexOf(value);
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
        mView.setCompareValueText(formatCompareValue(compareValue));
    }

    @VisibleForTesting
    static List<Float> createBrightnessValues() {
        return Arrays.asList(
                10f, 20f, 30f, 40f, 50f,
                100f, 150f, 200f, 250f, 300f,
                350f, 400f, 450f, 500f, 600f,
                700f, 800f, 900f, 1000f, 1500f,
                2000f, 2500f, 3000f, 3500f,
                4000f, 4500f, 5000f, 6000f,
                7000f, 8000f, 9000f, 10000f,
                15000f, 20000f, 25000f, 30000f,
                35000f, 40000f, 45000f, 50000f,
                60000f, 70000f, 80000f,
                90000f, 100000f);
    }
}
