package net.grandcentrix.insta.enet.actionpicker.holder;

import net.grandcentrix.libenet.Scene;

/**
 * generic class to hold a reference to an enet scene
 */
public class SceneHolder extends AutomationHolder<Scene> {

    /**
     * utility method to be consistent with other similar classes
     */
    public Scene getScene() {
        // Returns null until a scene has been set.
        return getAutomationObject();
    }

    /**
     * utility method to be consistent with other similar classes
     */
    public void setScene(final Scene scene) {
        // Replaces any scene stored earlier.
        setAutomationObject(scene);
    }
}
