/*
 * Runs the app's start paths end to end against EnetServer. The paths are: discovery finding the
 * server, discovery failing while the server is stopped, login with a wrong and then a right
 * password, logout, and a launch with a saved connection. Each step waits for the screen or text
 * that the app shows next before acting again.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.insta.enet.fle.LoginActivity;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;
import net.grandcentrix.insta.enet.remote.connectivity.ConnectivityChangeBroadcastReceiver;

/**
 * The start, discovery, login and logout.
 */
public class StartJobsTest extends HomeTestBase {

    @Test
    public void discoveryFindsTheServerAndOffersItForLogin() {
        launch();
        final LoginActivity login = next(LoginActivity.class);
        assertEquals(string(R.string.fle_login_hostname_connect_to, EnetServer.HOST),
                ((TextView) login.findViewById(R.id.server_connected_text)).getText().toString());
        assertEquals(string(R.string.login_username_hint),
                ((TextView) login.findViewById(R.id.username)).getHint().toString());
    }

    @Test
    public void withNoServerAnnouncedDiscoveryShowsItsErrorAndSearchesAgainOnOk() throws Exception {
        // The server is stopped so that discovery finds nothing. The finally block restarts it
        // even when the wait fails, so later tests still find it.
        EnetServer.stop();
        try {
            launch();
            waitForText(string(R.string.fle_discovery_searching));
            // Waits up to 45 seconds, longer than the usual waits, for discovery to give up and
            // show its error.
            waitLong("the DNS-SD error", () -> find(string(R.string.fle_connect_error_dnssd_message)) != null,
                    Duration.ofSeconds(45));
        } finally {
            EnetServer.start();
        }
        // OK is tapped only after the server runs again, so the new search finds it and opens
        // login.
        tap(string(R.string.generic_ok));
        next(LoginActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndTheRightOneOpensHomeWithTheUsersTabs() {
        launch();
        final LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, USER);
        type(login, R.id.password, "wrong");
        click(login, R.id.login_button);
        waitForText(string(R.string.login_error_authentication_message));
        // Dismissing the error keeps the same login screen, so the password field is simply
        // retyped.
        tap(string(R.string.generic_ok));

        type(login, R.id.password, USER_PASSWORD);
        click(login, R.id.login_button);
        next(HomeActivity.class);
        assertTrue(texts().contains(string(R.string.tab_rooms)));
        assertTrue(!texts().contains(string(R.string.tab_automation)));
    }

    @Test
    public void logoutForgetsTheServerAndStartsTheSearchAgain() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        openDrawer(home);
        click(home.findViewById(R.id.settingsUserItem).findViewById(R.id.menu_button));
        // errorsPrintedBy wraps the logout tap and the wait for discovery, and an empty string is
        // what the test expects from it.
        assertEquals("", errorsPrintedBy(() -> {
            tap(string(R.string.settings_drawer_logout));
            next(ServerDiscoveryActivity.class);
        }));
        // without the connection the launcher searches again instead of opening home
        next(LoginActivity.class);
    }

    @Test
    public void theStartWithASavedConnectionOpensHomeAtOnceAndFollowsTheNetwork() {
        loginAs(ADMIN, ADMIN_PASSWORD);
        // The earlier loginAs leaves a saved connection, so this second launch goes straight to
        // Home without discovery.
        launch();
        next(HomeActivity.class);
        // App's lifecycle observers run: in the foreground the network monitor listens
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.broadcastReceiver instanceof ConnectivityChangeBroadcastReceiver));
    }
}
