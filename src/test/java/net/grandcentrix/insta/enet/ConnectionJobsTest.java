package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.enetserver.ServerChanges;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;

/**
 * K2-K6: what the app does in the background, on server and network changes.
 */
public class ConnectionJobsTest extends HomeTestBase {

    private static final String LIGHT = "light-living-ceiling";

    @Test
    public void inTheBackgroundTheAppStopsFollowingTheServerAndCatchesUpInTheForeground() throws Exception {
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: false}}");
        loginAs(ADMIN, ADMIN_PASSWORD);
        final TextView button = (TextView) near(find("Ceiling light"), R.id.button);
        final String off = button.getText().toString();
        process().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        idle(Duration.ofMinutes(5));
        sleep(1500);
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: true}}");
        sleep(2500);
        assertEquals(off, button.getText().toString());

        process().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        waitLong("the light shown on", () -> !off.equals(button.getText().toString()), Duration.ofSeconds(20));
    }

    @Test
    public void aChangedInstallationIsReadAgainWhileAnUpdateDialogShows() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        tap(string(R.string.tab_rooms));
        ServerChanges.run("put", "{collection: 'locations', object: {uid: 'k3-attic', name: 'Attic',"
                + " type: 'ROOM', parent: 'first-floor'}}");
        try {
            waitLong("the new room", () -> find("Attic") != null, Duration.ofSeconds(20));
            assertEquals(string(R.string.server_configuration_update_dialog_title),
                    shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
            waitLong("the dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10));
        } finally {
            ServerChanges.run("delete", "{collection: 'locations', uid: 'k3-attic'}");
        }
    }

    @Test
    public void aNetworkChangeReconnectsAConnectionThatWasLost() throws Exception {
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: false}}");
        loginAs(ADMIN, ADMIN_PASSWORD);
        final TextView button = (TextView) near(find("Ceiling light"), R.id.button);
        final String off = button.getText().toString();
        // the server forgets the session and, for a while, the password the app knows
        final String user = "{collection: 'users', object: {uid: 'user-admin', name: 'admin', group: 'ADMIN', password: '%s'}}";
        ServerChanges.run("put", String.format(user, "changed"));
        ServerChanges.dropSessions();
        sleep(3000);
        ServerChanges.run("put", String.format(user, ADMIN_PASSWORD));
        ServerChanges.run("setDevice", "{uid: '" + LIGHT + "', values: {on: true}}");
        sleep(2500);
        assertEquals(off, button.getText().toString());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitLong("the light shown on", () -> !off.equals(button.getText().toString()), Duration.ofSeconds(20));
    }

    @Test
    public void aServerWithAnotherVersionRestartsTheAppWithTheMismatchError() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        final String version = ServerChanges.setServerInfo("version", "3.0.0");
        try {
            ServerChanges.dropSessions();
            next(ServerDiscoveryActivity.class);
            waitForText(string(R.string.login_error_version_mismatch_message));
        } finally {
            ServerChanges.setServerInfo("version", version);
        }
    }

    @Test
    public void aServerWithAnotherProjectRestartsTheAppIntoHome() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        final String project = ServerChanges.setServerInfo("projectUid", "another-project");
        try {
            ServerChanges.dropSessions();
            next(ServerDiscoveryActivity.class);
            next(HomeActivity.class);
        } finally {
            ServerChanges.setServerInfo("projectUid", project);
        }
    }

    @Test
    public void aLostServerShowsTheNoNetworkSnackbarUntilItIsBack() throws Exception {
        loginAs(ADMIN, ADMIN_PASSWORD);
        final String noNetwork = string(R.string.error_snackbar_no_network);
        assertFalse(texts().contains(noNetwork));
        EnetServer.stop();
        try {
            waitLong("the snackbar", () -> find(noNetwork) != null, Duration.ofSeconds(20));
        } finally {
            EnetServer.start();
        }
        waitLong("the snackbar gone", () -> find(noNetwork) == null, Duration.ofSeconds(30));
    }

    private static LifecycleRegistry process() {
        return (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    }

    private static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
        idle(Duration.ofMillis(10));
    }
}
