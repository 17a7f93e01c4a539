/*
 * Robolectric tests that drive the app against a running test server, which ServerChanges edits,
 * and check what the app does in the background. They cover a backgrounded process that ignores
 * server changes until it resumes, connectivity broadcasts that reconnect a lost session or reset
 * the network info, and installation, version or project changes that show a dialog or restart the
 * app. They also cover a stopped server that shows a snackbar until it is back. Most tests put the
 * users, locations and server info they change back in finally blocks, so later tests start from
 * the same data. The helpers network(), process() and sleep() fake Android connectivity, send
 * process lifecycle events, and pause in real time while still running the main looper.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.enetserver.ServerChanges;
import net.grandcentrix.insta.enet.fle.LoginActivity;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;

import timber.log.Timber;

/**
 * What the app does in the background, on server and network changes.
 */
public class ConnectionJobsTest extends HomeTestBase {

    /**
     * Device uid; the tests that use it switch it off first, so the button text read next is the
     * light's off label.
     */
    private static final String LIGHT = "light-living-ceiling";

    /**
     * Template for the admin user; %s is the password, so "changed" locks out the password the app
     * knows and ADMIN_PASSWORD puts it back.
     */
    private static final String ADMIN_USER =
            "{collection: 'users', object: {uid: 'user-admin', name: 'admin', group: 'ADMIN', password: '%s'}}";

    @Test
    public void inTheBackgroundTheAppStopsFollowingTheServerAndCatchesUpInTheForeground() throws Exception {
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: false}}");
        loginAs(ADMIN, ADMIN_PASSWORD);
        waitForText("Ceiling light");
        final TextView button = (TextView) near(find("Ceiling light"), R.id.button);
        final String off = button.getText().toString();
        // ON_STOP on the process lifecycle puts the app in the background; the five-minute idle
        // lets any delayed stop work run before the server changes.
        process().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        idle(Duration.ofMinutes(5));
        // Real sleeps, because the change travels from the server and cannot be hurried by idling
        // the looper.
        sleep(1500);
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: true}}");
        sleep(2500);
        // The label is still the off text, so the backgrounded app did not take the server's
        // change.
        assertEquals(off, button.getText().toString());

        // Back in the foreground, the app must catch up within 20 seconds.
        process().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        waitLong("the light shown on", () -> !off.equals(button.getText().toString()), Duration.ofSeconds(20));
    }

    @Test
    public void aChangedInstallationIsReadAgainWhileAnUpdateDialogShows() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        tap(string(R.string.tab_rooms));
        // Adding a room changes the installation, which should make the app read it again behind
        // the update dialog checked below.
        ServerChanges.run("put", "{collection: 'locations', object: {uid: 'k3-attic', name: 'Attic',"
                + " type: 'ROOM', parent: 'first-floor'}}");
        try {
            waitLong("the new room", () -> find("Attic") != null, Duration.ofSeconds(20));
            assertEquals(string(R.string.server_configuration_update_dialog_title),
                    shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
            waitLong("the dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10));
        } finally {
            // The room is deleted even when a wait fails, so later tests see the original
            // installation.
            ServerChanges.run("delete", "{collection: 'locations', uid: 'k3-attic'}");
        }
    }

    @Test
    public void aNetworkChangeReconnectsAConnectionThatWasLost() throws Exception {
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: false}}");
        loginAs(ADMIN, ADMIN_PASSWORD);
        waitForText("Ceiling light");
        final TextView button = (TextView) near(find("Ceiling light"), R.id.button);
        final String off = button.getText().toString();
        // the server forgets the session and, for a while, the password the app knows
        ServerChanges.run("put", String.format(ADMIN_USER, "changed"));
        // Sessions are dropped only after the password changed, so the app's reconnect fails; the
        // three seconds let it fail before the password returns.
        ServerChanges.dropSessions();
        sleep(3000);
        ServerChanges.run("put", String.format(ADMIN_USER, ADMIN_PASSWORD));
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: true}}");
        sleep(2500);
        // With the password back but no trigger, the app stays disconnected and the label stays
        // off.
        assertEquals(off, button.getText().toString());

        // The connectivity broadcast alone must bring the reconnect and the light's new state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitLong("the light shown on", () -> !off.equals(button.getText().toString()), Duration.ofSeconds(20));
    }

    @Test
    public void wifiThenMobileThenTheSameWifiResetsTheNetworkInfoEachTime() {
        loginAs(ADMIN, ADMIN_PASSWORD);
        // Copy-on-write because the tree may log on a background thread while the waits read the
        // size.
        final List<String> resets = new CopyOnWriteArrayList<>();
        final Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only reset messages count, so the count equals the number of network switches
                // seen.
                if (message.startsWith("Reset networkinfo!")) {
                    resets.add(message);
                }
            }
        };
        Timber.plant(tree);
        try {
            network(ConnectivityManager.TYPE_WIFI, "Home");
            waitFor("the reset to Wi-Fi", () -> resets.size() == 1);
            network(ConnectivityManager.TYPE_MOBILE, null);
            waitFor("the reset to mobile", () -> resets.size() == 2);
            network(ConnectivityManager.TYPE_WIFI, "Home");
            waitFor("the reset to the same Wi-Fi", () -> resets.size() == 3);
            // Even a return to the same Wi-Fi resets, and the message names the SSID and the mode.
            assertTrue(resets.get(2), resets.get(2).endsWith("to Home (LOCAL_FIRST)."));
        } finally {
            // Uprooted so the tree does not collect logs in later tests.
            Timber.uproot(tree);
        }
    }

    /** Only the network of that type is connected and active, as Android reports it; then it broadcasts. */
    private static void network(int type, String ssid) {
        final Application app = RuntimeEnvironment.getApplication();
        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // For each type, the requested one becomes connected and active and the other
        // disconnected; for MOBILE with a null ssid, Wi-Fi is DISCONNECTED with no extra info and
        // the Wi-Fi SSID is "<unknown ssid>".
        for (int each : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            final boolean on = each == type;
            final NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, each, 0, true, on);
            // The SSID is wrapped in double quotes, the way Android reports it.
            shadowOf(info).setExtraInfo(on && ssid != null ? '"' + ssid + '"' : null);
            shadowOf(connectivity).setNetworkInfo(each, info);
            if (on) {
                shadowOf(connectivity).setActiveNetworkInfo(info);
            }
        }
        final WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID(ssid != null ? '"' + ssid + '"' : "<unknown ssid>");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Short idle so the app's receiver handles the broadcast before the caller's waits.
        idle(Duration.ofMillis(300));
    }

    /**
     * The app restarts with the mismatch error; after Ok, a login while a network change tries the
     * saved connection again runs after that try and logs in with the new user.
     */
    @Test
    public void aServerWithAnotherVersionRestartsTheAppWithTheMismatchError() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        // setServerInfo returns the previous value, which the finally block puts back.
        final String version = ServerChanges.setServerInfo("version", "3.0.0");
        try {
            ServerChanges.dropSessions();
            next(ServerDiscoveryActivity.class);
            waitForText(string(R.string.login_error_version_mismatch_message));
            // the saved connection stays without a session, so the network change tries it again
            ServerChanges.run("put", String.format(ADMIN_USER, "changed"));
        } finally {
            // The version is restored before Ok is tapped, so the network change's retry meets a
            // matching server.
            ServerChanges.setServerInfo("version", version);
        }
        try {
            tap(string(R.string.generic_ok));
            final LoginActivity login = next(LoginActivity.class);
            type(login, R.id.username, USER);
            type(login, R.id.password, USER_PASSWORD);
            // the tap comes right behind the network change, before the try's result
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // The click is posted after the broadcast, so on the main looper it runs behind the
            // network change's work; idleMainLooper then runs both in that order.
            new Handler(Looper.getMainLooper()).post(login.findViewById(R.id.login_button)::performClick);
            ShadowLooper.idleMainLooper();
            final HomeActivity home = next(HomeActivity.class);
            // Rooms shown but no automation tab: the login used the new, non-admin user, not the
            // saved admin.
            assertTrue(shows(home, string(R.string.tab_rooms)));
            assertFalse(shows(home, string(R.string.tab_automation)));
        } finally {
            ServerChanges.run("put", String.format(ADMIN_USER, ADMIN_PASSWORD));
        }
    }

    @Test
    public void aServerWithAnotherProjectRestartsTheAppIntoHome() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        final String project = ServerChanges.setServerInfo("projectUid", "another-project");
        try {
            ServerChanges.dropSessions();
            // An empty string means the restart went through discovery into Home without printing
            // errors.
            assertEquals("", errorsPrintedBy(() -> {
                next(ServerDiscoveryActivity.class);
                next(HomeActivity.class);
            }));
        } finally {
            ServerChanges.setServerInfo("projectUid", project);
        }
    }

    @Test
    public void aLostServerShowsTheNoNetworkSnackbarUntilItIsBack() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        final String noNetwork = string(R.string.error_snackbar_no_network);
        assertFalse(texts().contains(noNetwork));
        // The server is started again in finally, so later tests have it even when the wait fails.
        EnetServer.stop();
        try {
            waitLong("the snackbar", () -> find(noNetwork) != null, Duration.ofSeconds(20));
        } finally {
            EnetServer.start();
        }
        // Waits up to 30 seconds for the reconnect to remove the snackbar.
        waitLong("the snackbar gone", () -> find(noNetwork) == null, Duration.ofSeconds(30));
    }

    /**
     * The cast lets tests send lifecycle events straight to the process lifecycle.
     */
    private static LifecycleRegistry process() {
        return (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    }

    /**
     * Sleeps in real time, then idles briefly so work posted meanwhile to the main looper runs
     * before the caller asserts.
     */
    private static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
        idle(Duration.ofMillis(10));
    }
}
