/*
 * Carries one EnetAction between picker steps. The field stays null until it is set, and reset()
 * returns it to null for the next selection.
 */
package net.grandcentrix.insta.enet.actionpicker.holder;

import net.grandcentrix.insta.enet.model.action.EnetAction;

/**
 * Holder for anything that implements {@link EnetAction}
 */

public class EnetActionHolder {

    private EnetAction mEnetAction;

    public EnetAction getEnetAction() {
        return mEnetAction;
    }

    public void setEnetAction(final EnetAction enetAction) {
        mEnetAction = enetAction;
    }

    public void reset() {
        mEnetAction = null;
    }
}
