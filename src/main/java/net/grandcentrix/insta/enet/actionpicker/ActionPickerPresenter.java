/*
 * Decides, when the action picker starts, whether to begin a fresh pick or to reopen an existing
 * automation action for editing. It also closes the picker when the data that action refers to
 * disappears. setAutomationObjectType has to be called before onStart, which otherwise logs and
 * finishes. If EnetActionHolder holds no action, the view enters picker mode. Otherwise the held
 * action is unpacked by its concrete type into the shared DeviceActionMetadata,
 * StatusActionMetadata and ActionHolder, the matching edit screen is opened, and the holder is
 * reset. onDataChanged later checks the device and location uids recorded in DeviceActionMetadata
 * against DataManager.
 */
package net.grandcentrix.insta.enet.actionpicker;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetSceneAction;
import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceGroupAction;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.SceneAction;
import net.grandcentrix.libenet.StatusAction;

import timber.log.Timber;

/**
 * Presenter for the {@link ActionPickerActivity}.
 */
class ActionPickerPresenter extends AbstractPresenter<ActionPickerView> {

    private final EnetActionHolder mEnetActionHolder;

    private final ActionHolder mActionHolder;

    private final DeviceActionMetadata mDeviceActionMetadata;

    private final StatusActionMetadata mStatusActionMetadata;

    /**
     * Stops the held action from being unpacked twice when onStart runs again. It is never
     * cleared, so each presenter instance gets past the guard at most once.
     */
    private boolean mAlreadyStarted = false;

    /**
     * Origin type of the picker, set only through setAutomationObjectType. While it is null, every
     * onStart finishes the picker.
     */
    private AutomationObjectType mAutomationObjectType;

    @Inject
    ActionPickerPresenter(final DataManager dataManager,
            final EnetActionHolder enetActionHolder,
            final ActionHolder actionHolder,
            final DeviceActionMetadata deviceActionMetadata,
            final StatusActionMetadata statusActionMetadata) {
        super(dataManager);
        mEnetActionHolder = enetActionHolder;
        mActionHolder = actionHolder;
        mDeviceActionMetadata = deviceActionMetadata;
        mStatusActionMetadata = statusActionMetadata;
    }

    /**
     * Finishes the picker as soon as a recorded target is missing from DataManager. With neither
     * uid set, nothing happens. A missing device returns early, so finishActionPicker is called at
     * most once per change.
     */
    @Override
    protected void onDataChanged() {
        final String deviceUid = mDeviceActionMetadata.getDeviceUid();
        final String locationUid = mDeviceActionMetadata.getLocationUid();
        // A device is looked up by uid together with the libenet type that is set along with it.
        if (deviceUid != null) {
            if (mDataManager.getDeviceByUid(deviceUid,
                    mDeviceActionMetadata.getLibDeviceType()) == null) {
                mView.finishActionPicker();
                return;
            }
        }
        // Runs whether or not a device uid was set. Group and heater group edits, for example,
        // record only a location.
        if (locationUid != null) {
            if (mDataManager.getLocationByUid(locationUid) == null) {
                mView.finishActionPicker();
            }
        }
    }

    @Override
    protected void onStart() {
        // This check sits before the once-only guard, so a missing type finishes the picker on
        // every start, not just the first.
        if (mAutomationObjectType == null) {
            Timber.e("ActionPicker started without '%s' extra.", "source_type");
            mView.finishActionPicker();
            return;
        }

        // Make sure to start only once
        if (mAlreadyStarted) {
            return;
        }
        mAlreadyStarted = true;

        // No held action means a new action is being created, so the view starts the step-by-step
        // picker for the origin type.
        if (mEnetActionHolder.getEnetAction() == null) {
            mView.launchPickerMode(mAutomationObjectType);
        } else {
            final EnetAction enetAction = mEnetActionHolder.getEnetAction();
            if (enetAction instanceof EnetDeviceAction) {
                final EnetDeviceAction enetDeviceAction = (EnetDeviceAction) enetAction;
                final DeviceAction action = enetDeviceAction.getAction();
                // Device edits record the origin type, the device uid and its libenet device type.
                // The original action is kept in ActionHolder as the old value.
                mDeviceActionMetadata.setAutomationObjectType(mAutomationObjectType);
                mDeviceActionMetadata.setDeviceUid(action.getDevice().getUid(),
                        enetDeviceAction.getAction().getDeviceType());
                // The device type is cleared here; onDataChanged uses the libenet type set above.
                mDeviceActionMetadata.setDeviceType(null);
                mActionHolder.setOldDeviceAction(action);
                mView.editDeviceAction();
            } else if (enetAction instanceof EnetGroupAction) {
                final EnetGroupAction enetGroupAction = (EnetGroupAction) enetAction;
                final GroupAction action = enetGroupAction.getAction();
                mDeviceActionMetadata.setLocationUid(action.getLocationUid());
                // Only LIGHTS maps to LIGHT; every other group device type, such as a blinds
                // group, is treated as BLINDS.
                final EnetDeviceType deviceType = action.getDeviceType() == GroupDeviceType.LIGHTS ? EnetDeviceType.LIGHT : EnetDeviceType.BLINDS;
                mDeviceActionMetadata.setDeviceType(deviceType);
                mActionHolder.setOldGroupAction(action);
                mView.editDeviceAction();
            } else if (enetAction instanceof EnetDeviceGroupAction) {
                final EnetDeviceGroupAction enetDeviceGroupAction = (EnetDeviceGroupAction) enetAction;
                final DeviceGroupAction action = enetDeviceGroupAction.getAction();
                // Without locations the action is not edited; the first location is used otherwise
                if (!action.getLocationUids().isEmpty()) {
                    mDeviceActionMetadata.setLocationUid(action.getLocationUids().get(0));
                    // Device group actions are always edited as heaters, located at their first
                    // location uid.
                    final EnetDeviceType deviceType = EnetDeviceType.HEATER;
                    mDeviceActionMetadata.setDeviceType(deviceType);
                    mActionHolder.setOldDeviceGroupAction(action);
                    mView.editDeviceAction();
                }
            } else if (enetAction instanceof EnetSceneAction) {
                final EnetSceneAction enetSceneAction = (EnetSceneAction) enetAction;
                final SceneAction action = enetSceneAction.getAction();
                mActionHolder.setOldSceneAction(action);
                mView.editSceneAction();
            } else if (enetAction instanceof EnetStatusAction) {
                final EnetStatusAction enetStatusAction = (EnetStatusAction) enetAction;
                final StatusAction action = enetStatusAction.getAction();
                // The status action's target automation object supplies the type, uid and name
                // that the status editor reads from StatusActionMetadata.
                final AutomationObject automationObject = action.getTarget();
                mStatusActionMetadata.setAutomationObjectType(automationObject.getType());
                mStatusActionMetadata.setAutomationObjectUid(automationObject.getUid());
                mStatusActionMetadata.setTitle(automationObject.getName());
                mActionHolder.setOldStatusAction(action);
                mView.editStatusAction();
            }
            // Runs after every branch. That includes a device group action without locations and
            // an action type that no branch matches; in those cases no view method is called.
            mEnetActionHolder.reset();
        }
    }

    /**
     * Must be called before onStart. A null type makes onStart finish the picker.
     */
    void setAutomationObjectType(final AutomationObjectType type) {
        mAutomationObjectType = type;
    }

}
