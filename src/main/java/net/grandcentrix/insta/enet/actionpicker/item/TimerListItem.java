/*
 * Carries a timer's uid next to its title, keeping the base class's default selectable and
 * actionable flags.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

public class TimerListItem extends ListItem {

    private final String mTimerUid;

    public TimerListItem(String timerUid, String title) {
        super(title);
        mTimerUid = timerUid;
    }

    public String getTimerUid() {
        return mTimerUid;
    }
}
