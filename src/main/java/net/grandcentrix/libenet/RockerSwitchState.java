/*
 * Lists the three states that RockerSwitch.getState can report.
 */
package net.grandcentrix.libenet;

public enum RockerSwitchState {
    UP_BUTTON,
    DOWN_BUTTON,
    DUAL_BUTTONS;
}
