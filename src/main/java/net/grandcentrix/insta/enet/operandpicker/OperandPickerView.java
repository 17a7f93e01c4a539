package net.grandcentrix.insta.enet.operandpicker;

/**
 * A mvp view that is the mouth for {@link OperandPickerPresenter}.
 * <p>
 * It speaks out what {@link OperandPickerPresenter#onStart()} wants to say via several methods.
 */
public interface OperandPickerView {

    /**
     * Launch Operator Edit mode by starting a switch operator selection.
     */
    void editSwitchOperand();

    /**
     * Launch Operator Edit mode by starting a compare operator selection.
     */
    void editCompareOperand();

    /**
     * Launch Operator Edit mode by starting a list selection.
     */
    void editListOperand();

    /**
     * Finish the OperandPickerActivity.
     */
    void finishOperandPicker();

    /**
     * Launch OperandPicker Mode.
     */
    void launchPickerMode();
}
