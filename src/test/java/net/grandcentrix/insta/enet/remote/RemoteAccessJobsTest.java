/*
 * Tests remote access against the EnetServer test server by signing in on RemoteLoginActivity with
 * portal credentials. It then reads the server's remoteAccount record to see which email, if any,
 * is linked. Error cases are checked through the dialog's text and dismissed with its positive or
 * negative button. The remote switch and account deletion go through RemoteSettingsActivity, and
 * every change is awaited on the server record rather than assumed to be immediate.
 */
package net.grandcentrix.insta.enet.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.SettingsJobsTestBase;

/**
 * Remote access from the settings drawer: signing in to the portal account, which links it to the
 * server, and the remote-access settings.
 */
public class RemoteAccessJobsTest extends SettingsJobsTestBase {

    /**
     * Portal credentials the test server accepts; the error test changes one of them at a time.
     */
    private static final String EMAIL = "admin@example.com";
    private static final String PASSWORD = "portal1234";

    /** Every test starts from the server's data, with no remote account linked. */
    @Before
    public void freshServer() throws Exception {
        // Stopping before starting discards whatever the previous test left behind, such as a
        // linked account or a stopped server.
        EnetServer.stop();
        EnetServer.start();
    }

    /**
     * Logs in as the given app user first, so the same helper serves both the administrator and
     * the ordinary user cases.
     */
    private static RemoteLoginActivity openRemoteLogin(String user, String password) {
        drawerEntry(loginAs(user, password), R.id.remote_management);
        return next(RemoteLoginActivity.class);
    }

    private static void signIn(RemoteLoginActivity login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.login_button);
    }

    /**
     * Returns null when the server holds no remote account record, otherwise that record's email.
     * The record is looked up fresh on each call, never cached.
     */
    private static String linkedEmail() {
        return server().find("remoteAccount", "remote") == null ? null
                : server().find("remoteAccount", "remote").get("email").getAsString();
    }

    @Test
    public void signsInAndLinksTheServer() {
        final RemoteLoginActivity login = openRemoteLogin(ADMIN, ADMIN_PASSWORD);
        signIn(login, EMAIL, PASSWORD);
        final RemoteSettingsActivity settings = next(RemoteSettingsActivity.class);
        // A successful sign-in finishes the login screen and opens the settings. The account name
        // loads after the screen opens, so the test waits for it.
        assertTrue(login.isFinishing());
        waitFor("the account", () -> EMAIL.equals(text(settings, R.id.remote_account_name)));
        assertEquals(EMAIL, linkedEmail());
    }

    /** The portal's refusals, and a portal out of reach, each get the code's message. */
    @Test
    public void signInErrors() {
        final RemoteLoginActivity login = openRemoteLogin(ADMIN, ADMIN_PASSWORD);
        // A wrong password and a not-activated account each produce their own message. Answering
        // each dialog with the positive button keeps the login screen open for the next attempt.
        signIn(login, EMAIL, "wrong");
        assertEquals(string(R.string.remote_access_error_invalid_credentials_message), dialogText(dialog()));
        answer(POSITIVE);
        signIn(login, "new@example.com", PASSWORD);
        assertEquals(string(R.string.remote_access_error_portal_not_activated_message), dialogText(dialog()));
        answer(POSITIVE);
        assertFalse(login.isFinishing());
        assertNull(linkedEmail());

        // With the server stopped, the portal is unreachable, which yields the third message; the
        // @Before method restarts the server for the next test.
        EnetServer.stop();
        signIn(login, EMAIL, PASSWORD);
        assertEquals(string(R.string.remote_access_error_portal_not_reachable_message), dialogText(dialog()));
        assertFalse(login.isFinishing());
    }

    /** Only an administrator links the server. */
    @Test
    public void signInNeedsAnAdministrator() {
        final RemoteLoginActivity login = openRemoteLogin(USER, USER_PASSWORD);
        signIn(login, EMAIL, PASSWORD);
        assertEquals(string(R.string.remote_access_error_no_admin_message), dialogText(dialog()));
        answer(POSITIVE);
        assertFalse(login.isFinishing());
        assertNull(linkedEmail());
    }

    /** A server linked to another account is linked anew only when the user says so. */
    @Test
    public void signInAsAnotherAccountAsksBeforeOverwriting() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        drawerEntry(home, R.id.remote_management);
        // The first sign-in links a different account, so the second sign-in meets a server
        // already linked to another email.
        signIn(next(RemoteLoginActivity.class), "other@example.com", PASSWORD);
        next(RemoteSettingsActivity.class);

        // Calling start with Home as the context skips the drawer and opens the login screen
        // again, even though an account is already linked.
        RemoteLoginActivity.start(home);
        final RemoteLoginActivity login = next(RemoteLoginActivity.class);
        signIn(login, EMAIL, PASSWORD);
        final AlertDialog question = dialog();
        assertEquals(string(R.string.remote_access_error_server_email_mismatch_message,
                "other@example.com"), dialogText(question));
        // Declining leaves the earlier link untouched. Signing in again and accepting then
        // replaces it with the new email.
        answer(question, NEGATIVE);
        assertEquals("other@example.com", linkedEmail());

        signIn(login, EMAIL, PASSWORD);
        answer(POSITIVE);
        final RemoteSettingsActivity settings = next(RemoteSettingsActivity.class);
        waitFor("the account", () -> EMAIL.equals(text(settings, R.id.remote_account_name)));
        assertEquals(EMAIL, linkedEmail());
    }

    /** Register and forgot-password open the portal's pages in a custom tab. */
    @Test
    public void registerAndForgotPasswordOpenThePortal() {
        final RemoteLoginActivity login = openRemoteLogin(ADMIN, ADMIN_PASSWORD);
        click(login, R.id.create_account);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Both portal pages open as ACTION_VIEW intents carrying the custom-tabs session extra.
        // Forgot-password adds a path and an English language parameter to the same portal base
        // URL.
        assertEquals("https://127.0.0.1/", page.getDataString());
        assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));

        click(login, R.id.forgot_password);
        page = shadowOf(login).getNextStartedActivity();
        assertEquals("https://127.0.0.1/portal/password-forgotten?lang=en", page.getDataString());
        assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void switchesRemoteAccessOnAndOffThenDeletesTheAccount() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        RemoteLoginActivity.start(home);
        signIn(next(RemoteLoginActivity.class), EMAIL, PASSWORD);
        next(RemoteSettingsActivity.class);

        drawerEntry(home, R.id.remote_management);
        final RemoteSettingsActivity settings = next(RemoteSettingsActivity.class);
        waitFor("the account", () -> EMAIL.equals(text(settings, R.id.remote_account_name)));
        final SwitchCompat active = settings.findViewById(R.id.active_switch);
        // Remote access starts off after linking. Each click is followed by a wait on the server's
        // remoteEnabled flag, because the change reaches the server asynchronously.
        assertFalse(active.isChecked());
        click(active);
        waitFor("remote access on", () -> server().find("remoteAccount", "remote").get("remoteEnabled").getAsBoolean());
        click(active);
        waitFor("remote access off", () -> !server().find("remoteAccount", "remote").get("remoteEnabled").getAsBoolean());

        click(settings, R.id.menu_button);
        final PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener registered on the popup is called directly with the menu's first item,
        // which here deletes the account. The confirmation dialog is then accepted, and the test
        // waits for the settings screen to finish before checking that nothing is linked.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        answer(POSITIVE);
        waitFor("the settings to close", settings::isFinishing);
        assertNull(linkedEmail());
    }
}
