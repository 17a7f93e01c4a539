/*
 * Callbacks that SceneAutomationPresenter makes on its card: open the editor, offer editing for a
 * scene without actions, and confirm a run by scene name.
 */
package net.grandcentrix.insta.enet.automation;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.libenet.AutomationObject;

interface SceneAutomationView extends ResourceProvidingView, AbstractAutomationView {

    void openEditScene(AutomationObject automation);

    void showEmptyScene(AutomationObject automation);

    void showSceneExecuted(String name);
}
