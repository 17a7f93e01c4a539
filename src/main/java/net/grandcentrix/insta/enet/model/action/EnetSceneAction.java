/*
 * Wraps SceneActions one to one without setting a location name, so getLocationName returns null
 * for them.
 */
package net.grandcentrix.insta.enet.model.action;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.SceneAction;

public class EnetSceneAction extends EnetAction<SceneAction> {
    public static List<EnetAction> wrap(List<SceneAction> wrapMe) {
        final List<EnetAction> wrapped = new ArrayList<>(wrapMe.size());

        for (SceneAction sceneAction : wrapMe) {
            final EnetSceneAction enetAction = new EnetSceneAction(sceneAction);
            wrapped.add(enetAction);
        }
        return wrapped;
    }

    protected EnetSceneAction(SceneAction action) {
        super(action);
    }

    /**
     * Reads the type from the action's target object on each call; nothing is cached.
     */
    public AutomationObjectType getType() {
        return getAction().getTarget().getType();
    }
}
