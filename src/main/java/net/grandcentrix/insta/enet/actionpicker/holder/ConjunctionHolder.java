package net.grandcentrix.insta.enet.actionpicker.holder;

import net.grandcentrix.libenet.Conjunction;

/**
 * Class to hold Conjunction objects to transfer data between different stages of the action picker
 */
public class ConjunctionHolder extends AutomationHolder<Conjunction> {

    /**
     * utility method to get the conjunction object
     */
    public Conjunction getConjunction() {
        // Returns null until a conjunction has been set.
        return getAutomationObject();
    }

    /**
     * utility method to set the conjunction object
     */
    public void setConjunction(final Conjunction conjunction) {
        // Replaces any conjunction stored earlier; the holder keeps only one.
        setAutomationObject(conjunction);
    }
}
