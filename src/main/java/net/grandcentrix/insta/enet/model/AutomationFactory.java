/*
 * Declares how scenes, timers and conjunctions are made, either new or from an existing
 * AutomationObject, and how a scene AutomationObject is executed to yield a Result.
 */
package net.grandcentrix.insta.enet.model;

import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.Conjunction;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.Scene;
import net.grandcentrix.libenet.Timer;

public interface AutomationFactory {

    Scene createScene(final AutomationObject automationObject);

    Scene createScene();

    Timer createTimer();

    Timer createTimer(final AutomationObject automationObject);

    Conjunction createConjunction();

    Conjunction createConjunction(final AutomationObject automationObject);

    Result executeSceneAutomationObject(final AutomationObject automationObject);
}
