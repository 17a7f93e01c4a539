/*
 * Declares how the operand picker gets a presenter for a compare, list or switch operand. Each
 * creator takes the same data manager, operand metadata, holder and operand factory.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import java.text.NumberFormat;

import net.grandcentrix.insta.enet.di.DecimalNumberFormat;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractCompareOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandView;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractSwitchableDeviceOperandPresenter;

public interface OperandPresenterFactory {

    AbstractCompareOperandPresenter createComparePresenter(DataManager dataManager,
            OperandMetadata mOperandMetadata, OperandHolder operandHolder,
            OperandFactory mOperandFactory, @DecimalNumberFormat NumberFormat mPercentFormatter);

    /**
     * Returns a list presenter typed to the generic AbstractListOperandView.
     */
    AbstractListOperandPresenter<AbstractListOperandView> createListPresenter(
            DataManager dataManager,
            OperandMetadata mOperandMetadata, OperandHolder operandHolder,
            OperandFactory mOperandFactory);

    /**
     * Switch-operand counterpart of the creators above, taking the same four inputs.
     */
    AbstractSwitchableDeviceOperandPresenter createSwitchPresenter(DataManager dataManager,
            OperandMetadata mOperandMetadata, OperandHolder operandHolder,
            OperandFactory mOperandFactory);
}
