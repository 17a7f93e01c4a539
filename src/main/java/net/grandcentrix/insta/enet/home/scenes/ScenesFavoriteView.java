package net.grandcentrix.insta.enet.home.scenes;

import java.util.List;

import net.grandcentrix.libenet.AutomationObject;

/**
 * Contract the presenter uses to update the favorite-scenes editing screen.
 */
interface ScenesFavoriteView {
    /**
     * Set data to display (list of scenes).
     *
     * @param scenes list of scenes
     */
    void setData(List<AutomationObject> scenes);

    /**
     * Update the favorite status of the item.
     *
     * @param position the position of the item to update
     */
    void toggleFavoriteStatus(int position);
}
