/*
 * Presenter for the timer card. The base class gets the TIMER type and the timer update and delete
 * events. onTimerSelected turns a tapped row into a request to open that timer's editor.
 */
package net.grandcentrix.insta.enet.automation;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.EventType;

public class TimerModulePresenter extends AbstractAutomationPresenter<TimerModuleView> {

    private static final EventType[] UPDATE_EVENTS = new EventType[] {
        EventType.TIMER_UPDATED, EventType.TIMER_DELETED
    };

    @Inject
    TimerModulePresenter(final DataManager dataManager, final EventListener eventListener) {
        super(AutomationObjectType.TIMER, dataManager, eventListener, UPDATE_EVENTS);
    }

    void onTimerSelected(final AutomationObject automation) {
        // Objects of any other type are ignored without feedback. Timers always open with the Edit
        // action.
        if (automation.getType() == AutomationObjectType.TIMER) {
            mView.showTimerActivity(automation.getUid(), AutomationPreconditionPresenter.PreconditionAction.Edit);
        }
    }
}
