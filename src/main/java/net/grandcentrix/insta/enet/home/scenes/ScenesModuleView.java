/*
 * Operations the scenes presenter calls on its view: show favorites, toggle and start editing,
 * show the current scene name, and prompt before executing a scene.
 */
package net.grandcentrix.insta.enet.home.scenes;

import java.util.List;

import net.grandcentrix.insta.enet.mvp.PresentableView;
import net.grandcentrix.libenet.AutomationObject;

interface ScenesModuleView extends PresentableView {

	void allowEditingFavoriteScenes(boolean allowed);
	void showFavoriteScenes(List<AutomationObject> favoriteScenes);
	void setCurrentSceneName(String name);
	void startEditingFavoriteScenes();
	void showExecuteScenePrompt(AutomationObject scene);
}
