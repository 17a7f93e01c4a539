/*
 * Declares the calls a conjunction presenter makes on its screen. These toggle the active state,
 * show or remove lists of deferred actions and operands, show the conjunction type and deferred
 * time, and open the pickers and the delay editor. Implementers also take on the base automation
 * view contract.
 */
package net.grandcentrix.insta.enet.automation.conjunction;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.util.List;

import net.grandcentrix.insta.enet.automation.AutomationView;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.widget.adapter.operand.AutomationOperandAdapter;

interface ConjunctionView extends AutomationView {

    void setActive(boolean isActive);

    void showDeferredActions(List<EnetAction> actions);

    void showConjunctionType(@StringRes int typeRes, String typeText);

    /**
     * actionUid may be null, as the annotation allows; templateAction is passed alongside it
     * unchanged.
     */
    void openDeferredActionPicker(@Nullable String actionUid, boolean templateAction);

    void removeDeferredActions(List<EnetAction> actions, int startPosition);

    void showOperands(List<AutomationOperandAdapter.EnetOperandWithIconId> operands);

    void removeOperands(List<AutomationOperandAdapter.EnetOperandWithIconId> operands, int startPosition);

    void openEditDeferredTime(int delay);

    /**
     * operandUid may be null, as the annotation allows.
     */
    void openOperandPicker(@Nullable String operandUid, boolean templateOperand);

    void showDeferredTime(@StringRes int messageRes, String time);

    void showDeferredActionsTitle(String title);
}
