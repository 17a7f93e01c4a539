/*
 * Helpers for tests that work screens through their toolbar, their drawer and their list rows, and
 * that change server state without the app. Each helper acts through views and then idles the main
 * looper, or lays the views out itself, so a test can assert right after it. serverCommand calls
 * the server's own request handling by reflection under an administrator session, just as a
 * request from another client would be handled.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.enetserver.ServerState;

/**
 * Toolbar actions, the settings drawer and list rows, as the user meets them.
 */
public abstract class InfoTestBase extends AppTestBase {

    /** Taps a toolbar action of the screen. */
    protected static void action(Activity activity, int itemId) {
        final Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The wait covers the toolbar menu not yet being inflated. performIdentifierAction returns
        // false when no item handles the id, which fails the assertion.
        waitFor("toolbar action", () -> toolbar.getMenu().findItem(itemId) != null);
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the drawer with Home's navigation button and taps the entry. */
    protected static void drawerEntry(HomeActivity home, int entryId) {
        final Toolbar toolbar = home.findViewById(R.id.toolbar);
        final ArrayList<View> found = new ArrayList<>();
        // The drawer button is found by its accessibility description within this toolbar only; no
        // match makes get(0) throw.
        toolbar.findViewsWithText(found, home.getString(R.string.a11y_action_home_open_nav_drawer),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(found.get(0));
        click(home, entryId);
    }

    /** The rows the list shows, laid out on a tall screen. */
    protected static List<View> rows(RecyclerView list) {
        // An exact 1080×20000 size lets the list lay out every row that fits in 20000 px, so the
        // child count covers far more than one screen; rows beyond that height are still not laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        final List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static String text(View row, int id) {
        final TextView view = row.findViewById(id);
        // Returns null for a view that isn't VISIBLE, so a test can tell a hidden line from an
        // empty one.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** Runs a command on the server as its administrator would, e.g. another client's change. */
    protected static void serverCommand(String method, String params) throws Exception {
        // Both methods are reached by reflection and made accessible. The session that
        // authenticate returns becomes handle's third argument, so the command runs as the
        // administrator.
        final Method handle = ServerState.class.getDeclaredMethod("handle", String.class,
                JsonObject.class, JsonObject.class);
        final Method authenticate = ServerState.class.getDeclaredMethod("authenticate",
                String.class, String.class);
        handle.setAccessible(true);
        authenticate.setAccessible(true);
        handle.invoke(server(), method, JsonParser.parseString(params).getAsJsonObject(),
                authenticate.invoke(server(), ADMIN, ADMIN_PASSWORD));
    }
}
