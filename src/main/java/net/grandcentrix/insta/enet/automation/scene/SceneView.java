/*
 * Scene screen contract on top of AutomationView, adding the favorite state and the scene icon
 * with its display name.
 */
package net.grandcentrix.insta.enet.automation.scene;

import android.support.annotation.DrawableRes;

import net.grandcentrix.insta.enet.automation.AutomationView;

interface SceneView extends AutomationView {
    void showFavoriteStatus(boolean isFavorite);

    void showSceneIcon(@DrawableRes int resId, String iconName);
}
