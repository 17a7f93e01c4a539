/*
 * Test helpers that drive the app through the views of every window the window manager holds, not
 * through one activity. A before-each step resets the process lifecycle owner and creates the
 * manifest's content providers. The reading helpers (texts, find) walk the visible view trees
 * through textViews. The acting helpers (tap, touch, drag, tapIcon) locate a view, then dispatch a
 * click or synthetic touch events. Afterwards they let time pass with frames, so animations and
 * posted work finish before the next assertion; idle only advances the main looper, while frames
 * also draws every window at each 16 ms step.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Reads and taps what the app shows in all its windows (screens, dialogs, popup menus).
 */
public abstract class HomeTestBase extends AppTestBase {

    /**
     * Starts the process lifecycle as Android does when the process starts: it creates the
     * manifest's content providers (Robolectric creates them only on first use). Robolectric keeps
     * a library's static state from test to test, so ProcessLifecycleOwner first starts afresh
     * with this test's App's observers.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void startProcessLifecycle() throws Exception {
        final App app = (App) RuntimeEnvironment.getApplication();
        final LifecycleOwner owner = ProcessLifecycleOwner.get();
        // A fresh registry replaces the owner's old one, so observers added by an earlier test in
        // the same JVM stop receiving events.
        final LifecycleRegistry registry = new LifecycleRegistry(owner);
        set(owner, "mRegistry", registry);
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        // The registry is still INITIALIZED here, so the App's observers get no event until an
        // activity of this test starts.
        registry.addObserver(app.mDataSetChangedLifecycleCallback);
        registry.addObserver(app.mConnectivityMonitorLifecycleObserver);
        registry.addObserver(app.mDozeLifecycleObserver);
        // Clearing LifecycleDispatcher's static flag lets its one-time initialisation run again,
        // so a provider created below that initialises it can register with this test's
        // application.
        final Field dispatcher = Class.forName("android.arch.lifecycle.LifecycleDispatcher")
                .getDeclaredField("sInitialized");
        dispatcher.setAccessible(true);
        ((AtomicBoolean) dispatcher.get(null)).set(false);

        // Every provider listed for the package is created and attached under its authority; a
        // provider class that can't be loaded makes Class.forName throw, which fails the test
        // before it starts.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name),
                    provider.authority);
        }
    }

    /**
     * Only fields declared by the object's own class are found; an inherited field throws
     * NoSuchFieldException.
     */
    private static void set(Object object, String name, Object value) throws Exception {
        final Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(object, value);
    }

    /** The texts of the shown text views of every window, the top window last. */
    protected static List<String> texts() {
        final List<String> texts = new ArrayList<>();
        // Windows come in the window manager's order, so the oldest window's texts come first; a
        // window whose root isn't visible adds nothing.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (TextView view : textViews(window, new ArrayList<>())) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * The shown text view with that text in the top-most window that has one, or null; one in
     * sight comes before one scrolled away.
     */
    protected static TextView find(String text) {
        final List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        TextView found = null;
        // Windows are walked from the last (top) one down, and the walk stops after the first
        // window with any match. For a dialog over a screen that both show "OK", the dialog's view
        // is returned.
        for (int i = windows.size() - 1; i >= 0 && found == null; i--) {
            for (TextView view : textViews(windows.get(i), new ArrayList<>())) {
                if (view.getText().toString().equals(text)) {
                    // getGlobalVisibleRect returns false when the view is wholly clipped, for
                    // example scrolled out of its list; such a view is returned only if no visible
                    // one matches in that window.
                    if (view.getGlobalVisibleRect(new Rect())) {
                        return view;
                    }
                    // Keeps the first hidden match, not the last.
                    found = found == null ? view : found;
                }
            }
        }
        return found;
    }

    /** What the app printed to the error stream while the action ran; it is printed there too. */
    protected static String errorsPrintedBy(Runnable action) {
        // The old stream is kept so that it is restored even when the action throws; autoflush
        // makes each println reach the buffer at once.
        final PrintStream err = System.err;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
            // Echoes the captured text so it still appears in the test output.
            err.print(printed);
        }
        return printed.toString();
    }

    /** Like waitFor, for what takes longer than its limit (a whole discovery run). */
    protected static void waitLong(String what, BooleanSupplier condition, Duration limit) {
        // Each round lets 100 ms pass on the main looper and then sleeps 100 ms of real time for
        // background threads. The deadline is checked only after the condition fails, so a
        // condition that is met late but within the limit still passes.
        final long end = System.currentTimeMillis() + limit.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForText(String text) {
        // The message lists every shown text, so a timeout shows what was on screen instead.
        waitFor("'" + text + "' in " + texts(), () -> find(text) != null);
    }

    /** Taps what shows the text: a list item (menus, spinners) or the clickable view around it. */
    protected static void tap(String text) {
        waitForText(text);
        View view = find(text);
        // Climbs from the text view. An AdapterView parent means the text is in a list row, so the
        // item click goes through the list with the row's position and id. Otherwise the first
        // clickable view on the way up is clicked. If the root is reached first, nothing is
        // clicked.
        while (view.getParent() instanceof View) {
            final View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                final AdapterView<?> list = (AdapterView<?>) parent;
                final int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            if (view.isClickable()) {
                view.performClick();
                break;
            }
            view = parent;
        }
        frames(Duration.ofMillis(500));
    }

    /** A finger's tap in the middle of the view, brought into sight first. */
    protected static void touch(View view) {
        // Down and up are sent to the root at the view's centre in window coordinates, 50 ms
        // apart, so the view sees a short tap and not a long press.
        final float[] at = centre(view);
        final long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        frames(Duration.ofMillis(500));
    }

    /** A finger that takes the view and drops it on the target. */
    protected static void drag(View view, View target) {
        final float[] from = centre(view);
        final float[] to = centre(target);
        final View root = view.getRootView();
        final long down = SystemClock.uptimeMillis();
        // while it drags, the list asks for a frame on every frame: frames come with the clock only
        ShadowChoreographer.setPaused(true);
        try {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
            for (int step = 1; step <= 10; step++) {
                // The drag is vertical only: x stays at the start. Example: from y 100 to y 300,
                // step 1 gives 100 + 20 + 4 = 124 and step 10 gives 304, always 4 px past the
                // straight line in the direction of travel.
                final float y = from[1] + (to[1] - from[1]) * step / 10 + Math.signum(to[1] - from[1]) * 4;
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, from[0], y, 0));
                // 16 ms per move is about one frame each, which the paused choreographer turns
                // into frames with the clock.
                idle(Duration.ofMillis(16));
            }
            // The finger lifts exactly at the target's y, without the 4 px.
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                    from[0], to[1], 0));
            idle(Duration.ofMillis(500));
        } finally {
            // Unpausing in finally keeps frames flowing for later code even if a dispatch throws.
            ShadowChoreographer.setPaused(false);
        }
        frames(Duration.ofMillis(500));
    }

    /**
     * Asks the parents to scroll the whole view into sight at once, and lets 50 ms of frames lay
     * out the scroll. It then returns the view's centre in window coordinates. Example: a 200×80
     * view at (40, 600) gives (140, 640). A null view fails the assertNotNull instead of throwing
     * later.
     */
    private static float[] centre(View view) {
        assertNotNull(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(Duration.ofMillis(50));
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** The view with that id in the nearest view around the given one that has one. */
    protected static View near(View view, int id) {
        // findViewById also matches the view itself, so a view with the id returns itself. If no
        // view up the chain has the id, the climb throws once it passes the root.
        View around = view;
        while (around.findViewById(id) == null) {
            around = (View) around.getParent();
        }
        return around.findViewById(id);
    }

    /** Taps the icon with that description (navigation and action icons) in the top window. */
    protected static void tapIcon(String description) {
        // Only the last window is searched and only the first match is clicked; no match makes
        // get(0) throw IndexOutOfBoundsException.
        final List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        final ArrayList<View> found = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(found.get(0));
        frames(Duration.ofMillis(500));
    }

    /** Opens the settings drawer with the navigation icon. */
    protected static void openDrawer(HomeActivity home) {
        // tapIcon already waits 500 ms; the extra frames let the drawer finish sliding before
        // isDrawerOpen is checked.
        tapIcon(string(R.string.a11y_action_home_open_nav_drawer));
        frames(Duration.ofMillis(500));
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    /** Asserts that the app started that screen (without building it). */
    protected static void assertStarted(Class<?> type) {
        // The one-element array lets the lambda keep the intent it pulled. getNextStartedActivity
        // removes the intent it returns, so the first started activity is the one compared, even
        // if it is of another type.
        final Intent[] intent = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () ->
                (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
    }

    /** A value of a device's state in the stand-in. */
    protected static JsonElement deviceState(String uid, String key) {
        // Returns the named member of the device's state object, or null when the state has no
        // such key.
        return server().find("devices", uid).getAsJsonObject("state").get(key);
    }

    /** Lets the given time pass on the main thread (animations, delayed messages). */
    protected static void idle(Duration duration) {
        // Runs everything due on the main looper within the duration and advances the clock by it.
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Lets the given time pass frame by frame, drawing every window as the screen would, so that
     * animations driven by drawing (drawers, drags) run.
     */
    protected static void frames(Duration duration) {
        // A 1×1 bitmap is enough, since the drawing matters for its effect on animations and not
        // for its pixels.
        final Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Example: 500 ms runs 32 steps (ms 0 to 496), so up to 512 ms pass.
        for (long ms = 0; ms < duration.toMillis(); ms += 16) {
            idle(Duration.ofMillis(16));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                window.draw(canvas);
            }
        }
        // A final idle runs whatever the last draw posted for now.
        ShadowLooper.idleMainLooper();
    }

    protected static String string(int id, Object... args) {
        // Formats the resource with the given arguments, using the application's current
        // resources.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static List<TextView> textViews(View view, List<TextView> found) {
        // A view that isn't VISIBLE hides its whole subtree, so the walk doesn't descend into it.
        // The visibility of ancestors above the starting view isn't checked.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
