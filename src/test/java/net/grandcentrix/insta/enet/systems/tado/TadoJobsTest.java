/*
 * Tests the tado screens from the settings drawer against EnetServer. Tests that need tado
 * disconnected get there the way a user would: disconnected() goes through the login screen, which
 * forwards to the account screen while tado is connected, and removes the connection from that
 * screen's menu. ActivityControllers are kept wherever a screen must be paused, resumed or
 * destroyed by hand. Server state is read with server().find, and waitFor is used wherever the app
 * updates that state asynchronously.
 */
package net.grandcentrix.insta.enet.systems.tado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.SettingsJobsTestBase;

/**
 * tado from the settings drawer: connecting it with its bridge, its account screen with zones and
 * defaults, and assigning a zone to a room.
 */
public class TadoJobsTest extends SettingsJobsTestBase {

    /**
     * BRIDGE is the uid the bridge has in the server's hardwareDevices collection, so its absence
     * or presence shows whether setup ran.
     */
    private static final String EMAIL = "tado@example.com";
    private static final String PASSWORD = "tado1234";
    private static final String BRIDGE = "TB-0001";

    /**
     * Every test starts from the server's data: tado connected, its bridge in the house, the
     * heaters its zones in their rooms.
     */
    @Before
    public void freshServer() throws Exception {
        EnetServer.stop();
        EnetServer.start();
    }

    /** The next test class starts the server from its data again, with tado and its heaters. */
    @AfterClass
    public static void stopServer() {
        EnetServer.stop();
    }

    private static TadoLoginActivity openTado(HomeActivity home) {
        drawerEntry(home, R.id.partnersystem_tado);
        return next(TadoLoginActivity.class);
    }

    private static void signIn(TadoLoginActivity login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.login_button);
    }

    /**
     * Reads the state field of the server's single tado record; tests compare it with CONNECTED or
     * DISCONNECTED.
     */
    private static String tadoState() {
        return server().find("tado", "tado").get("state").getAsString();
    }

    /**
     * Drawer, then the login screen that skips to the account while tado is connected; the
     * finished login screen is gone, as on Android.
     */
    private static ActivityController<TadoAccountActivity> openAccount(HomeActivity home) {
        drawerEntry(home, R.id.partnersystem_tado);
        // The order matters: the login screen is taken first, then the account screen it started.
        // Destroying the finished login keeps it out of the way during later lifecycle steps.
        final ActivityController<TadoLoginActivity> login = nextController(TadoLoginActivity.class);
        final ActivityController<TadoAccountActivity> account = nextController(TadoAccountActivity.class);
        assertTrue(login.get().isFinishing());
        login.pause().stop().destroy();
        return account;
    }

    /** Removes tado in its account screen; the closed screen is gone, as on Android. */
    private static void disconnect(ActivityController<TadoAccountActivity> account) {
        click(account.get(), R.id.menu_button);
        final PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        answer(POSITIVE);
        waitFor("the account screen to close", account.get()::isFinishing);
        account.pause().stop().destroy();
        // Clears activities started during the disconnect, so the next next(...) call sees only
        // what the test triggers afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Home, with tado removed as the user does it. */
    private static HomeActivity disconnected() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        disconnect(openAccount(home));
        return home;
    }

    private static RecyclerView list(ActivityController<TadoAccountActivity> account, int id) {
        return account.get().findViewById(id);
    }

    /**
     * The sync button only becomes enabled once the account has loaded, so the test waits before
     * clicking. After the sync, the unassigned list must show exactly two zone titles.
     */
    private static void sync(ActivityController<TadoAccountActivity> account) {
        waitFor("sync enabled", () -> account.get().findViewById(R.id.sync_button).isEnabled());
        click(account.get(), R.id.sync_button);
        waitFor("the zones", () -> rows(list(account, R.id.unassigned_recyclerview), R.id.title).size() == 2);
    }

    /**
     * Connecting tado sets up its bridge, after removing tado, which takes the bridge and its
     * zones, the heaters, with it.
     */
    @Test
    public void connectsTadoAndSetsUpItsBridge() {
        final HomeActivity home = disconnected();
        // After disconnected(), the test checks that the bridge and a heater are gone, showing
        // that removal took them along before tado is reconnected.
        assertEquals("DISCONNECTED", tadoState());
        assertNull(server().find("hardwareDevices", BRIDGE));
        assertNull(server().find("devices", "heater-living"));
        final TadoLoginActivity login = openTado(home);
        // The login form group is shown only once the screen has settled on the disconnected case,
        // so the test waits for it before typing.
        waitFor("the login form", () -> login.findViewById(R.id.tado_login_group).isShown());
        signIn(login, EMAIL, PASSWORD);
        final TadoAccountActivity account = next(TadoAccountActivity.class);
        assertTrue(login.isFinishing());
        waitFor("the account", () -> EMAIL.equals(text(account, R.id.account_name)));
        assertEquals("CONNECTED", tadoState());
        // the connection's event may open the account while the bridge is still being made
        waitFor("the bridge", () -> server().find("hardwareDevices", BRIDGE) != null);
        final JsonObject bridge = server().find("hardwareDevices", BRIDGE);
        assertEquals("TADO_BRIDGE", bridge.get("type").getAsString());
        assertEquals("house", bridge.get("installationLocationUid").getAsString());
    }

    /** Each refusal of tado gets the code's message, and nothing is connected. */
    @Test
    public void loginErrors() {
        final TadoLoginActivity login = openTado(disconnected());
        signIn(login, EMAIL, "wrong");
        // A wrong password and a guest account with too few rights give different messages. After
        // both, the state stays DISCONNECTED and no bridge exists.
        assertEquals(string(R.string.tado_login_error_authentication), dialogText(dialog()));
        answer(POSITIVE);
        signIn(login, "guest@example.com", PASSWORD);
        assertEquals(string(R.string.tado_login_error_insufficient_permissions), dialogText(dialog()));
        answer(POSITIVE);
        assertFalse(login.isFinishing());
        assertEquals("DISCONNECTED", tadoState());
        assertNull(server().find("hardwareDevices", BRIDGE));
    }

    /** No bridge is set up while the installation is being commissioned. */
    @Test
    public void noBridgeWhileCommissioning() {
        final HomeActivity home = disconnected();
        // Setting the commissioning record to active before signing in makes the login answer with
        // the commissioning message, finish the screen, and create no bridge.
        final JsonObject ibn = server().find("ibn", "ibn");
        ibn.addProperty("active", true);
        server().set("ibn", ibn);
        final TadoLoginActivity login = openTado(home);
        signIn(login, EMAIL, PASSWORD);
        assertEquals(string(R.string.tado_login_error_active_ibn_message), dialogText(dialog()));
        answer(POSITIVE);
        assertTrue(login.isFinishing());
        assertNull(server().find("hardwareDevices", BRIDGE));
    }

    /** While another client edits tado, the screen says so and closes. */
    @Test
    public void anotherClientsLockClosesTheLogin() {
        // Writing another client's id into lockedBy makes the login screen report the lock and
        // finish as soon as it opens, before any sign-in.
        final JsonObject settings = server().find("tpsSettings", "tado");
        settings.addProperty("lockedBy", "another-client");
        server().set("tpsSettings", settings);
        final TadoLoginActivity login = openTado(loginAs(ADMIN, ADMIN_PASSWORD));
        assertEquals(string(R.string.tado_lock_error_active_ibn_message), dialogText(dialog()));
        answer(POSITIVE);
        assertTrue(login.isFinishing());
    }

    /** The heaters are the zones assigned to their rooms; a sync adds the zones tado has new. */
    @Test
    public void showsTheAccountSyncsItsZonesAndSetsTheDefaultEnd() {
        final ActivityController<TadoAccountActivity> account = openAccount(loginAs(ADMIN, ADMIN_PASSWORD));
        waitFor("the account", () -> EMAIL.equals(text(account.get(), R.id.account_name)));
        waitFor("the heaters in their rooms", () -> rows(list(account, R.id.assigned_recyclerview),
                R.id.subtitle).containsAll(java.util.Arrays.asList("Living room", "Bedroom", "Bathroom")));
        sync(account);
        // The two new zones appear in this order, both in the House location. The server record
        // for the office zone holds the same location uid.
        assertEquals(java.util.Arrays.asList("Office", "Guest room"),
                rows(list(account, R.id.unassigned_recyclerview), R.id.title));
        assertEquals("House", rows(list(account, R.id.unassigned_recyclerview), R.id.subtitle).get(0));
        assertEquals("house", server().find("devices", "tado-zone-office").get("location").getAsString());

        // Choosing the timer radio stores TIMER as the overlay mode, and the stored overlay
        // duration is asserted to be 60.
        click(account.get(), R.id.radio_timer);
        waitFor("timer as the default end", () -> "TIMER".equals(
                server().find("tpsSettings", "tado").get("overlayMode").getAsString()));
        assertEquals(60, server().find("tpsSettings", "tado").get("overlayDuration").getAsInt());
    }

    /** With its bridge gone, the account screen says so when it shows again. */
    @Test
    public void saysSoWhenTheBridgeIsGone() {
        final ActivityController<TadoAccountActivity> account = openAccount(loginAs(ADMIN, ADMIN_PASSWORD));
        waitFor("sync enabled", () -> account.get().findViewById(R.id.sync_button).isEnabled());
        // The bridge is removed while the account screen is stopped, so the not-found message must
        // come from the screen showing again on restart and resume.
        account.pause().stop();
        server().remove("hardwareDevices", BRIDGE);
        account.restart().resume();
        assertEquals(string(R.string.tado_account_error_bridge_not_found_message), dialogText(dialog()));
    }

    @Test
    public void assignsAZoneToARoom() {
        final ActivityController<TadoAccountActivity> account = openAccount(loginAs(ADMIN, ADMIN_PASSWORD));
        sync(account);
        // Clicking the Office row starts the zone assignment screen from the account screen.
        // Choosing Kitchen and the done action, then going back, returns to the account screen.
        clickRow(list(account, R.id.unassigned_recyclerview), R.id.title, "Office");
        final ForResult<TadoZoneAssignmentActivity> assignment =
                nextForResult(account, TadoZoneAssignmentActivity.class);
        assertEquals("Office", text(assignment.get(), R.id.zone_name));
        clickRow(assignment.get().findViewById(R.id.recyclerview), R.id.list_item_button, "Kitchen");
        // action reports whether the done item was handled, which must be true before going back.
        assertTrue(action(assignment.get(), R.id.action_done));
        assignment.back();

        waitFor("Office in the kitchen", () -> "kitchen".equals(
                server().find("devices", "tado-zone-office").get("location").getAsString()));
        // Office moves from the unassigned list to the assigned one. Its index among the titles
        // locates the matching subtitle, which must read Kitchen; -1 means it has not moved yet,
        // so the wait continues.
        waitFor("Office shown in the kitchen", () -> {
            final int office = rows(list(account, R.id.assigned_recyclerview), R.id.title).indexOf("Office");
            return office >= 0 && "Kitchen".equals(rows(list(account, R.id.assigned_recyclerview), R.id.subtitle).get(office));
        });
    }
}
