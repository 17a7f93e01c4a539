/*
 * A plain value holder for a status action node: an automation object type, that object's uid and
 * a display title. Each field is null until its setter runs, and no check ties the three together,
 * so callers must fill them consistently.
 */
package net.grandcentrix.insta.enet.actionpicker.holder;

import net.grandcentrix.libenet.AutomationObjectType;

/**
 * Meta information about a status action node to fill and display views that represent this object
 */
public class StatusActionMetadata {

    private AutomationObjectType mAutomationObjectType;

    /**
     * Identifies the automation object the node refers to. The uid is stored exactly as given,
     * without any format check.
     */
    private String mAutomationObjectUid;

    private String mTitle;

    public AutomationObjectType getAutomationObjectType() {
        return mAutomationObjectType;
    }

    public void setAutomationObjectType(final AutomationObjectType automationObjectType) {
        mAutomationObjectType = automationObjectType;
    }

    public String getAutomationObjectUid() {
        return mAutomationObjectUid;
    }

    public void setAutomationObjectUid(final String automationObjectUid) {
        mAutomationObjectUid = automationObjectUid;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }
}
