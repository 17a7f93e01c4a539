/*
 * Base presenter for operand steps that compare a sensor reading against a threshold chosen with
 * two NumberPickers. One picker selects among four comparison types. The other selects an index,
 * which subclasses map to a value. Picker changes update mCurrentCompareType and
 * mCurrentCompareValue and then call the subclass hooks, which refresh the view; subclass
 * createOperand methods later read both fields. onDeviceAvailable seeds both fields from the
 * subclass start values, and onStop clears the formatter and listener of the last bound picker.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.widget.NumberPicker;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public abstract class AbstractCompareOperandPresenter<D extends EnetDevice, V extends AbstractCompareOperandView>
        extends AbstractOperandPresenter<D, V> {

    /**
     * Picker index order for the compare-type picker: index 0 is LESS_THAN and index 3 is
     * GREATER_THAN_OR_EQUAL. The picker's range 0..3 comes from this list's size.
     */
    private static final List<EnetOperandCompareType> mCompareTypes = Collections.unmodifiableList(
            Arrays.asList(
                    EnetOperandCompareType.LESS_THAN,
                    EnetOperandCompareType.LESS_THAN_OR_EQUAL,
                    EnetOperandCompareType.GREATER_THAN,
                    EnetOperandCompareType.GREATER_THAN_OR_EQUAL));

    /**
     * Package-private so subclass createOperand methods can read the chosen type. It holds
     * GREATER_THAN until onDeviceAvailable replaces it with the start type.
     */
    EnetOperandCompareType mCurrentCompareType = EnetOperandCompareType.GREATER_THAN;

    /**
     * Undoes the most recent picker binding. It starts as a no-op, so onStop does nothing extra
     * when no picker was configured.
     */
    private Action mRemovePickerBindingAction = Functions.EMPTY_ACTION;

    /**
     * The chosen threshold as a float, taken from getCompareValueForIndex; each subclass decides
     * how it is passed to the operand.
     */
    float mCurrentCompareValue = 0;

    AbstractCompareOperandPresenter(DataManager dataManager, OperandMetadata operandMetadata,
                                    OperandHolder operandHolder, OperandFactory operandFactory) {
        super(dataManager, operandMetadata, operandHolder, operandFactory);
    }

    void onConfigureCompareTypePicker(NumberPicker picker) {
        picker.setMinValue(0);
        picker.setMaxValue(mCompareTypes.size() - 1);
        // The picker stores only indexes; the formatter turns each one into that type's symbol
        // string, e.g. index 2 shows the GREATER_THAN symbol.
        picker.setFormatter(index -> formatCompareType(mCompareTypes.get(index)));
        picker.setOnValueChangedListener(this::compareTypePickerValueChanged);
        // Selects the current type's position so that a reopened step shows the saved comparison.
        picker.setValue(mCompareTypes.indexOf(mCurrentCompareType));

        // Captures this picker so onStop can clear its formatter and listener, which both hold
        // references back to this presenter.
        mRemovePickerBindingAction = () -> {
            picker.setFormatter(null);
            picker.setOnValueChangedListener(null);
        };
    }

    void onConfigureCompareValuePicker(NumberPicker picker) {
        picker.setMinValue(0);
        // The picker scrolls over indexes 0..getMaxCompareValueIndex() while its formatter shows
        // the mapped values. getIndexForValue turns the start value into the initial index.
        picker.setMaxValue(getMaxCompareValueIndex());
        picker.setFormatter(this::getPickerValueFormat);
        picker.setOnValueChangedListener(this::compareValuePickerChanged);
        picker.setValue(getIndexForValue(getStartValue()));

        mRemovePickerBindingAction = () -> {
            picker.setFormatter(null);
            picker.setOnValueChangedListener(null);
        };
    }

    @Override
    protected void onDeviceAvailable() {
        // Start values are read before the hooks run so the view text matches what the pickers
        // will select.
        mCurrentCompareValue = getStartValue();
        mCurrentCompareType = getStartCompareType();

        onCompareTypeChanged(mCurrentCompareType);
        onCompareValueChanged(mCurrentCompareValue);
    }

    @Override
    public void onStop() {
        try {
            // Action.run declares Exception; it is printed rather than rethrown so that
            // super.onStop still runs.
            mRemovePickerBindingAction.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    private void compareTypePickerValueChanged(NumberPicker picker, int oldIndex, int newIndex) {
        // newIndex lies within 0..3 because the picker's range was set from mCompareTypes.
        mCurrentCompareType = mCompareTypes.get(newIndex);
        onCompareTypeChanged(mCurrentCompareType);
    }

    private void compareValuePickerChanged(NumberPicker picker, int oldIndex, int newIndex) {
        // Converts the picker index back to a value through the subclass mapping before notifying.
        mCurrentCompareValue = getCompareValueForIndex(newIndex);
        onCompareValueChanged(mCurrentCompareValue);
    }

    private String formatCompareType(EnetOperandCompareType compareType) {
        return mView.getString(compareType.symbol);
    }

    private String getPickerValueFormat(int index) {
        return formatCompareValue(getCompareValueForIndex(index));
    }

    //region compare value related

    abstract int getMaxCompareValueIndex();

    /**
     * Inverse of getCompareValueForIndex. It must return an index inside the picker range for the
     * start value to be preselected.
     */
    abstract int getIndexForValue(float value);

    abstract float getCompareValueForIndex(int index);

    abstract String formatCompareValue(float compareValue);

    //endregion

    abstract void onCompareTypeChanged(EnetOperandCompareType compareType);

    abstract void onCompareValueChanged(float compareValue);

    /**
     * Supplies the threshold shown first; both onDeviceAvailable and the value picker setup read
     * it.
     */
    protected abstract float getStartValue();

    protected abstract EnetOperandCompareType getStartCompareType();

}
