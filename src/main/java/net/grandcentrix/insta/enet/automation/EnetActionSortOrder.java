/*
 * Sorts automation actions with three comparators combined through ComparatorUtil.comparatorChain:
 * action type, then location name, then action name. The type order is fixed by an exact-class
 * list. The name is read differently for each action class, and a missing part of the object graph
 * yields a null name instead of an exception.
 */
package net.grandcentrix.insta.enet.automation;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceAction;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetSceneAction;
import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.insta.enet.util.ComparatorUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.Device;

public class EnetActionSortOrder {

    /**
     * Ranks actions by their position in TYPE_ORDER; for example, a scene action (0) sorts before
     * a status action (3). The match is on the exact class, so a subclass or an unlisted class
     * gets indexOf -1 and sorts before scenes.
     */
    private static Comparator<EnetAction> TYPE_COMPARATOR = new Comparator<EnetAction>() {

        private final List<Class<? extends EnetAction>> TYPE_ORDER = Collections.unmodifiableList(Arrays.asList(
                EnetSceneAction.class,
                EnetGroupAction.class,
                EnetDeviceAction.class,
                EnetStatusAction.class
        ));

        @Override
        public int compare(EnetAction lhs, EnetAction rhs) {
            return Integer.valueOf(TYPE_ORDER.indexOf(lhs.getClass())).compareTo(
                    TYPE_ORDER.indexOf(rhs.getClass())
            );
        }
    };

    /**
     * Compares the location names through ComparatorUtil's comparator for nullable string
     * properties.
     */
    private static Comparator<EnetAction> LOCATION_NAME_COMPARATOR =
            ComparatorUtil.nullableStringPropertyComparator(EnetAction::getLocationName);

    private static Comparator<EnetAction> NAME_COMPARATOR = new Comparator<EnetAction>() {

        private Comparator<String> mStringComparator = ComparatorUtil.nullLastIgnoringCase();

        @Override
        public int compare(EnetAction lhs, EnetAction rhs) {
            return mStringComparator.compare(
                    getActionName(lhs),
                    getActionName(rhs)
            );
        }

        // The name comes from the device name for device actions, the enum name of the device type
        // for group actions, and the target's name for scene and status actions.
        private String getActionName(final EnetAction action) {
            // A NullPointerException anywhere along these getter chains is swallowed, so such
            // actions fall through to the null result.
            try {
                if (action instanceof EnetDeviceAction) {

                    final Device device = ((EnetDeviceAction) action).getAction().getDevice();
                    return device == null ? null : device.getName();

                } else if (action instanceof EnetGroupAction) {

                    return ((EnetGroupAction) action).getAction().getDeviceType().name();

                } else if (action instanceof EnetSceneAction) {

                    final AutomationObject target = ((EnetSceneAction) action).getAction().getTarget();

                    return target == null ? null : target.getName();

                } else if (action instanceof EnetStatusAction) {

                    final AutomationObject target = ((EnetStatusAction) action).getAction().getTarget();

                    return target == null ? null : target.getName();

                }
            } catch (NullPointerException ignore) {
            }

            // Reached for action classes matched by no branch and after a caught
            // NullPointerException.
            return null;
        }
    };

    /**
     * The comparators are applied in the order given: type first, then location name, then action
     * name.
     */
    public static Comparator<EnetAction> COMPARATOR = ComparatorUtil.comparatorChain(
            TYPE_COMPARATOR,
            LOCATION_NAME_COMPARATOR,
            NAME_COMPARATOR
    );
}
