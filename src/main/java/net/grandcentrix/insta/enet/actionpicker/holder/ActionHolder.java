/*
 * Keeps the action picker's working selection. For each kind of action (device, device group,
 * group, scene and status) it holds a current value and an "old" value. It also holds a set of
 * device actions, a list of room settings actions and an optional heater mode. Picker stages read
 * and write these fields through plain getters and setters. Nothing in this class links one field
 * to another, so callers must keep the current and old values consistent. reset() sets every field
 * back to null so a new selection starts empty.
 */
package net.grandcentrix.insta.enet.actionpicker.holder;

import android.support.annotation.Nullable;

import java.util.List;
import java.util.Set;

import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceGroupAction;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.SceneAction;
import net.grandcentrix.libenet.StatusAction;

/**
 * Holds the current and previous actions selected in the action picker.
 */
public class ActionHolder {

    /**
     * Every field starts as null and changes only through its own setter. Callers must handle a
     * null value when the stage that sets it has not run yet.
     */
    private DeviceAction mDeviceAction;

    private DeviceGroupAction mDeviceGroupAction;

    /**
     * The set is stored by reference, not copied. The getter returns the same object the setter
     * received, so a change made through either reference is visible through both.
     */
    private Set<DeviceAction> mDeviceActions;

    private GroupAction mGroupAction;

    /**
     * Holds whatever a caller stores as the earlier selection. It is separate from mDeviceAction
     * and does not change when that field changes.
     */
    private DeviceAction mOldDeviceAction;

    private DeviceGroupAction mOldDeviceGroupAction;

    private GroupAction mOldGroupAction;

    private SceneAction mOldSceneAction;

    private StatusAction mOldStatusAction;

    private List<DeviceAction> mRoomSettingsActions;

    private SceneAction mSceneAction;

    private StatusAction mStatusAction;

    /**
     * Null means no heater mode has been chosen. The getter and setter carry the same annotation,
     * so readers must always expect null.
     */
    @Nullable
    private HeaterMode mHeaterMode;

    public DeviceAction getDeviceAction() {
        return mDeviceAction;
    }

    public void setDeviceAction(final DeviceAction deviceAction) {
        mDeviceAction = deviceAction;
    }

    public DeviceGroupAction getDeviceGroupAction() {
        return mDeviceGroupAction;
    }

    public void setDeviceGroupAction(final DeviceGroupAction deviceGroupAction) {
        mDeviceGroupAction = deviceGroupAction;
    }

    /**
     * Unlike most accessors here, this one is package-private, so only classes in the holder
     * package can read or replace the device action set.
     */
    Set<DeviceAction> getDeviceActions() {
        return mDeviceActions;
    }

    void setDeviceActions(final Set<DeviceAction> deviceActions) {
        mDeviceActions = deviceActions;
    }

    public GroupAction getGroupAction() {
        return mGroupAction;
    }

    public void setGroupAction(final GroupAction groupAction) {
        mGroupAction = groupAction;
    }

    public DeviceAction getOldDeviceAction() {
        return mOldDeviceAction;
    }

    public void setOldDeviceAction(final DeviceAction oldDeviceAction) {
        mOldDeviceAction = oldDeviceAction;
    }

    public DeviceGroupAction getOldDeviceGroupAction() {
        return mOldDeviceGroupAction;
    }

    public void setOldDeviceGroupAction(final DeviceGroupAction oldDeviceGroupAction) {
        mOldDeviceGroupAction = oldDeviceGroupAction;
    }

    public GroupAction getOldGroupAction() {
        return mOldGroupAction;
    }

    public void setOldGroupAction(final GroupAction oldGroupAction) {
        mOldGroupAction = oldGroupAction;
    }

    public SceneAction getOldSceneAction() {
        return mOldSceneAction;
    }

    public void setOldSceneAction(final SceneAction oldSceneAction) {
        mOldSceneAction = oldSceneAction;
    }

    public StatusAction getOldStatusAction() {
        return mOldStatusAction;
    }

    public void setOldStatusAction(final StatusAction oldStatusAction) {
        mOldStatusAction = oldStatusAction;
    }

    public List<DeviceAction> getRoomSettingsActions() {
        return mRoomSettingsActions;
    }

    public void setRoomSettingsActions(final List<DeviceAction> roomSettingsActions) {
        mRoomSettingsActions = roomSettingsActions;
    }

    public SceneAction getSceneAction() {
        return mSceneAction;
    }

    public void setSceneAction(final SceneAction sceneAction) {
        mSceneAction = sceneAction;
    }

    public StatusAction getStatusAction() {
        return mStatusAction;
    }

    public void setStatusAction(final StatusAction statusAction) {
        mStatusAction = statusAction;
    }

    @Nullable
    public HeaterMode getHeaterMode() {
        return mHeaterMode;
    }

    public void setHeaterMode(@Nullable final HeaterMode heaterMode) {
        mHeaterMode = heaterMode;
    }

    /**
     * Clears every field, including the heater mode and both collections. The collections are only
     * unlinked, not emptied, so any list or set still referenced elsewhere keeps its contents.
     */
    public void reset() {
        mDeviceAction = null;
        mOldDeviceAction = null;

        mDeviceGroupAction = null;
        mOldDeviceGroupAction = null;
        mDeviceActions = null;

        mRoomSettingsActions = null;

        mStatusAction = null;
        mOldStatusAction = null;

        mGroupAction = null;
        mOldGroupAction = null;

        mSceneAction = null;
        mOldSceneAction = null;

        mHeaterMode = null;
    }
}
