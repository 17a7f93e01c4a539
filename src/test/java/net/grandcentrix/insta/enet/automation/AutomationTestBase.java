package net.grandcentrix.insta.enet.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

/** Drives the automation screens and their pickers as a user does. */
public abstract class AutomationTestBase extends AppTestBase {

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    @Before
    public void freshPicker() {
        CONTROLLERS.clear();
        // the picker graph is a static of App; a screen left open by another test would keep it
        App.resetPickerComponent();
    }

    /** Logs in as admin and opens Home's Automation tab. */
    protected static HomeActivity automationTab() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2);
        waitFor("automation tab", () -> home.findViewById(R.id.fab_new_scene) != null);
        return home;
    }

    /** The activity the opener started for a result, built from its intent. */
    protected static <A extends Activity> A forResult(Activity opener, Class<A> type) {
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            started[0] = shadowOf(opener).getNextStartedActivityForResult();
            return started[0] != null;
        });
        assertEquals(type.getName(), started[0].intent.getComponent().getClassName());
        final ActivityController<A> controller =
                Robolectric.buildActivity(type, started[0].intent).setup();
        ShadowLooper.idleMainLooper();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Hands the finished activity's result back to the screen that opened it, as Android does. */
    protected static void returnResult(Activity opener, Activity finished) {
        waitFor("finish of " + finished.getClass().getSimpleName(), finished::isFinishing);
        final ShadowActivity shadow = shadowOf(finished);
        final ActivityController<?> controller = CONTROLLERS.remove(finished);
        controller.pause();
        shadowOf(opener).receiveResult(finished.getIntent(), shadow.getResultCode(),
                shadow.getResultIntent());
        controller.stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list that shows the text, with a real touch. */
    protected static void tapRow(Activity activity, String text) {
        final View[] row = new View[1];
        waitFor("row " + text, () -> (row[0] = findRow(activity.getWindow().getDecorView(), text)) != null);
        tap(row[0]);
    }

    protected static void tap(View view) {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() / 2f;
        final float y = at[1] + view.getHeight() / 2f;
        final long now = SystemClock.uptimeMillis();
        final View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View findRow(View view, String text) {
        if (view instanceof RecyclerView) {
            final RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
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

    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    protected static void menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        ShadowLooper.idleMainLooper();
    }

    /** The dialog fragment shown by the activity under that class. */
    @SuppressWarnings("unchecked")
    protected static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        final DialogFragment[] found = new DialogFragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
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
        for (JsonElement e : server().list(collection)) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    protected static String str(Activity activity, int resId) {
        return activity.getString(resId);
    }

    protected static View findByDescription(View view, String description) {
        if (description.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
