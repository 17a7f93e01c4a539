package net.grandcentrix.insta.enet.actionpicker.holder;

/**
 * Holds a reference to an enet automation object.
 */
public abstract class AutomationHolder<A> {

    /**
     * Holds at most one automation object of type A; it stays null until set.
     */
    private A mAutomationObject;

    public A getAutomationObject() {
        return mAutomationObject;
    }

    public void setAutomationObject(final A automationObject) {
        mAutomationObject = automationObject;
    }
}
