/*
 * Drives each device detail screen the way a user would: it logs in, opens the device from its
 * room, presses controls or toolbar items, and then waits until both the screen's text and the
 * device's record on the server show the expected result. A test whose expected numbers depend on
 * a starting value either writes that value into the server record before opening the screen, or
 * reads the current value first and reasons from it. Tests that toggle something shared, such as a
 * favourite or a light, toggle it back before returning so that later tests see the same data.
 * Each waitFor names the condition that must hold before the next step.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailActivity;
import net.grandcentrix.insta.enet.parameter.ParameterActivity;
import net.grandcentrix.insta.enet.room.RoomOverviewActivity;
import net.grandcentrix.insta.enet.util.DurationFormatter;

/**
 * The device detail screens, each opened by tapping the device in its room.
 */
public class DeviceDetailJobsTest extends DeviceScreenTestBase {

    /**
     * Finds the user's favourites record and checks whether its devices array, as JSON text,
     * contains the uid in quotes, so that "light-1" cannot match inside "light-10". A missing
     * record or a missing devices key counts as not a favourite.
     */
    private static boolean isFavourite(String user, String deviceUid) {
        final JsonObject favourites = server().find("favorites", user);
        return favourites != null && favourites.has("devices")
                && favourites.getAsJsonArray("devices").toString().contains("\"" + deviceUid + "\"");
    }

    /**
     * The favourite item's title switches between the add and remove accessibility strings, so the
     * title shows which state the screen believes the device is in.
     */
    private static String favouriteTitle(android.app.Activity detail) {
        return menuItem(detail, R.id.device_detail_favorite).getTitle().toString();
    }

    @Test
    public void commonActionsMarkAFavouriteAndOpenTheParameters() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        final LightDetailActivity light = openDevice(home, "living-room", "Ceiling light",
                LightDetailActivity.class);
        // Reads the starting state instead of assuming one, so the test holds whichever way
        // earlier runs left it. titles[0] is the add title and titles[1] the remove title: for was
        // == false the menu should now offer "add", and after one click it should offer "remove".
        final boolean was = isFavourite(ADMIN, "light-living-ceiling");
        final String[] titles = {light.getString(R.string.a11y_action_add_to_favorites),
                light.getString(R.string.a11y_action_remove_from_favorites)};
        // Waits until the menu reflects the server's state before the first click, so the click
        // does not toggle from a state that is not yet loaded.
        waitFor("favourite state", () -> titles[was ? 1 : 0].equals(favouriteTitle(light)));

        clickMenu(light, R.id.device_detail_favorite);
        // The title flips as soon as the item is selected, while the server record changes only
        // after a round trip, so the title is asserted at once and the record is waited for.
        assertEquals(titles[was ? 0 : 1], favouriteTitle(light));
        waitFor("favourite changed", () -> isFavourite(ADMIN, "light-living-ceiling") != was);
        // The second toggle restores the original favourite state for other tests.
        clickMenu(light, R.id.device_detail_favorite);
        assertEquals(titles[was ? 1 : 0], favouriteTitle(light));
        waitFor("favourite back", () -> isFavourite(ADMIN, "light-living-ceiling") == was);

        // Signed in as admin, the parameter item is shown, and it opens the parameter screen
        // titled with the device's name.
        assertTrue(menuItem(light, R.id.device_detail_parameter).isVisible());
        clickMenu(light, R.id.device_detail_parameter);
        assertEquals("Ceiling light", next(ParameterActivity.class).getTitle().toString());
    }

    /**
     * The blinds' current position as the server stores it.
     */
    private static int position() {
        return state("blinds-living").get("position").getAsInt();
    }

    @Test
    public void blindsStopOnTheirWayStepAndTurnTheirSlats() {
        // Position 0 is written before the screen opens, so a full close has the whole range to
        // travel and the stop can catch it partway.
        final JsonObject device = server().find("devices", "blinds-living");
        device.getAsJsonObject("state").addProperty("position", 0);
        server().set("devices", device);
        final BlindsDetailActivity blinds = openDevice(loginAs(ADMIN, ADMIN_PASSWORD),
                "living-room", "Window blinds", BlindsDetailActivity.class);
        waitFor("position shown", () -> "0%".equals(text(blinds, R.id.blinds_position)));
        final View stop = blinds.findViewById(R.id.blinds_stop);
        final View step = blinds.findViewById(R.id.blinds_open_incremental);

        click(blinds, R.id.blinds_close_full);
        // The stop button is shown and enabled only while the blinds move; a shown position other
        // than 0% proves the motion has begun.
        waitFor("on the way", () -> stop.getVisibility() == View.VISIBLE && stop.isEnabled()
                && !"0%".equals(text(blinds, R.id.blinds_position)));
        click(stop);
        // Stopped means stop is hidden, the step control is usable again, the server says not
        // moving, and the screen shows the same position as the server.
        waitFor("stopped", () -> stop.getVisibility() == View.GONE && step.isEnabled()
                && !state("blinds-living").get("moving").getAsBoolean()
                && (position() + "%").equals(text(blinds, R.id.blinds_position)));
        final int stopped = position();
        // A value strictly between 0 and 100 proves the stop caught the blinds on their way rather
        // than at an end.
        assertTrue(stopped + "%", stopped > 0 && stopped < 100);

        // One tap on the open step lowers the shown position at once, for example from 37% to 36%;
        // the server record catches up after its round trip.
        tap(step);
        assertEquals(stopped - 1 + "%", text(blinds, R.id.blinds_position));
        waitFor("one step", () -> position() == stopped - 1);

        final SeekBar slats = blinds.findViewById(R.id.slats_controller);
        waitFor("slats usable", slats::isEnabled);
        // A finger down and up in the middle of the slats bar sets its progress there, and the
        // server's slats value must then equal that progress.
        touch(slats, MotionEvent.ACTION_DOWN);
        touch(slats, MotionEvent.ACTION_UP);
        final int turned = slats.getProgress();
        assertTrue(turned > 0);
        waitFor("slats turned to " + turned,
                () -> state("blinds-living").get("slats").getAsInt() == turned);
    }

    @Test
    public void dimmerSwitchesOnAndDims() {
        final DimmerDetailActivity dimmer = openDevice(loginAs(ADMIN, ADMIN_PASSWORD),
                "living-room", "Reading lamp", DimmerDetailActivity.class);
        // Reads the current level so the expected values follow from it rather than from a fixed
        // start.
        final JsonObject before = state("dimmer-living-reading");
        final int level = before.get("dimValue").getAsInt();
        // When the lamp is on, the test first waits for its level on screen and then switches it
        // off, so both branches reach the same off state.
        if (before.get("on").getAsBoolean()) {
            waitFor("dimmer on", () -> (level + "%").equals(text(dimmer, R.id.dim_value)));
            click(dimmer, R.id.switch_button);
        }
        waitFor("dimmer off", () -> "Off".equals(text(dimmer, R.id.dim_status_text))
                && !state("dimmer-living-reading").get("on").getAsBoolean());

        click(dimmer, R.id.switch_button);
        // Switching on shows the stored level again, or 100 when that level was 0; for example,
        // level 0 gives "100%".
        final int on = level > 0 ? level : 100;
        final View darker = dimmer.findViewById(R.id.dim_decrement);
        waitFor("dimmer on", () -> (on + "%").equals(text(dimmer, R.id.dim_value))
                && state("dimmer-living-reading").get("on").getAsBoolean() && darker.isEnabled());
        assertEquals("Switch off", text(dimmer, R.id.switch_button));

        // One tap on the decrement lowers the shown level by one percent at once, for example from
        // 100% to 99%, and the server follows.
        tap(darker);
        assertEquals((on - 1) + "%", text(dimmer, R.id.dim_value));
        waitFor("one step darker",
                () -> state("dimmer-living-reading").get("dimValue").getAsInt() == on - 1);
    }

    /** A quick drag of the ring's thumb from half to three quarters sets what the thumb shows. */
    @Test
    public void dimmerFollowsAQuickDragOfTheRing() {
        // On at 50 puts the thumb at a known angle before the drag starts.
        final JsonObject device = server().find("devices", "dimmer-living-reading");
        device.getAsJsonObject("state").addProperty("on", true);
        device.getAsJsonObject("state").addProperty("dimValue", 50);
        server().set("devices", device);
        final DimmerDetailActivity dimmer = openDevice(loginAs(ADMIN, ADMIN_PASSWORD),
                "living-room", "Reading lamp", DimmerDetailActivity.class);
        final View ring = dimmer.findViewById(R.id.dim_controller);
        waitFor("half shown", () -> "50%".equals(text(dimmer, R.id.dim_value)) && ring.isEnabled());
        // Runs a second of pending main-thread work so that nothing queued while the screen opened
        // acts on the ring during the drag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the thumb at half is right of the centre, three quarters is straight below it
        final float thumb = dimmer.getResources().getDimension(R.dimen.ccb_default_thumb_radius);
        // The thumb's track radius is half the ring's smaller side less the thumb radius. With a
        // 200 by 200 ring and a thumb of 10, radius is 90 and x is 100.
        final float radius = Math.min(ring.getWidth(), ring.getHeight()) / 2f - thumb;
        final float x = ring.getWidth() / 2f;
        final long time = SystemClock.uptimeMillis();
        // With those numbers, the finger goes down at (180, 90), moves to (100, 170), and lifts
        // there 40 ms after touching, which makes it a quick drag.
        ring.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
                x + radius - thumb, radius, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE,
                x, 2 * radius - thumb, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP,
                x, 2 * radius - thumb, 0));
        // Both the shown value and the server record must read 75.
        waitFor("three quarters", () -> "75%".equals(text(dimmer, R.id.dim_value))
                && state("dimmer-living-reading").get("dimValue").getAsInt() == 75);
    }

    @Test
    public void heaterModesAndTargetTemperature() {
        final HeaterDetailActivity heater = openDevice(loginAs(ADMIN, ADMIN_PASSWORD),
                "living-room", "Radiator", HeaterDetailActivity.class);
        // Automatic mode sets the target from the schedule, which is read next as the base for the
        // manual step.
        click(heater, R.id.mode_automatic);
        waitFor("automatic", () -> "Automatic".equals(text(heater, R.id.temperature_status_text))
                && "AUTOMATIC".equals(state("heater-living").get("mode").getAsString()));
        final float schedule = state("heater-living").get("targetTemperature").getAsFloat();

        click(heater, R.id.mode_manual);
        final View warmer = heater.findViewById(R.id.temperature_increment);
        waitFor("manual", () -> "MANUAL".equals(state("heater-living").get("mode").getAsString())
                && warmer.isEnabled());
        // the heater is a tado zone: leaving automatic, it keeps tado's default end
        assertEquals(server().find("tpsSettings", "tado").get("overlayMode").getAsString(),
                state("heater-living").getAsJsonObject("overlay").get("mode").getAsString());
        // One tap raises the target by half a degree, for example 20.0 to "20.5°". The exact float
        // comparison holds because 0.5 is exactly representable.
        tap(warmer);
        waitFor("half a degree more", () -> (schedule + 0.5f + "°").equals(
                text(heater, R.id.temperature_value))
                && state("heater-living").get("targetTemperature").getAsFloat() == schedule + 0.5f);

        // Toggling switches the heater off; the status text may carry more after "Off", so only
        // its start is checked.
        click(heater, R.id.toggle_mode);
        waitFor("off", () -> "OFF".equals(state("heater-living").get("mode").getAsString()));
        assertTrue(text(heater, R.id.temperature_status_text).startsWith("Off"));
    }

    @Test
    public void lightFromTheRoomsTab() {
        final HomeActivity home = loginAs(USER, USER_PASSWORD);
        // The tab's label is a child of the clickable tab view, so the click goes to its parent.
        click((View) find(home.findViewById(R.id.tab_bar), "Rooms").getParent());
        final RoomOverviewActivity room = tapDevice(home, "Living room", RoomOverviewActivity.class);
        final LightDetailActivity light = tapDevice(room, "Ceiling light", LightDetailActivity.class);
        // The light's starting state is read so the test can expect the opposite and then restore
        // it.
        final boolean wasOn = state("light-living-ceiling").get("on").getAsBoolean();

        click(light, R.id.switch_button);
        waitFor("light switched", () -> state("light-living-ceiling").get("on").getAsBoolean() != wasOn
                && text(light, R.id.light_status).equals(wasOn ? "Off" : "On"));
        // Switching again puts the light back for later tests.
        click(light, R.id.switch_button);
        waitFor("light back", () -> state("light-living-ceiling").get("on").getAsBoolean() == wasOn);
    }

    @Test
    public void switchTurnsOn() {
        final SwitchDetailActivity socket = openDevice(loginAs(ADMIN, ADMIN_PASSWORD), "kitchen",
                "Coffee machine", SwitchDetailActivity.class);
        // Only one direction is checked, whichever is opposite to the starting state, for example
        // "Off" to "On".
        final boolean wasOn = state("switch-coffee").get("on").getAsBoolean();
        click(socket, R.id.switch_icon);
        waitFor("switched", () -> state("switch-coffee").get("on").getAsBoolean() != wasOn
                && text(socket, R.id.switch_status).equals(wasOn ? "Off" : "On"));
    }

    @Test
    public void tactileDevicesAreOnWhileHeld() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        final TactileSwitchDetailActivity opener = openDevice(home, "hall", "Door opener",
                TactileSwitchDetailActivity.class);
        // The opener is held and released twice to show it can be pressed again once released.
        holdAndRelease(opener, R.id.switch_button, "switch-hall-door", "Active", "Inactive");
        holdAndRelease(opener, R.id.switch_button, "switch-hall-door", "Active", "Inactive");

        final TactileLightDetailActivity light = openDevice(home, "kitchen", "Kitchen light",
                TactileLightDetailActivity.class);
        holdAndRelease(light, R.id.switch_icon, "light-kitchen", "On", "Off");
    }

    /**
     * Each press reaches the server; the screen takes the next once the server has answered, and
     * the finger is lifted when the screen has answered the press.
     */
    private static void holdAndRelease(android.app.Activity screen, int control, String uid,
            String on, String off) {
        final View press = screen.findViewById(control);
        // Waits until the control accepts input before the first touch.
        waitFor("usable", press::isEnabled);
        touch(press, MotionEvent.ACTION_DOWN);
        waitFor("held", () -> state(uid).get("on").getAsBoolean()
                && on.equals(text(screen, R.id.switch_status)) && press.isEnabled());
        touch(press, MotionEvent.ACTION_UP);
        waitFor("released", () -> !state(uid).get("on").getAsBoolean()
                && off.equals(text(screen, R.id.switch_status)));
    }

    @Test
    public void userGetsNoParametersAndALockedDeviceSaysWhyItIsBlocked() {
        final HomeActivity home = loginAs(USER, USER_PASSWORD);
        final LightDetailActivity light = openDevice(home, "living-room", "Ceiling light",
                LightDetailActivity.class);
        // Waits until the screen has loaded the device, so a hidden parameter item is not merely a
        // menu not yet built.
        waitFor("light shown", () -> light.findViewById(R.id.switch_button).isEnabled());
        // Signed in as a plain user, the parameter item is hidden.
        assertFalse(menuItem(light, R.id.device_detail_parameter).isVisible());

        final LightDetailActivity locked = openDevice(home, "terrace", "Garden light",
                LightDetailActivity.class);
        // The blocked item appears only for the locked terrace light, and it opens a dialog that
        // gives the reason.
        waitFor("locked", () -> menuItem(locked, R.id.device_detail_blocked).isVisible());
        clickMenu(locked, R.id.device_detail_blocked);
        assertEquals(locked.getString(R.string.device_locked_dialog_message),
                ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText()
                        .toString());
    }

    @Test
    public void overrideTimerOutsideOneMinuteToADayIsRefused() {
        final HeaterDetailActivity heater = openDevice(loginAs(ADMIN, ADMIN_PASSWORD),
                "bedroom", "Radiator", HeaterDetailActivity.class);
        click(heater, R.id.mode_manual);
        final View condition = heater.findViewById(R.id.condition_button);
        waitFor("manual", () -> condition.getVisibility() == View.VISIBLE);
        // The whole state as text is kept, so any change sent by the refused dialog would show up
        // in the comparison.
        final String before = state("heater-bedroom").toString();

        click(condition);
        final DialogFragment fragment = (DialogFragment) heater.getSupportFragmentManager()
                .findFragmentByTag("OverlayTerminationDialog");
        final View dialog = fragment.getView();
        click(dialog.findViewById(R.id.radio_timer));
        final EditText duration = dialog.findViewById(R.id.duration_input_view);
        // Digits are typed one by one. As in the home test, where 1, 3, 0 becomes 5400 seconds,
        // they read as hours then minutes, so 2500 means 25 hours, more than a day.
        for (String digit : new String[] {"2", "5", "0", "0"}) {
            duration.append(digit);
        }
        click(dialog.findViewById(R.id.ok));
        // The dialog is still added after OK because the input was refused, and the input layout
        // shows the out-of-range error.
        assertTrue(fragment.isAdded());
        assertEquals(DurationFormatter.getDurationNotInRangeError(heater),
                ((TextInputLayout) dialog.findViewById(R.id.duration_input_layout)).getError()
                        .toString());

        click(dialog.findViewById(R.id.cancel));
        // Cancel closes the dialog, and the heater's state is exactly what it was before.
        assertFalse(fragment.isAdded());
        assertEquals(before, state("heater-bedroom").toString());
    }
}
