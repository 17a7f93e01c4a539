/*
 * Checks the messages list opened from Home's messages action against the test server's data. Rows
 * are found by their title text, and icons are compared by the drawable resource id Robolectric
 * recorded when each drawable was created. The second test adds a message through serverCommand
 * while the list is showing. It deletes that message again in a finally block, so a failed
 * assertion does not leave the extra message behind for later tests.
 */
package net.grandcentrix.insta.enet.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.InfoTestBase;
import net.grandcentrix.insta.enet.R;

public class MessagesJobsTest extends InfoTestBase {

    /** Home's messages action lists the server's messages. */
    @Test
    public void messagesListTheServersMessages() {
        final RecyclerView list = openMessages();
        final View row = row(list, "Motion detector");
        assertEquals("Hall", text(row, R.id.notification_subtitle));
        assertEquals(list.getContext().getString(R.string.notifications_content_battery_low),
                text(row, R.id.notification_content));
        assertEquals(R.drawable.ic_status_regular_movement_sensor, icon(row));
    }

    /** A message the server adds while the list is open shows up; a tado one as such. */
    @Test
    public void aNewMessageShowsUpWhileTheListIsOpen() throws Exception {
        final RecyclerView list = openMessages();
        // The put adds a message keyed by its uid with no room attached, so its row is expected to
        // show no subtitle. The delete in the finally block uses the same uid.
        serverCommand("put", "{collection: 'messages', object: {uid: 'message-j4', id: 2,"
                + " type: 'TADO_DISTURBED', deviceName: 'tado bridge'}}");
        try {
            waitFor("the new message", () -> row(list, "tado bridge") != null);
            final View row = row(list, "tado bridge");
            assertNull(text(row, R.id.notification_subtitle));
            assertEquals(list.getContext().getString(R.string.notifications_content_tado_disturbed),
                    text(row, R.id.notification_content));
            assertEquals(R.drawable.ic_control_tado, icon(row));
        } finally {
            serverCommand("delete", "{collection: 'messages', uid: 'message-j4'}");
        }
    }

    /**
     * The list fills asynchronously, so this waits for a known row before returning. Without the
     * wait, callers could search a still-empty RecyclerView.
     */
    private static RecyclerView openMessages() {
        final HomeActivity home = loginAs(USER, USER_PASSWORD);
        action(home, R.id.at_home_messages);
        final RecyclerView list = next(NotificationsActivity.class).findViewById(android.R.id.list);
        waitFor("the messages", () -> row(list, "Motion detector") != null);
        return list;
    }

    private static View row(RecyclerView list, String title) {
        for (View row : rows(list)) {
            if (title.equals(text(row, R.id.notification_title))) {
                return row;
            }
        }
        return null;
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was inflated from, so icons are
     * compared by id rather than by pixels.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }
}
