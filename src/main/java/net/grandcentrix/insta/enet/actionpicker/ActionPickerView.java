/*
 * Screen calls the action picker presenter makes: start picking, open an editor, or close.
 */
package net.grandcentrix.insta.enet.actionpicker;

import net.grandcentrix.libenet.AutomationObjectType;

interface ActionPickerView {
    void editSceneAction();

    void editDeviceAction();

    void finishActionPicker();

    void launchPickerMode(AutomationObjectType type);

    void editStatusAction();
}
