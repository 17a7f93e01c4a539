/*
 * Single callback that lets TimerModulePresenter ask its card to open a timer, by uid, for a given
 * precondition action.
 */
package net.grandcentrix.insta.enet.automation;

import net.grandcentrix.insta.enet.mvp.PresentableView;

interface TimerModuleView extends PresentableView, AbstractAutomationView {

    void showTimerActivity(String uid, AutomationPreconditionPresenter.PreconditionAction action);
}
