/*
 * Wraps StatusActions one to one, in input order, with no location name, so getLocationName stays
 * null.
 */
package net.grandcentrix.insta.enet.model.action;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.StatusAction;

public class EnetStatusAction extends EnetAction<StatusAction> {
    public static List<EnetAction> wrap(List<StatusAction> wrapMe) {
        final List<EnetAction> wrapped = new ArrayList<>(wrapMe.size());

        for (StatusAction statusAction : wrapMe) {
            final EnetStatusAction enetAction = new EnetStatusAction(statusAction);
            wrapped.add(enetAction);
        }
        return wrapped;
    }

    protected EnetStatusAction(StatusAction action) {
        super(action);
    }

    /**
     * The type is taken from the wrapped action's target each time it is asked for.
     */
    public AutomationObjectType getType() {
        return getAction().getTarget().getType();
    }
}
