package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.Nullable;

import net.grandcentrix.libenet.AutomationObjectType;

/**
 * Each flavor carries how many steps its picker has and, where one exists, the
 * AutomationObjectType it stands for.
 */
public enum ActionPickerFlavor {

    /**
     * DEVICES and ROOM_SETTINGS have no matching AutomationObjectType, so
     * getMatchingAutomationType returns null for them.
     */
    DEVICES(4),
    ROOM_SETTINGS(2),
    SCENE(2, AutomationObjectType.SCENE),
    TIMER(3, AutomationObjectType.TIMER),
    CONJUNCTION(3, AutomationObjectType.CONJUNCTION);

    private final AutomationObjectType mMatchingType;

    private final int mStepCount;

    /**
     * Default Constructor for ActionPickerFlavors without a matching AutomationObjectType.
     *
     * @param stepCount the number of steps of this flavor
     */
    ActionPickerFlavor(int stepCount) {
        this(stepCount, null);
    }

    /**
     * Default constructor.
     *
     * @param matchingType the equivalent AutomationObjectType
     * @param stepCount the number of steps of this flavor
     */
    ActionPickerFlavor(int stepCount, AutomationObjectType matchingType) {
        mStepCount = stepCount;
        mMatchingType = matchingType;
    }

    /**
     * Returns the appropriate AutomationObjectType to each {@link ActionPickerFlavor}.
     *
     * @return the matching AutomationObjectType, or <code>null</code> if no match can be found
     */
    @Nullable
    public AutomationObjectType getMatchingAutomationType() {
        return mMatchingType;
    }

    /**
     * Returns the number of steps of this flavor.
     * @return the number of steps of this flavor
     */
    public int getStepCount(){
        return mStepCount;
    }
}
