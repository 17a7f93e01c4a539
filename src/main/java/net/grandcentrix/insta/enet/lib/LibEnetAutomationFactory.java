/*
 * Builds libenet conjunctions, scenes and timers for the app's AutomationFactory interface. Each
 * kind has a pair of methods: the no-argument one creates a new object, and the overload rebuilds
 * the typed object from a generic AutomationObject. executeSceneAutomationObject runs a scene
 * stored as an AutomationObject and hands back libenet's Result.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.NonNull;

import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.Conjunction;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.Scene;
import net.grandcentrix.libenet.Timer;

public class LibEnetAutomationFactory implements AutomationFactory {

    private AutomationManager mAutomationManager;

    public LibEnetAutomationFactory(@NonNull final AutomationManager automationManager) {
        mAutomationManager = automationManager;
    }

    @Override
    public Conjunction createConjunction() {
        return Conjunction.create();
    }

    @Override
    public Conjunction createConjunction(AutomationObject automationObject) {
        return Conjunction.createFromAutoObject(automationObject);
    }

    @Override
    public Scene createScene() {
        return Scene.create();
    }

    @Override
    public Scene createScene(AutomationObject automationObject) {
        return Scene.createFromAutoObject(automationObject);
    }

    @Override
    public Timer createTimer() {
        return Timer.create();
    }

    @Override
    public Timer createTimer(AutomationObject automationObject) {
        return Timer.createFromAutoObject(automationObject);
    }

    @Override
    public Result executeSceneAutomationObject(AutomationObject automationObject) {
        return Scene.executeFromAutoObject(automationObject);
    }
}
