/*
 * Lets the help dialog presenter set the status icon switch.
 */
package net.grandcentrix.insta.enet.building;

public interface HelpDialogView {

    void setSettingsSwitch(boolean isChecked);
}
