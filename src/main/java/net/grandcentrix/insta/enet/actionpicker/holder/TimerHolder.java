package net.grandcentrix.insta.enet.actionpicker.holder;

import net.grandcentrix.libenet.Timer;

/**
 * Class to hold Timer objects to transfer data between different stages of the action picker.
 */
public class TimerHolder extends AutomationHolder<Timer> {

    /**
     * utility method to get the timer object
     */
    public Timer getTimer() {
        // Returns null until a timer has been set.
        return getAutomationObject();
    }

    /**
     * utility method to set the timer object
     */
    public void setTimer(final Timer timer) {
        // Replaces any timer stored earlier.
        setAutomationObject(timer);
    }
}
