package net.grandcentrix.insta.enet.actionpicker.holder;

import net.grandcentrix.insta.enet.model.operand.EnetOperand;

/**
 * Datastructure to keep a {@link EnetOperand} along with an old {@link EnetOperand}.
 */
public class OperandHolder {

  /**
   * Both operands start as null and return to null after reset.
   */
  private EnetOperand mOperand;

  private EnetOperand mOldOperand;

  public OperandHolder() {
  }

  public EnetOperand getDeviceOperand() {
    return mOperand;
  }

  /**
   * Sets new operand
   */
  public void setDeviceOperand(EnetOperand operand) {
    mOperand = operand;
  }

  public EnetOperand getOldDeviceOperand() {
    return mOldOperand;
  }

  /**
   * Sets old operand
   */
  public void setOldDeviceOperand(final EnetOperand oldOperand) {
    mOldOperand = oldOperand;
  }

  /**
   * Resets both the new and the old operand
   */
  public void reset() {
    mOperand = null;
    mOldOperand = null;
  }
}
