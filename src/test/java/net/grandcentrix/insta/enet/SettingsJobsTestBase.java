package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Helpers for the screens behind the settings drawer: drawer entries, toolbar actions, dialogs,
 * lists, and screens opened for a result.
 */
public abstract class SettingsJobsTestBase extends AppTestBase {

    /** Opens the drawer with Home's navigation button and taps the entry. */
    protected static void drawerEntry(HomeActivity home, int entryId) {
        final Toolbar toolbar = home.findViewById(R.id.toolbar);
        final ArrayList<View> found = new ArrayList<>();
        toolbar.findViewsWithText(found, home.getString(R.string.a11y_action_home_open_nav_drawer),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(found.get(0));
        click(home, entryId);
    }

    /** Taps a toolbar action as the user does; a hidden or disabled action does nothing. */
    protected static boolean action(Activity activity, int itemId) {
        final Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar.getMenu().findItem(itemId) == null || !toolbar.getMenu().findItem(itemId).isVisible()) {
            return false;
        }
        final boolean done = toolbar.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
        return done;
    }

    protected static boolean actionEnabled(Activity activity, int itemId) {
        final Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(itemId).isEnabled();
    }

    /**
     * The question this test's app shows last (a dialog with buttons, not a progress), once it
     * shows; neither a progress that a screen below shows later, for an update of the server's
     * data, nor a dialog that an earlier test's screen shows late hides it.
     */
    protected static AlertDialog dialog() {
        final AlertDialog[] question = new AlertDialog[1];
        waitFor("a dialog", () -> {
            question[0] = null;
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof AlertDialog && shown.isShowing()
                        && shown.getContext().getApplicationContext() == RuntimeEnvironment.getApplication()
                        && ((AlertDialog) shown).getButton(POSITIVE) != null
                        && ((AlertDialog) shown).getButton(POSITIVE).getVisibility() == View.VISIBLE) {
                    question[0] = (AlertDialog) shown;
                }
            }
            return question[0] != null;
        });
        return question[0];
    }

    protected static String dialogText(Dialog dialog) {
        final TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    protected static void answer(AlertDialog dialog, int which) {
        click(dialog.getButton(which));
        dismissDialogs();
    }

    protected static void answer(int which) {
        answer(dialog(), which);
    }

    /** Forgets the dialogs shown so far, so the next dialog() waits for a new one. */
    protected static void dismissDialogs() {
        ShadowDialog.reset();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    protected static String error(Activity activity, int textInputLayoutId) {
        final CharSequence error = ((TextInputLayout) activity.findViewById(textInputLayoutId)).getError();
        return error == null ? null : error.toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of view {@code id} in each row the list shows. */
    protected static ArrayList<String> rows(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        final ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            final TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Taps the list row whose view {@code id} shows the text. */
    protected static void clickRow(RecyclerView list, int id, String text) {
        View row = null;
        rows(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            final TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(text + " is not listed", row);
        // a tap right after another on the same spot would be a double tap
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        final long time = android.os.SystemClock.uptimeMillis();
        final float x = row.getLeft() + 10;
        final float y = row.getTop() + 10;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time,
                android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50,
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The screen {@code parent} started for a result: Android stops the parent and shows the
     * child.
     */
    protected static <A extends Activity> ForResult<A> nextForResult(
            ActivityController<?> parent, Class<A> type) {
        final org.robolectric.shadows.ShadowActivity.IntentForResult[] request =
                new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            request[0] = shadowOf(parent.get()).getNextStartedActivityForResult();
            return request[0] != null;
        });
        assertTrue(request[0].intent.getComponent().getClassName().equals(type.getName()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        parent.pause().stop();
        final ActivityController<A> child = Robolectric.buildActivity(type, request[0].intent).setup();
        ShadowLooper.idleMainLooper();
        return new ForResult<>(parent, child, request[0].requestCode);
    }

    /** The next screen the app started, with its controller, so a test can stop and show it again. */
    protected static <A extends Activity> ActivityController<A> nextController(Class<A> type) {
        final Intent[] intent = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null;
        });
        assertTrue("started " + intent[0].getComponent().getClassName(),
                intent[0].getComponent().getClassName().equals(type.getName()));
        final ActivityController<A> controller = Robolectric.buildActivity(type, intent[0]).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** A screen opened for a result, and the screen that waits for it. */
    protected static final class ForResult<A extends Activity> {
        private final ActivityController<?> mParent;
        public final ActivityController<A> child;
        private final int mRequestCode;

        ForResult(ActivityController<?> parent, ActivityController<A> child, int requestCode) {
            mParent = parent;
            this.child = child;
            mRequestCode = requestCode;
        }

        public A get() {
            return child.get();
        }

        /** Once the child finished, Android hands its result back and shows the parent again. */
        public void back() {
            waitFor(child.get().getClass().getSimpleName() + " to finish", () -> child.get().isFinishing());
            final Activity activity = child.get();
            child.pause().stop().destroy();
            mParent.restart();
            shadowOf(mParent.get()).callOnActivityResult(mRequestCode,
                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            mParent.resume();
            ShadowLooper.idleMainLooper();
            assertNotNull(mParent.get());
        }
    }

    protected static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;

    protected static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
