/*
 * Drives the app under Robolectric the way a user does: real touches at a view's centre, menu
 * clicks, dialog buttons, and waits with waitFor until a row, dialog or text appears. An activity
 * started for a result is built from its intent by forResult and kept in CONTROLLERS. returnResult
 * then pauses it, hands its result code and data to the opener, and destroys it. Each forResult
 * must therefore be followed by a returnResult for the same activity. Text is searched across
 * every window of the app, because dialogs and popups are windows of their own. Before each test
 * the controller map and the picker component of App are reset.
 */
package net.grandcentrix.insta.enet.automation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.AppTestBase;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.widget.dialog.TextInputDialogFragment;

/** Drives the automation screens and their pickers as a user does. */
public abstract class AutomationTestBase extends AppTestBase {

    /**
     * Maps each activity built by forResult to its controller so that returnResult can take it
     * through pause, stop and destroy. It is static, so it is cleared before every test.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    @Before
    public void freshPicker() {
        // Drops controllers left behind by a test that failed before its returnResult.
        CONTROLLERS.clear();
        // the picker graph is a static of App; a screen left open by another test would keep it
        App.resetPickerComponent();
    }

    /** Logs in as admin and opens Home's Automation tab. */
    protected static HomeActivity automationTab() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        final TabLayout tabs = home.findViewById(R.id.tab_bar);
        // Waits for all three tabs; before then getTabAt(2) has nothing to select.
        waitFor("automation tab", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        // the pager scrolls to the tab as it draws, which Robolectric does not: one step at its end
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric does not draw, so the pager's scroller is advanced here by hand to the
        // selected page.
        home.findViewById(R.id.pager).computeScroll();
        ShadowLooper.idleMainLooper();
        // The new-scene button exists only once the automation page has been built, so waiting for
        // it marks the tab as ready.
        waitFor("automation tab", () -> home.findViewById(R.id.fab_new_scene) != null);
        return home;
    }

    /** The activity the opener started for a result, built from its intent. */
    protected static <A extends Activity> A forResult(Activity opener, Class<A> type) {
        // A one-element array lets the lambda hand the intent out.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            // Robolectric's "next" call takes the intent off the queue, so each call sees the next
            // activity that was started.
            started[0] = shadowOf(opener).getNextStartedActivityForResult();
            return started[0] != null;
        });
        // Fails here, with the class names, if the opener started a different screen.
        assertEquals(type.getName(), started[0].intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, as a real launch would.
        final ActivityController<A> controller =
                Robolectric.buildActivity(type, started[0].intent).setup();
        ShadowLooper.idleMainLooper();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Hands the finished activity's result back to the screen that opened it, as Android does. */
    protected static void returnResult(Activity opener, Activity finished) {
        // Waits until the activity is finishing, so its result code and data are final.
        waitFor("finish of " + finished.getClass().getSimpleName(), finished::isFinishing);
        final ShadowActivity shadow = shadowOf(finished);
        // finished must have come from forResult; otherwise there is no controller to remove.
        final ActivityController<?> controller = CONTROLLERS.remove(finished);
        // Paused before the opener gets the result and destroyed after it, in the order Android
        // uses for a finishing activity.
        controller.pause();
        // The opener matches the result by the intent it started with, which is the intent the
        // activity was built from.
        shadowOf(opener).receiveResult(finished.getIntent(), shadow.getResultCode(),
                shadow.getResultIntent());
        controller.stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list that shows the text, with a real touch. */
    protected static void tapRow(Activity activity, String text) {
        tap(row(activity.getWindow().getDecorView(), text));
    }

    /** The row of a list under root that shows the text, once it is there. */
    protected static View row(View root, String text) {
        final View[] row = new View[1];
        // Assigns inside the condition, so the row found on the passing check is the one returned.
        waitFor("row " + text, () -> (row[0] = findRow(root, text)) != null);
        return row[0];
    }

    /** Clicks the item with that title in the open popup menu or drop-down list. */
    protected static void popupItem(String title) {
        final View[] item = new View[1];
        waitFor("popup item " + title, () -> {
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                final TextView text = findText(root, title);
                // Windows that hold android.R.id.content are activities and dialogs, so only popup
                // windows count; if several match, the last one wins.
                if (text != null && root.findViewById(android.R.id.content) == null) {
                    item[0] = text;
                }
            }
            return item[0] != null;
        });
        View row = item[0];
        // Climbs from the text up to the ListView's direct child, whose position the list can look
        // up.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        final ListView list = (ListView) row.getParent();
        final int position = list.getPositionForView(row);
        // Goes through the list's item-click listener, as a real selection does.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Gives the named automation object its name through the name dialog. */
    protected static void name(FragmentActivity screen, String name) {
        click(screen, R.id.property_name);
        final AlertDialog dialog = (AlertDialog) dialog(screen, TextInputDialogFragment.class).getDialog();
        ((EditText) dialog.findViewById(R.id.text_input)).setText(name);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the open question or alert dialog with its positive button. */
    protected static void confirm(FragmentActivity screen, Class<? extends DialogFragment> type) {
        click(((AlertDialog) dialog(screen, type).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Drags a wheel (number picker) up by the height of so many of its rows, as a finger does. */
    protected static void drag(View wheel, int rows) {
        final int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // The centre of the wheel in window coordinates, where the finger comes down.
        final float x = at[0] + wheel.getWidth() / 2f;
        final float y = at[1] + wheel.getHeight() / 2f;
        // Negative, so the finger moves upward. Each row is taken as a third of the wheel's
        // height: height 300 and rows 3 give dy = -300.
        final float dy = -rows * wheel.getHeight() / 3f;
        final long now = SystemClock.uptimeMillis();
        final View root = wheel.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each a tenth of dy and 100 ms apart, so the wheel follows a steady drag.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        // Lifting the finger seconds after the last move keeps the release slow, so the drag's
        // distance moves the wheel rather than a fling.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 5000, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the action picker of an automation screen with the button, picks a device action in
     * room and device, and hands the result back.
     */
    protected static void pickDeviceAction(FragmentActivity screen, int button, String room,
            String device, String option) {
        click(screen, button);
        final ActionPickerActivity picker = forResult(screen, ActionPickerActivity.class);
        tapRow(picker, str(picker, R.string.actionpicker_stage_action_device));
        tapRow(picker, room);
        tapRow(picker, device);
        tapRow(picker, option);
        menu(picker, R.id.action_done);
        returnResult(screen, picker);
    }

    /**
     * Taps the centre of the view with a down and an up event sent to its window's root view.
     */
    protected static void tap(View view) {
        // scrolled into sight first, clear of a floating button at the bottom, as the user would
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight() + 200), true);
        ShadowLooper.idleMainLooper();
        final int[] at = new int[2];
        // Window coordinates, because the events are sent to the root view of that window.
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() / 2f;
        final float y = at[1] + view.getHeight() / 2f;
        final long now = SystemClock.uptimeMillis();
        final View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press timeout, so the tap counts
        // as a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth first and counts only the direct children of a RecyclerView as rows; a
     * RecyclerView with no match lets the search go on to its siblings.
     */
    private static View findRow(View view, String text) {
        if (view instanceof RecyclerView) {
            final RecyclerView list = (RecyclerView) view;
            // the last match: a title row may carry the name of the item under it
            for (int i = list.getChildCount() - 1; i >= 0; i--) {
                if (findText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View row = findRow(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The view that shows the text in a window of the app: a screen, a dialog, a popup. */
    private static TextView inWindows(String text) {
        // Returns the first match in the window manager's order of windows.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            final TextView found = findText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the button with that text in a window of the app, a dialog's say. */
    protected static void clickWindowButton(String text) {
        // Waits first, so inWindows does not return null for a dialog that has not opened yet.
        waitWindowShows(text);
        click(inWindows(text));
    }

    /** Waits until a window of the app, a dialog's say, shows the text. */
    protected static void waitWindowShows(String text) {
        waitFor(text, () -> inWindows(text) != null);
    }

    protected static void waitShows(Activity activity, String text) {
        waitFor(text, () -> shows(activity, text));
    }

    protected static void menu(Activity activity, int itemId) {
        // Clicks through Robolectric's shadow of the activity and then idles, so the handler has
        // finished before the test goes on.
        shadowOf(activity).clickMenuItem(itemId);
        ShadowLooper.idleMainLooper();
    }

    /** The dialog fragment shown by the activity under that class. */
    @SuppressWarnings("unchecked")
    protected static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        final DialogFragment[] found = new DialogFragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The fragment counts only once its dialog exists; if several match, the last one
                // in the manager's list wins.
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                    found[0] = (DialogFragment) f;
                }
            }
            return found[0] != null;
        });
        return (D) found[0];
    }

    /** The stand-in's stored object of that collection with that name. */
    protected static JsonObject stored(String collection, String name) {
        return server().findBy(collection, "name", name);
    }

    protected static String str(Activity activity, int resId) {
        return activity.getString(resId);
    }

    protected static View findByDescription(View view, String description) {
        // A view with no description becomes the text "null" and can only match that exact text.
        return findView(view, v -> description.equals(String.valueOf(v.getContentDescription())));
    }
}
