/*
 * Covers home for admin and plain user: the tabs, the at-home favourites and scenes, the building
 * overview's group actions, help and heater dialog, a room's cards and their order, the settings
 * drawer, and the favourites and scenes editors. Most tests first use ServerChanges.run to set a
 * device to a known value, so the expected result is a real change, and then wait on deviceState
 * until the server record shows it. Tests that edit the admin's favourites take a copy of the
 * record first and put it back in finally, so a failed assertion still leaves the favourites as
 * they were.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import net.grandcentrix.enetserver.EnetServer;
import net.grandcentrix.enetserver.ServerChanges;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountActivity;
import net.grandcentrix.insta.enet.account.list.AccountListActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.home.FavoritesSettingsActivity;
import net.grandcentrix.insta.enet.home.WebViewActivity;
import net.grandcentrix.insta.enet.home.scenes.ScenesFavoriteActivity;
import net.grandcentrix.insta.enet.home.settings.LicensesActivity;
import net.grandcentrix.insta.enet.remote.RemoteLoginActivity;
import net.grandcentrix.insta.enet.room.ModuleOrderActivity;
import net.grandcentrix.insta.enet.room.RoomOverviewActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoLoginActivity;

/**
 * Home, its at-home dashboard, the building and room overviews with their heater dialog, the
 * settings drawer and the favourites editors.
 */
public class HomeJobsTest extends HomeTestBase {

    @Test
    public void homeShowsAllTabsToAnAdminAndItsDrawer() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        // An admin sees all three tabs: at home, rooms and automation.
        assertTrue(texts().containsAll(Arrays.asList(string(R.string.tab_athome),
                string(R.string.tab_rooms), string(R.string.tab_automation))));
        openDrawer(home);
        // The drawer names the signed-in user and the host it is connected to.
        assertTrue(texts().containsAll(Arrays.asList(ADMIN, EnetServer.HOST)));
    }

    @Test
    public void atHomeShowsTheFavouritesAndMessagesAndAsksBeforeRunningAScene() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        waitForText("Radiator");
        // Compares the drawable resource the icon was created from, since a Drawable does not
        // carry its resource id itself.
        assertEquals(R.drawable.ic_notifications_white_new_24dp, shadowOf(
                home.getToolbar().getMenu().findItem(R.id.at_home_messages).getIcon()).getCreatedFromResId());
        waitForText("Sleep");
        // Touching a scene only asks first, with a message formatted with the scene's name;
        // nothing runs yet.
        touch(home.findViewById(R.id.scene_bubbles));
        waitForText(string(R.string.home_execute_scene_dialog_message, "Sleep"));
    }

    @Test
    public void aFavouriteSceneRunsOnTheServer() throws Exception {
        // Opening the blinds to 0 first makes position 100 proof that the Sleep scene closed them.
        ServerChanges.run("setDevice", "{uid: 'blinds-living', values: {position: 0}}");
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        waitForText("Sleep");
        touch(home.findViewById(R.id.scene_bubbles));
        tap(string(R.string.home_execute_scene_dialog_button_execute));
        waitFor("the blinds closed", () -> deviceState("blinds-living", "position").getAsInt() == 100);
    }

    @Test
    public void aFavouriteDeviceIsSwitchedFromTheListAndOpensItsDetails() throws Exception {
        ServerChanges.run("setDevice", "{uid: 'light-living-ceiling', values: {on: false}}");
        loginAs(ADMIN, ADMIN_PASSWORD);
        waitForText("Ceiling light");
        // The row's button next to the label switches the light, which starts off; touching the
        // name itself opens the detail screen.
        touch(near(find("Ceiling light"), R.id.button));
        waitFor("the light on", () -> deviceState("light-living-ceiling", "on").getAsBoolean());
        touch(find("Ceiling light"));
        assertStarted(LightDetailActivity.class);
    }

    @Test
    public void groupActionsOfTheBuildingOverviewSwitchTheLightsAndHeatersOfAFloor() throws Exception {
        // All three are put in the opposite state first, so "on" and "AUTOMATIC" can only come
        // from the group actions.
        ServerChanges.run("setDevice", "{uid: 'dimmer-living-reading', values: {on: false}}");
        ServerChanges.run("setDevice", "{uid: 'light-kitchen', values: {on: false}}");
        ServerChanges.run("setDevice", "{uid: 'heater-bedroom', values: {mode: 'OFF'}}");
        loginAs(ADMIN, ADMIN_PASSWORD);
        tap(string(R.string.tab_rooms));
        click(near(find("Ground floor"), R.id.control_light));
        tap(string(R.string.location_action_lights_on));
        waitFor("the lights on", () -> deviceState("dimmer-living-reading", "on").getAsBoolean()
                && deviceState("light-kitchen", "on").getAsBoolean());
        // the locked light stays as it is
        assertFalse(deviceState("light-terrace", "on").getAsBoolean());
        // with tado connected, a floor's heaters have their control too
        waitFor("the heater control", () -> near(find("First floor"), R.id.control_heater).isShown());
        click(near(find("First floor"), R.id.control_heater));
        tap(string(R.string.location_action_heater_automatic));
        waitFor("the heaters automatic", () -> "AUTOMATIC".equals(
                deviceState("heater-bedroom", "mode").getAsString()));
    }

    /** The building overview's heater dialog: the heaters of a floor stay manual for the time chosen. */
    @Test
    public void theHeatersOfAFloorStayManualForTheChosenTime() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        tap(string(R.string.tab_rooms));
        waitFor("the heater control", () -> near(find("Ground floor"), R.id.control_heater).isShown());
        click(near(find("Ground floor"), R.id.control_heater));
        tap(string(R.string.location_action_heater_manual));
        // The dialog is found by its fragment tag, and its view exists only once the fragment is
        // added.
        waitFor("the heater dialog", () -> home.getSupportFragmentManager()
                .findFragmentByTag("OverlayTerminationDialog") != null);
        final View dialog = home.getSupportFragmentManager()
                .findFragmentByTag("OverlayTerminationDialog").getView();
        click(dialog.findViewById(R.id.radio_timer));
        // The digits 1, 3, 0 read as 1:30, so the server must get a timer overlay of 5400 seconds,
        // that is 90 times 60.
        for (String digit : new String[] {"1", "3", "0"}) {
            ((EditText) dialog.findViewById(R.id.duration_input_view)).append(digit);
        }
        click(dialog.findViewById(R.id.ok));
        waitFor("an hour and a half manual", () -> {
            final JsonElement overlay = deviceState("heater-living", "overlay");
            // The type of overlay is checked before it is read as an object, so an overlay that is
            // not an object makes the condition false rather than failing.
            return "MANUAL".equals(deviceState("heater-living", "mode").getAsString())
                    && overlay.isJsonObject()
                    && "TIMER".equals(overlay.getAsJsonObject().get("mode").getAsString())
                    && overlay.getAsJsonObject().get("duration").getAsInt() == 5400;
        });
    }

    @Test
    public void theHelpOfTheBuildingOverviewHidesTheStatusIcons() throws Exception {
        // With the kitchen light on, its status icon is visible before the help switch hides it.
        ServerChanges.run("setDevice", "{uid: 'light-kitchen', values: {on: true}}");
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        tap(string(R.string.tab_rooms));
        final View kitchenLight = near(find("Kitchen"), R.id.status_light);
        waitFor("the light icon", () -> kitchenLight.getVisibility() == View.VISIBLE);
        shadowOf(home).clickMenuItem(R.id.building_overview_help);
        waitForText(string(R.string.a11y_room_info_lights_on));
        // The switch sits in the same window as the help text, so it is looked up from that text's
        // root view.
        click(find(string(R.string.a11y_room_info_lights_on)).getRootView().findViewById(R.id.settings_switch));
        waitFor("the light icon hidden", () -> kitchenLight.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aRoomShowsItsDevicesAndSetsItsHeatersToManual() throws Exception {
        // Starts in automatic so manual mode is a real change.
        ServerChanges.run("setDevice", "{uid: 'heater-living', values: {mode: 'AUTOMATIC'}}");
        final RoomOverviewActivity room = openRoom("Living room");
        assertTrue(texts().containsAll(Arrays.asList("Ceiling light", "Window blinds", "Radiator",
                string(R.string.card_title_heater))));
        click(near(find(string(R.string.card_title_heater)), R.id.menu_button));
        tap(string(R.string.location_action_heater_manual));
        waitFor("the heater dialog", () -> room.getSupportFragmentManager()
                .findFragmentByTag("OverlayTerminationDialog") != null);
        // OK is pressed without choosing an end, which accepts the dialog's default.
        click(room.getSupportFragmentManager().findFragmentByTag("OverlayTerminationDialog")
                .getView().findViewById(R.id.ok));
        waitFor("the heater in manual mode", () -> "MANUAL".equals(deviceState("heater-living", "mode").getAsString()));
    }

    @Test
    public void theModuleCardsOfARoomAreReordered() {
        final RoomOverviewActivity room = openRoom("Living room");
        // Before editing, the lights card is above the blinds card.
        assertTrue(top(room, R.id.lights_module) < top(room, R.id.blinds_module));
        shadowOf(room).clickMenuItem(R.id.room_overview_edit_order);
        next(ModuleOrderActivity.class);
        // Dragging the lighting card's handle onto the blinds card puts lighting below blinds;
        // reopening the room shows the saved order.
        drag(near(find(string(R.string.card_title_lighting)), R.id.reorder_handle_icon),
                find(string(R.string.card_title_blinds)));
        RoomOverviewActivity.startForLocation(room, "living-room");
        final RoomOverviewActivity again = next(RoomOverviewActivity.class);
        assertTrue(top(again, R.id.lights_module) > top(again, R.id.blinds_module));
    }

    @Test
    public void theDrawerShowsTheConnectionAndOpensItsEntries() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        openDrawer(home);
        assertTrue(texts().containsAll(Arrays.asList(ADMIN, EnetServer.HOST,
                string(R.string.generic_status_inactive))));
        // Each entry pairs a drawer label with the screen it must start; the drawer is opened
        // again before each tap.
        final Object[][] entries = {
                {R.string.settings_drawer_manage_users, AccountListActivity.class},
                {R.string.settings_drawer_remote_access, RemoteLoginActivity.class},
                {R.string.settings_partnersystems_tado, TadoLoginActivity.class},
                {R.string.settings_drawer_imprint, WebViewActivity.class},
                {R.string.settings_drawer_licenses, LicensesActivity.class},
                {R.string.settings_drawer_privacy, WebViewActivity.class}};
        for (Object[] entry : entries) {
            openDrawer(home);
            tap(string((Integer) entry[0]));
            assertStarted((Class<?>) entry[1]);
        }
        openDrawer(home);
        // Tapping the user's name in the drawer opens the editor for the current account.
        tap(ADMIN);
        assertStarted(EditCurrentAccountActivity.class);
    }

    @Test
    public void theDrawerOffersAUserNeitherUserManagementNorTado() {
        openDrawer(loginAs(USER, USER_PASSWORD));
        assertTrue(texts().contains(USER));
        // A plain user gets neither user management nor the partner system entry.
        assertFalse(texts().contains(string(R.string.settings_drawer_manage_users)));
        assertFalse(texts().contains(string(R.string.settings_partnersystems_tado)));
    }

    @Test
    public void aFavouriteDeviceIsRemovedInTheFavouritesEditor() throws Exception {
        // Copy of the favourites record that is written back in finally, whatever the test did to
        // it.
        final JsonObject favorites = server().find("favorites", ADMIN);
        try {
            loginAs(ADMIN, ADMIN_PASSWORD);
            waitForText("Radiator");
            click(near(find(string(R.string.home_module_favorites_title)), R.id.menu_button));
            tap(string(R.string.home_module_favorites_menu_edit_order));
            final FavoritesSettingsActivity settings = next(FavoritesSettingsActivity.class);
            waitFor("the radiator in the editor", () -> shows(settings, "Radiator"));
            click(near(find("Radiator"), R.id.checkbox));
            tapIcon(string(R.string.favorites_settings_remove));
            // The server record must lose the radiator first, then the editor's list must drop it.
            waitFor("the radiator no favourite", () -> !server().find("favorites", ADMIN)
                    .getAsJsonArray("devices").toString().contains("heater-living"));
            waitFor("the radiator gone from the editor", () -> !shows(settings, "Radiator"));
        } finally {
            ServerChanges.run("put", "{collection: 'favorites', object: " + favorites + "}");
        }
    }

    @Test
    public void aSceneIsMadeAFavouriteInTheScenesEditor() throws Exception {
        // Same copy and restore as the favourites editor test, here for the scenes array.
        final JsonObject favorites = server().find("favorites", ADMIN);
        try {
            final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
            waitForText("Sleep");
            click(home.findViewById(R.id.scenes_edit_icon));
            next(ScenesFavoriteActivity.class);
            tap("Away");
            waitFor("the scene a favourite", () -> server().find("favorites", ADMIN)
                    .getAsJsonArray("scenes").toString().contains("scene-away"));
        } finally {
            ServerChanges.run("put", "{collection: 'favorites', object: " + favorites + "}");
        }
    }

    /**
     * Signs in as admin, opens the rooms tab and touches the named room, then waits for its name
     * on the room screen.
     */
    private static RoomOverviewActivity openRoom(String name) {
        loginAs(ADMIN, ADMIN_PASSWORD);
        tap(string(R.string.tab_rooms));
        touch(find(name));
        final RoomOverviewActivity room = next(RoomOverviewActivity.class);
        waitForText(name);
        return room;
    }

    /**
     * Lets 100 ms of frames pass so the cards are laid out; getTop is relative to the parent, so
     * tops compare only cards that share one.
     */
    private static int top(RoomOverviewActivity room, int card) {
        frames(java.time.Duration.ofMillis(100));
        return room.findViewById(card).getTop();
    }
}
