/*
 * Holds the current operand and a previous one as plain mutable fields. Nothing links the two
 * except reset, which clears both together.
 */
package net.grandcentrix.insta.enet.operandpicker.holder;

import net.grandcentrix.insta.enet.model.operand.EnetOperand;

public class OperandHolder {
    private EnetOperand mOperand;
    private EnetOperand mOldOperand;

    public EnetOperand getDeviceOperand() {
        return mOperand;
    }

    public void setDeviceOperand(EnetOperand operand) {
        mOperand = operand;
    }

    public EnetOperand getOldDeviceOperand() {
        return mOldOperand;
    }

    public void setOldDeviceOperand(EnetOperand oldOperand) {
        mOldOperand = oldOperand;
    }

    /**
     * After reset both getters return null until the setters are called again.
     */
    public void reset() {
        mOperand = null;
        mOldOperand = null;
    }
}
