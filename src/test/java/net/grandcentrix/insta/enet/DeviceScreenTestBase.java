/*
 * Turns a test's intent into real touch events on device screens: it opens a room, finds a list
 * row by its text, taps the row's middle, and reads text, toolbar items, the latest dialog and a
 * device's stored state. After every touch or menu action the main looper is idled, so click
 * handlers and the work they post have run before the test checks anything.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import net.grandcentrix.insta.enet.room.RoomOverviewActivity;

/**
 * Opens device screens from a room overview with the user's taps and reads what they show.
 */
public abstract class DeviceScreenTestBase extends AppTestBase {

    /** Opens the room with the overview's start helper and taps the device's row. */
    protected static <A extends Activity> A openDevice(Activity from, String locationUid,
            String deviceName, Class<A> type) {
        // The room screen is started directly; next then returns that started screen, and its row
        // for the device is tapped.
        RoomOverviewActivity.startForLocation(from, locationUid);
        return tapDevice(next(RoomOverviewActivity.class), deviceName, type);
    }

    protected static <A extends Activity> A tapDevice(Activity room, String deviceName,
            Class<A> type) {
        tapRow(room, deviceName);
        return next(type);
    }

    /** Taps the row of a list that shows the text. */
    protected static void tapRow(Activity activity, String text) {
        // a while after the last tap, so this one is no double tap
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        final View root = activity.getWindow().getDecorView();
        waitFor(text, () -> find(root, text) != null);
        // Climbs from the matching text view to the list's direct child, the whole row, because
        // the touch has to land on a row in the list's own coordinates.
        View item = find(root, text);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // getLeft and getTop are relative to the parent, which is the list itself, so x and y are
        // the row's centre in the list's coordinates.
        final float x = item.getLeft() + item.getWidth() / 2f;
        final float y = item.getTop() + item.getHeight() / 2f;
        final long time = SystemClock.uptimeMillis();
        final View list = (View) item.getParent();
        // The down and up events go to the list, 50 ms apart, so the list's own touch handling
        // turns them into a row click.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    protected static TextView find(View view, String text) {
        return (TextView) findView(view, v -> hasText(v, text));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger down or up in the middle of the view. */
    protected static void touch(View view, int action) {
        final long time = SystemClock.uptimeMillis();
        // Coordinates are local to the view, so the touch lands at its centre whatever its
        // position on screen.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.getWidth() / 2f,
                view.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    protected static MenuItem menuItem(Activity activity, int id) {
        // Idles first so any pending menu rebuild has run; assertNotNull fails clearly when the
        // toolbar has no such item.
        ShadowLooper.idleMainLooper();
        final MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
        assertNotNull(item);
        return item;
    }

    /** Selects the toolbar item as a tap does; a disabled item does nothing. */
    protected static void clickMenu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    protected static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        // Idles so a dialog that was just requested has been shown before the latest one is
        // returned.
        return ShadowDialog.getLatestDialog();
    }

    /** The device's state in the server stand-in. */
    protected static JsonObject state(String uid) {
        return server().find("devices", uid).getAsJsonObject("state");
    }
}
