/*
 * Shows a scene action in an automation's action list as the target scene's name, a fixed execute
 * subtitle and the scene's icon. The generic base class receives the action class and the menu
 * tag, and it calls back here for binding, for the accepted action types and for each action's
 * type.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.model.action.EnetSceneAction;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.SceneAction;

public class SceneActionAdapterDelegate extends
        AutomationActionAdapterDelegate<EnetSceneAction, SceneAction, AutomationObjectType> {

    SceneActionAdapterDelegate(MenuTag menuTag) {
        super(EnetSceneAction.class, menuTag);
    }

    @Override
    protected void bindViewHolder(AutomationActionViewHolder viewHolder, EnetSceneAction item, SceneAction scene) {
        AutomationObject sceneObject = scene.getTarget();
        Context context = viewHolder.mIcon.getContext();

        viewHolder.mTitle.setText(sceneObject.getName());
        viewHolder.mSubtitle.setText(R.string.automation_scene_action_execute);
        // The icon entry is looked up from the scene's stored icon type, and that same entry
        // supplies both the drawable and the spoken content description.
        EnetSceneIcon sceneIcon = EnetSceneIcon.valueOf(sceneObject.getIconType());
        viewHolder.mIcon.setImageResource(sceneIcon.listIconResId);
        viewHolder.mIcon.setContentDescription(context.getString(sceneIcon.nameResId));
    }

    @Override
    protected List<AutomationObjectType> getAppropriateActionTypes() {
        return Collections.singletonList(AutomationObjectType.SCENE);
    }

    @Override
    protected AutomationObjectType getTypeFromAction(EnetSceneAction action) {
        return action.getType();
    }
}
