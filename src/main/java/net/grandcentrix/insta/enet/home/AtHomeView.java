/*
 * Contract through which AtHomePresenter drives the home screen; AtHomeFragment implements it.
 */
package net.grandcentrix.insta.enet.home;

import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.libenet.AutomationObject;

public interface AtHomeView {

    /**
     * The presenter calls this with PreconditionAction.Edit when the user accepts editing an empty
     * scene.
     */
    void checkPrecondition(AutomationObject scene,
            AutomationPreconditionPresenter.PreconditionAction action);

    void enableScenesView(boolean enabled);

    void executeScene(AutomationObject scene);

    /**
     * True means the message list was non-empty when last read.
     */
    void hasNotifications(boolean hasNotifications);

    void hideDialog();

    void showEmptySceneDialog(AutomationObject scene);

    void showExecuteScenePrompt(AutomationObject scene);

    void showNoPermissionToEditScene();
}
