/*
 * Holds a timer row's uid next to its display name.
 */
package net.grandcentrix.insta.enet.actionpicker;

public class TimerListItem extends ListItem {
    private final String mTimerUid;

    public TimerListItem(String timerUid, String name) {
        super(name);
        mTimerUid = timerUid;
    }

    public String getTimerUid() {
        return mTimerUid;
    }
}
