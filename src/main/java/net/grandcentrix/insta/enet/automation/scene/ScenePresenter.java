/*
 * Drives the scene editing screen by keeping the scene from the shared SceneHolder in step with
 * user edits to name, icon, favorite flag and actions, and pushing each change to SceneView.
 * Actions chosen in the picker arrive through the shared ActionHolder, are copied into the scene,
 * and the holder is then reset. The visible action list is rebuilt from the scene and sorted after
 * every change. Saving checks the name and actions, runs the edit precondition check, and then
 * programs the scene. The favorite flag is sent to FavoriteManager only if programming succeeds.
 * Closing with unsaved scene changes or a changed favorite flag asks for confirmation first.
 */
package net.grandcentrix.insta.enet.automation.scene;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.SceneHolder;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.automation.AutomationPresenter;
import net.grandcentrix.insta.enet.automation.EnetActionSortOrder;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.AutomationFactoryAdapter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.Scene;

import timber.log.Timber;

/**
 * Scene-specific AutomationPresenter; mView, mActionHolder, mDataManager, mPreconditionPresenter,
 * isEmpty and performActionOnAutomationObject used below come from the base class.
 */
class ScenePresenter extends AutomationPresenter<Scene, SceneView> {

    private final AutomationManager mAutomationManager;

    private final DeviceActionMetadata mDeviceActionMetadata;

    private final FavoriteManager mFavoriteManager;

    private final SceneHolder mSceneHolder;

    /**
     * Set once the user picks a favorite value different from the tracked one and never cleared
     * here, so toggling back to the original value still counts as a change in onCloseView.
     */
    private boolean mHasFavoriteStatusChanged;

    /**
     * The favorite state the user wants, first set in onAutomationObjectReady; the backend only
     * sees it after a successful program in programScene.
     */
    private boolean mSceneIsFavorite;

    @Inject
    ScenePresenter(final DataManager dataManager, final SceneHolder sceneHolder,
                   final ActionHolder actionHolder, final EnetActionHolder enetActionHolder,
                   final AutomationFactory automationFactory,
                   final FavoriteManager favoriteManager, final AutomationManager automationManager,
                   final DeviceActionMetadata deviceActionMetadata) {
        // The scene holder goes to the base as well as into mSceneHolder, and the generic factory
        // is wrapped in the scene adapter before being handed over.
        super(dataManager, actionHolder, enetActionHolder, sceneHolder,
                AutomationFactoryAdapter.sceneFactoryAdapter(automationFactory), automationManager);

        mSceneHolder = sceneHolder;

        mFavoriteManager = favoriteManager;

        mAutomationManager = automationManager;

        mDeviceActionMetadata = deviceActionMetadata;
    }

    @Override
    public void handleActionAdded() {
        final Scene scene = getScene();

        // Only the first non-null kind is added, checked in the order device, room settings,
        // status, group, device group; if a device action and a status action are both set, only
        // the device action lands in the scene.
        if (mActionHolder.getDeviceAction() != null) {
            scene.addDeviceAction(mActionHolder.getDeviceAction());
        } else if (mActionHolder.getRoomSettingsActions() != null) {
            // Room settings are a list of device actions, and each one is added separately.
            for (DeviceAction roomSettingAction : mActionHolder.getRoomSettingsActions()) {
                scene.addDeviceAction(roomSettingAction);
            }
        } else if (mActionHolder.getStatusAction() != null) {
            scene.addStatusAction(mActionHolder.getStatusAction());
        } else if (mActionHolder.getGroupAction() != null) {
            scene.addGroupAction(mActionHolder.getGroupAction());
        } else if (mActionHolder.getDeviceGroupAction() != null) {
            scene.addDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }

        // The holder is cleared after its contents are copied, so a later add or edit starts
        // empty.
        mActionHolder.reset();

        updateActionList();
    }

    @Override
    public void handleActionEdited() {
        final Scene scene = getScene();

        // A replacement happens only when both the old and the new action of the same kind are
        // present; otherwise the scene is left untouched, but the holder is still reset and the
        // list redrawn. The old action is removed before the new one is added, so the scene keeps
        // only the new version.
        if (mActionHolder.getOldDeviceAction() != null && mActionHolder.getDeviceAction() != null) {
            scene.removeDeviceAction(mActionHolder.getOldDeviceAction());
            scene.addDeviceAction(mActionHolder.getDeviceAction());
        } else if (mActionHolder.getOldStatusAction() != null
                && mActionHolder.getStatusAction() != null) {
            scene.removeStatusAction(mActionHolder.getOldStatusAction());
            scene.addStatusAction(mActionHolder.getStatusAction());
        } else if (mActionHolder.getOldGroupAction() != null
                && mActionHolder.getGroupAction() != null) {
            scene.removeGroupAction(mActionHolder.getOldGroupAction());
            scene.addGroupAction(mActionHolder.getGroupAction());
        } else if (mActionHolder.getOldDeviceGroupAction() != null
                && mActionHolder.getDeviceGroupAction() != null) {
            scene.removeDeviceGroupAction(mActionHolder.getOldDeviceGroupAction());
            scene.addDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }

        mActionHolder.reset();

        updateActionList();
    }

    @Override
    public void handleActionRemoved(final EnetAction action, final int position) {
        final Scene scene = getScene();

        // Unwraps the EnetAction back into its library action by concrete type; any other subtype
        // removes nothing from the scene, but the view is still told to drop the item at position.
        if (action instanceof EnetDeviceAction) {
            scene.removeDeviceAction(((EnetDeviceAction) action).getAction());
        } else if (action instanceof EnetStatusAction) {
            scene.removeStatusAction(((EnetStatusAction) action).getAction());
        } else if (action instanceof EnetGroupAction) {
            scene.removeGroupAction(((EnetGroupAction) action).getAction());
        } else if (action instanceof EnetDeviceGroupAction) {
            scene.removeDeviceGroupAction(((EnetDeviceGroupAction) action).getAction());
        }

        // The view gets the freshly rebuilt, sorted list together with the position that was
        // removed.
        mView.removeActions(getActionListFromScene(scene), position);
    }

    @Override
    public void onCloseView() {
        // Closes at once when neither the scene nor the favorite flag changed; otherwise the
        // discard dialog's button id comes back through onQuestionAnswered.
        if (!getScene().hasChanges() && !mHasFavoriteStatusChanged) {
            closeViewConfirmed();
        } else {
            mView.showQuestionDialog(R.string.scene_dialog_discard_changes_title,
                    R.string.scene_dialog_discard_changes_message,
                    R.string.scene_dialog_discard_changes_positive_button,
                    R.string.scene_dialog_discard_changes_negative_button);
        }
    }

    @Override
    public void onDelete() {
        // Nothing is deleted until the positive button id arrives in onQuestionAnswered.
        mView.showQuestionDialog(R.string.scene_dialog_delete_title,
                R.string.scene_dialog_delete_message,
                R.string.scene_dialog_delete_positive_button,
                R.string.scene_dialog_delete_negative_button);
    }

    void onFavoriteChange(final boolean isChecked) {
        // Reporting the current value again leaves the change flag untouched.
        if (mSceneIsFavorite == isChecked) {
            return;
        }

        mHasFavoriteStatusChanged = true;

        mSceneIsFavorite = isChecked;
    }

    void onIconTypeSet(final EnetSceneIcon icon) {
        final Scene scene = getScene();

        // The same icon type returns early, so neither the scene nor the view is touched.
        if (scene.getIconType() == icon.iconType) {
            return;
        }

        scene.setIconType(icon.iconType);

        showSceneIcon(icon);
    }

    @Override
    public void onNameSet(final String name) {
        final Scene scene = getScene();

        // Requires a non-null name from the scene, since equals is called on it; an unchanged name
        // skips both setName and the redraw.
        if (scene.getName().equals(name)) {
            return;
        }

        scene.setName(name);

        showSceneName(name);
    }

    @Override
    public void onOpenActionPicker() {
        // Only the add path sets the metadata type to SCENE; edit mode leaves the metadata as it
        // is.
        mDeviceActionMetadata.setAutomationObjectType(AutomationObjectType.SCENE);

        openActionPicker(false);
    }

    @Override
    public void onOpenActionPickerEditMode() {
        openActionPicker(true);
    }

    @Override
    public void onQuestionAnswered(@StringRes final int action) {
        // The dialog reports the string id of the pressed button; only the two positive ids
        // trigger anything, and any other id, such as a negative button, is ignored.
        if (action == R.string.scene_dialog_delete_positive_button) {
            deleteConfirmed();
        } else if (action == R.string.scene_dialog_discard_changes_positive_button) {
            closeViewConfirmed();
        }
    }

    @Override
    public void onSave() {
        // An empty name or a scene with no actions shows an error and never reaches the
        // precondition check.
        if (!isSceneValid(getScene())) {
            mView.showError(R.string.scene_validation_error);
            return;
        }

        // programScene runs only as the callback of the edit precondition check for scenes.
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.SCENE,
                AutomationPreconditionPresenter.PreconditionAction.Edit, this::programScene);
    }

    @Override
    public void startNameEditing() {
        mView.openEditName(getScene().getName());
    }

    private void addSceneToFavorites(@NonNull final Scene scene) {
        final AutomationObject sceneAutomationObject =
                mAutomationManager.getAutomationObject(scene.getUid());

        // A scene with no backend automation object for its uid is skipped without an error.
        if (sceneAutomationObject != null) {
            mFavoriteManager.addSceneToFavorites(sceneAutomationObject);
        }
    }

    private void deleteConfirmed() {
        // Scene::remove is the operation applied to the scene; the three ids are the progress
        // title, progress message and failure text.
        performActionOnAutomationObject(Scene::remove,
                R.string.scene_dialog_deleting_title,
                R.string.scene_dialog_deleting_message,
                R.string.scene_delete_error);
    }

    /**
     * Merges all four action kinds into one EnetAction list; the device and group kinds are
     * wrapped with mDataManager, while status actions are wrapped without it.
     */
    private List<EnetAction> getActionListFromScene(final Scene scene) {
        final List<EnetAction> actions = new ArrayList<>();

        // deviceActions
        actions.addAll(EnetDeviceAction.wrap(mDataManager, scene.getDeviceActions()));

        // statusActions
        actions.addAll(EnetStatusAction.wrap(scene.getStatusActions()));

        // groupActions
        actions.addAll(EnetGroupAction.wrap(mDataManager, scene.getGroupActions()));

        // deviceGroupActions
        actions.addAll(
                EnetDeviceGroupAction.wrap(mDataManager, scene.getDeviceGroupActions()));

        // The sort sets the order the view shows, so positions passed to removeActions refer to
        // this order rather than to grouping by kind.
        Collections.sort(actions, EnetActionSortOrder.COMPARATOR);

        return actions;
    }

    private Scene getScene() {
        return mSceneHolder.getScene();
    }

    private boolean isSceneFavorite(@NonNull final Scene scene) {
        final AutomationObject sceneAutomationObject =
                mAutomationManager.getAutomationObject(scene.getUid());

        // False when the backend has no automation object for the uid, and FavoriteManager is not
        // asked in that case.
        return sceneAutomationObject != null
                && mFavoriteManager.isSceneFavorite(sceneAutomationObject);
    }

    private boolean isSceneValid(final Scene scene) {
        final boolean missingName = isEmpty(scene.getName());
        // Builds the full wrapped list just to test whether any action exists.
        final boolean missingActions = getActionListFromScene(scene).isEmpty();

        return !missingName && !missingActions;
    }

    private void openActionPicker(final boolean isEdit) {
        // Needs a non-null name because isEmpty() is called on it directly; an empty name is
        // passed to the picker as null.
        final String name = getScene().getName();
        mView.openActionPicker(AutomationObjectType.SCENE,
                name.isEmpty() ? null : name, isEdit);
    }

    private void programScene() {
        performActionOnAutomationObject(
                scene -> {
                    final Result result = scene.program();

                    // Favorite sync runs only after a successful program. Wanted but not yet a
                    // favorite leads to an add, and not wanted leads to a remove whether or not it
                    // is currently one. Wanted and already a favorite does nothing, and a failed
                    // result leaves favorites untouched.
                    if (result.getCode() == ResultCode.SUCCESS) { // update favorite status on enet
                        if (mSceneIsFavorite && !isSceneFavorite(scene)) {
                            addSceneToFavorites(scene);
                        }

                        if (!mSceneIsFavorite) {
                            removeSceneFromFavorites(scene);
                        }
                    }

                    // The result is returned unchanged, so the success or failure handling of
                    // performActionOnAutomationObject still applies.
                    return result;
                }, R.string.scene_dialog_programming_title,
                R.string.scene_dialog_programming_message, R.string.scene_save_error);
    }

    private void removeSceneFromFavorites(@NonNull final Scene scene) {
        final AutomationObject sceneAutomationObject =
                mAutomationManager.getAutomationObject(scene.getUid());

        // A missing automation object is skipped, the same as when adding.
        if (sceneAutomationObject != null) {
            mFavoriteManager.removeSceneFromFavorites(sceneAutomationObject);
        }
    }

    private void showFavoriteStatus(final boolean isFavorite) {
        mView.showFavoriteStatus(isFavorite);
    }

    private void showSceneIcon(final EnetSceneIcon icon) {
        // The icon's display name is looked up from its string resource through the view.
        mView.showSceneIcon(icon.listIconResId, mView.getString(icon.nameResId));
    }

    private void showSceneName(final String name) {
        // An empty name shows the enter prompt in place of the value, under the same property
        // label.
        if (isEmpty(name)) {
            mView.showNameItem(R.string.scene_property_name,
                    mView.getString(R.string.automation_prompt_enter));
        } else {
            mView.showNameItem(R.string.scene_property_name, name);
        }
    }

    private void updateActionList() {
        final List<EnetAction> actions = getActionListFromScene(getScene());

        mView.showActions(actions);
    }

    @Override
    protected int getEditTitle() {
        return R.string.scene_title_edit;
    }

    @Override
    protected int getLoadingExistingObjectMessage() {
        return R.string.scene_dialog_loading_message;
    }

    @Override
    protected int getLoadingExistingObjectTitle() {
        return R.string.scene_dialog_loading_title;
    }

    @Override
    protected int getNewTitle() {
        return R.string.scene_title_create;
    }

    @Override
    protected void onAutomationObjectReady(final Scene scene) {
        Timber.d("onAutomationObjectReady(): %s %s", scene.getName(), scene.getIconType());

        showSceneName(scene.getName());

        // A new scene starts marked as favorite, while an existing one reflects the backend; so a
        // new scene is added to favorites on save unless the user unchecks it.
        mSceneIsFavorite = isSceneFavorite(scene) || isNewAutomationObject();
        showFavoriteStatus(mSceneIsFavorite);

        // The stored icon type is mapped back to an EnetSceneIcon to get its drawable and name.
        showSceneIcon(EnetSceneIcon.valueOf(scene.getIconType()));

        // The action list is drawn last, after name, favorite and icon.
        updateActionList();
    }
}
