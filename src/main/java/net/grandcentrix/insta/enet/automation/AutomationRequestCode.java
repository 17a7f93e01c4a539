/*
 * Names the automation request codes; each constant carries its own fixed int, from 1 for
 * ADD_ACTION to 7 for EDIT_DEFERRED_ACTION, in requestCode.
 */
package net.grandcentrix.insta.enet.automation;

public enum AutomationRequestCode {
    ADD_ACTION(1),
    ADD_OPERAND(2),
    ADD_DEFERRED_ACTION(3),
    SET_TRIGGER_TIME(4),
    EDIT_OPERAND(5),
    EDIT_ACTION(6),
    EDIT_DEFERRED_ACTION(7);

    public final int requestCode;

    AutomationRequestCode(final int requestCode) {
        this.requestCode = requestCode;
    }
}
