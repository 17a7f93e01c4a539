/*
 * Presenter for the conjunction card. It hands the base presenter the conjunction type, the data
 * manager, the event listener and the events that concern conjunctions. It turns a card selection
 * into a request for the view to edit that conjunction.
 */
package net.grandcentrix.insta.enet.automation;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.EventType;

class ConjunctionModulePresenter extends AbstractAutomationPresenter<ConjunctionModuleView> {

    /**
     * Conjunction update and delete events, passed to the base presenter along with the
     * conjunction type.
     */
    private static final EventType[] UPDATE_EVENTS = {
            EventType.CONJUNCTION_UPDATED,
            EventType.CONJUNCTION_DELETED
    };

    @Inject
    ConjunctionModulePresenter(final DataManager dataManager,
                               final EventListener eventListener) {
        super(AutomationObjectType.CONJUNCTION, dataManager, eventListener, UPDATE_EVENTS);
    }

    void onConjunctionSelected(AutomationObject automationObject) {
        // Objects of any other type are ignored, so selecting them opens nothing.
        if (automationObject.getType() == AutomationObjectType.CONJUNCTION) {
            mView.showConjunctionActivity(automationObject.getUid(), AutomationPreconditionPresenter.PreconditionAction.Edit);
        }
    }

}
