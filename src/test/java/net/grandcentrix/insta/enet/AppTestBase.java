/*
 * Base for end-to-end app tests under Robolectric. Tests drive the UI through type and click,
 * which idle the main looper after each step, and move between screens with next, which takes the
 * activity the app started and builds it as Android would. waitFor is the one place that waits for
 * background work, polling a condition while it runs the main looper until a deadline. Text
 * lookups match only views that are shown.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.compat.Compatibility;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.enetserver.ServerState;
import net.grandcentrix.insta.enet.fle.LoginActivity;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementActivity;

/**
 * Runs the app as Android would: App from the manifest, then the launcher, against the server
 * stand-in started once in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Accounts the tests log in with; ADMIN is also the name ServerChanges authenticates as.
     */
    protected static final String ADMIN = "admin";
    protected static final String ADMIN_PASSWORD = "admin1234";
    protected static final String USER = "anna";
    protected static final String USER_PASSWORD = "anna1234";

    private static final long TIMEOUT_MS = 20000;

    /** SharedPreferencesImpl's change id for telling listeners of a clear(). */
    private static final long CALLBACK_ON_CLEAR_CHANGE = 119147584L;

    @Before
    public void startServer() throws Exception {
        EnetServer.start();
    }

    /**
     * Android keeps a behaviour change off for an app that targets an SDK before the change, and
     * Robolectric leaves that to the test: from SDK 30 (R) on, SharedPreferences tell their
     * listeners of a clear().
     */
    @Before
    public void keepTheChangesOfLaterSdksOff() {
        final int target = RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion;
        Compatibility.setBehaviorChangeDelegate(new Compatibility.BehaviorChangeDelegate() {
            @Override
            public boolean isChangeEnabled(long changeId) {
                // Example: an app that targets 28 gets false for CALLBACK_ON_CLEAR_CHANGE, so
                // clearing preferences does not call their listeners; every other change id stays
                // on.
                return changeId != CALLBACK_ON_CLEAR_CHANGE || target >= Build.VERSION_CODES.R;
            }
        });
    }

    protected static ServerState server() {
        return EnetServer.state();
    }

    /** Runs the main looper and waits for background work until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock deadline, TIMEOUT_MS (20 s) after the call.
        final long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Idling first lets main-thread work posted by background threads run before the
            // condition is read.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so one that holds on the last pass
            // still passes; fail throws and so ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Gives background threads time to get on between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the app started, built and resumed as Android would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Class<A> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        final Intent[] intent = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            // getNextStartedActivity takes the intent off Robolectric's queue, so each started
            // activity is returned once and in start order.
            intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null;
        });
        assertNotNull(intent[0].getComponent());
        // A different activity started first fails the test instead of being skipped.
        if (!intent[0].getComponent().getClassName().equals(type.getName())) {
            fail("started " + intent[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return open(type, intent[0]);
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        final ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The launcher, as the manifest names it. */
    protected static ServerDiscoveryActivity launch() {
        return open(ServerDiscoveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServerDiscoveryActivity.class));
    }

    /** Starts the app, discovers the stand-in, logs in and accepts the privacy statement; returns Home. */
    protected static HomeActivity loginAs(String user, String password) {
        // The launcher activity is not kept; discovery has to start LoginActivity by itself.
        launch();
        final LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, user);
        type(login, R.id.password, password);
        click(login, R.id.login_button);
        // Home is started before the privacy statement and next takes intents in start order, so
        // this order is required.
        final HomeActivity home = next(HomeActivity.class);
        final PrivacyStatementActivity gate = next(PrivacyStatementActivity.class);
        click(gate, R.id.accept_button);
        // the accepted statement finishes and its window leaves the screen
        gate.getWindowManager().removeViewImmediate(gate.getWindow().getDecorView());
        return home;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        // findViewById gives null for an id not in the layout; this turns that into an assertion
        // failure.
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first view, the view itself or one of its children in order, that matches, or null. */
    protected static View findView(View view, Predicate<View> matches) {
        // Depth-first: the view before its children, and children in index order.
        if (matches.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findView(((ViewGroup) view).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view is a text view showing that text (shown on screen or not). */
    protected static boolean hasText(View view, String text) {
        return view instanceof TextView && text.equals(((TextView) view).getText().toString());
    }

    /** The shown text view with that text in the view or its children, or null. */
    protected static TextView findText(View view, String text) {
        // The whole text must match exactly, and the view must be shown.
        return (TextView) findView(view, v -> hasText(v, text) && v.isShown());
    }

    /** Whether the screen's own window shows the text. */
    protected static boolean shows(Activity activity, String text) {
        // Dialogs have windows of their own, so their text is not searched here.
        return findText(activity.getWindow().getDecorView(), text) != null;
    }
}
