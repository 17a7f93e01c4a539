/*
 * Builds the action-type list for the action picker and sends a selection on to the next picker
 * screen. setSourceType must be called before onStart. onStart then fills the view through
 * getActionItems, which lays out two headed groups of flavor rows. A row is disabled when its
 * flavor maps to an automation object type that equals the source type, or for which the data
 * manager returns no objects. onItemSelected records the chosen flavor on the view and pushes the
 * matching fragment; for room settings it also stores the source type in the shared
 * DeviceActionMetadata.
 */
package net.grandcentrix.insta.enet.actionpicker.action;

import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerFlavor;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.SelectActionFlavorItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.conjunction.SelectConjunctionFragment;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.location.SelectLocationForDeviceFragment;
import net.grandcentrix.insta.enet.actionpicker.location.SelectRoomSettingsFragment;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectSceneFragment;
import net.grandcentrix.insta.enet.actionpicker.timer.SelectTimerFragment;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.AutomationObjectType;

import timber.log.Timber;

public class SelectActionPresenter extends AbstractPresenter<SelectActionView> {

    /**
     * Source object type set by setSourceType. It stays null until then and is compared with each
     * flavor's matching type when the rows are built.
     */
    private AutomationObjectType mFlavor;

    private final DeviceActionMetadata mDeviceActionMetadata;

    @Inject
    SelectActionPresenter(DataManager dataManager,
            DeviceActionMetadata deviceActionMetadata) {
        super(dataManager);
        mDeviceActionMetadata = deviceActionMetadata;
    }

    @Override
    protected void onStart() {
        // Enforces the required call order, because whether each row is enabled depends on
        // comparing it with this type.
        if (mFlavor == null) {
            throw new IllegalStateException("setSourceType() must be called first.");
        }
        mView.setData(getActionItems());
    }

    void onItemSelected(ListItem item) {
        // The cast expects every clicked row to be a SelectActionFlavorItem as built in
        // getActionItems; a title row arriving here would throw ClassCastException.
        final SelectActionFlavorItem actionItem = (SelectActionFlavorItem) item;
        ActionPickerFlavor flavor = actionItem.getActionPickerFlavor();

        switch (flavor) {
            case DEVICES:
                mView.setActionPickerFlavor(ActionPickerFlavor.DEVICES);
                mView.push(SelectLocationForDeviceFragment.class, true);
                break;

            case ROOM_SETTINGS:
                // Only this branch writes the source type into the shared metadata, and it does so
                // before the room settings fragment is pushed.
                mDeviceActionMetadata.setAutomationObjectType(mFlavor);
                mView.setActionPickerFlavor(ActionPickerFlavor.ROOM_SETTINGS);
                mView.push(SelectRoomSettingsFragment.class, true);
                break;

            case SCENE:
                mView.setActionPickerFlavor(ActionPickerFlavor.SCENE);
                mView.push(SelectSceneFragment.class, true);
                break;

            case TIMER:
                mView.setActionPickerFlavor(ActionPickerFlavor.TIMER);
                mView.push(SelectTimerFragment.class, true);
                break;

            case CONJUNCTION:
                mView.setActionPickerFlavor(ActionPickerFlavor.CONJUNCTION);
                mView.push(SelectConjunctionFragment.class, true);
                break;

            // Flavors without a case here only log and leave the screen unchanged.
            default:
                Timber.d("Adding an action for %s hasn't been implemented yet...", flavor);
                break;
        }
    }

    void setSourceType(AutomationObjectType flavor) {
        mFlavor = flavor;
    }

    /**
     * Adds a {@link ListItem} to the given list.
     *
     * @param data        list to add the {@code ListItem} to.
     * @param flavor      flavor to add
     * @param resourceStr resource string id
     */
    private void addListItem(List<ListItem> data, ActionPickerFlavor flavor,
            @StringRes int resourceStr) {
        data.add(createListItem(flavor, resourceStr));
    }

    private void addTitleItem(List<ListItem> data, @StringRes int resourceStr) {
        data.add(new TitleListItem(mView.getString(resourceStr)));
    }

    /**
     * Chooses enabled or disabled per flavor. Example: with a source of type T, a flavor whose
     * matching type is T gets a non-checkable, disabled row. A flavor matching type U is disabled
     * when the data manager returns zero U objects and enabled otherwise. A flavor with no
     * matching type always gets an enabled row with default flags.
     */
    private SelectActionFlavorItem createListItem(ActionPickerFlavor flavor,
            @StringRes int resourceStr) {
        AutomationObjectType matchingAutomationType = flavor.getMatchingAutomationType();

        if (matchingAutomationType != null) {
            if (matchingAutomationType.equals(mFlavor)) {
                // same type as the source object
                return new SelectActionFlavorItem(flavor,
                        mView.getString(resourceStr), false/*not checkable*/, false /*disabled*/);
            } else {
                // no objects of this type exist, so there is nothing to pick
                List<?> automationObjects = mDataManager.getAutomationObjects(
                        matchingAutomationType).blockingGet();
                if (automationObjects.size() == 0) {
                    return new SelectActionFlavorItem(flavor,
                            mView.getString(resourceStr), false/*not checkable*/,
                            false /*disabled*/);
                }
            }
        }

        return new SelectActionFlavorItem(flavor, mView.getString(resourceStr));
    }

    /**
     * Insertion order is the display order: a switch heading with devices and room settings, then
     * an automation heading with scene, timer and rule.
     */
    private List<ListItem> getActionItems() {
        final List<ListItem> data = new ArrayList<>();

        addTitleItem(data, R.string.actionpicker_stage_action_heading_switch);
        addListItem(data, ActionPickerFlavor.DEVICES, R.string.actionpicker_stage_action_device);
        addListItem(data, ActionPickerFlavor.ROOM_SETTINGS, R.string.actionpicker_stage_action_room_settings);
        addTitleItem(data, R.string.actionpicker_stage_action_heading_automation);
        addListItem(data, ActionPickerFlavor.SCENE, R.string.actionpicker_stage_action_scene);
        addListItem(data, ActionPickerFlavor.TIMER, R.string.actionpicker_stage_action_timer);
        addListItem(data, ActionPickerFlavor.CONJUNCTION, R.string.actionpicker_stage_action_rule);

        return data;
    }
}
