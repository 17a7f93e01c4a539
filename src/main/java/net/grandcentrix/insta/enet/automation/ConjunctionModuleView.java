/*
 * Lets the conjunction presenter ask the view to open a conjunction by uid.
 */
package net.grandcentrix.insta.enet.automation;

interface ConjunctionModuleView extends AbstractAutomationView {
    void showConjunctionActivity(final String uid, final AutomationPreconditionPresenter.PreconditionAction preconditionAction);
}
