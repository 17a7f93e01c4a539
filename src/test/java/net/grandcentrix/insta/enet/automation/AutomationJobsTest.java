/*
 * Runs each automation job through the UI from Home's Automation tab, then checks what the server
 * stored. Tests seed the server with set() where they need fixed data. Each test opens a screen
 * from a card row or the FAB menu and fills it through dialogs and picker screens. It saves with a
 * toolbar item and waits for the screen to finish before reading the server. Time and operand
 * pickers open for a result and are handed back with returnResult before the parent screen is
 * saved.
 */
package net.grandcentrix.insta.enet.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.astromode.AstroModeActivity;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerActivity;
import net.grandcentrix.insta.enet.widget.dialog.DeferredTimePickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.SceneIconPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TimeOffsetPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TriggerTimePickerDialog;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerDialogFragment;

/** The automation jobs, each as the user runs it from Home's Automation tab. */
public class AutomationJobsTest extends AutomationTestBase {

    /** A new scene from the FAB menu, with name, icon and one action, a favourite. */
    @Test
    public void createScene() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_menu_button);
        click(home, R.id.fab_new_scene);
        final SceneActivity scene = next(SceneActivity.class);

        name(scene, "Movie night");
        assertTrue(shows(scene, "Movie night"));
        click(scene, R.id.property_scene_icon);
        // The icon picker is a dialog fragment. The icon is chosen by its content description, and
        // the scene's icon view then carries that same description.
        final Dialog icons = dialog(scene, SceneIconPickerDialogFragment.class).getDialog();
        click(findByDescription(icons.getWindow().getDecorView(), str(scene, R.string.scene_icon_name_palm_tree)));
        assertEquals(str(scene, R.string.scene_icon_name_palm_tree),
                scene.findViewById(R.id.scene_icon).getContentDescription());
        // pickDeviceAction walks through location, device and action. The new row shows the
        // location and the device joined by a comma.
        pickDeviceAction(scene, R.id.add_action, "Living room", "Ceiling light",
                str(scene, R.string.generic_action_switch_on));
        assertTrue(shows(scene, "Living room, Ceiling light"));

        menu(scene, R.id.action_save);
        waitFor("scene saved", scene::isFinishing);
        // The stored scene is looked up by name because the test does not know a new scene's uid.
        // The uid is read from the stored object afterwards.
        final JsonObject stored = stored("scenes", "Movie night");
        assertEquals("PALM_TREE", stored.get("icon").getAsString());
        assertEquals("light-living-ceiling", stored.getAsJsonArray("deviceActions").get(0)
                .getAsJsonObject().get("device").getAsString());
        // a new scene starts as a favourite
        assertTrue(server().find("favorites", "admin").toString().contains(stored.get("uid").getAsString()));
    }

    /** The help icon of a card shows that card's help. */
    @Test
    public void cardShowsHelp() {
        final HomeActivity home = automationTab();
        click(home.findViewById(R.id.timer_module).findViewById(R.id.menu_button));
        // The help text is looked for in a window through waitWindowShows, not in Home's own
        // views.
        waitWindowShows(str(home, R.string.automation_timer_empty_text));
    }

    /** The scene card's menu runs a scene on the server. */
    @Test
    public void sceneCardRunsScene() {
        // The light is switched off first, so an on state afterwards can only come from running
        // the scene.
        switchDevice("light-living-ceiling", false);
        final HomeActivity home = automationTab();
        tap(row(home.findViewById(R.id.scenes_module), "Party").findViewById(R.id.menu_button));
        popupItem(str(home, R.string.automation_scene_menu_execute));
        waitShows(home, home.getString(R.string.automation_scene_executed_snackbar_message, "Party"));
        assertTrue(server().find("devices", "light-living-ceiling").getAsJsonObject("state")
                .get("on").getAsBoolean());
    }

    /** A scene opened from its card is renamed, made a favourite and saved, then deleted. */
    @Test
    public void editAndDeleteScene() {
        // Seeds a scene with a fixed uid, so the server can be queried by uid after the scene's
        // name changes.
        server().set("scenes", JsonParser.parseString("{uid:'scene-garage',name:'Garage',"
                + "icon:'KEYS',active:true,deviceActions:[{device:'switch-coffee',deviceType:'SWITCH',"
                + "type:'SWITCH_ACTION',primary:1,secondary:0,tertiary:0}],deviceGroupActions:[],"
                + "statusActions:[],sceneActions:[],groupActions:[]}").getAsJsonObject());
        final HomeActivity home = automationTab();
        SceneActivity scene = editScene(home, "Garage");
        // Waiting for the action row makes sure the scene has loaded before it is edited.
        waitShows(scene, "Kitchen, Coffee machine");
        name(scene, "Carport");
        click(scene, R.id.favorite_switch);
        menu(scene, R.id.action_save);
        waitFor("scene saved", scene::isFinishing);
        assertEquals("Carport", server().find("scenes", "scene-garage").get("name").getAsString());
        assertTrue(server().find("favorites", "admin").toString().contains("scene-garage"));

        // The card list now shows the new name, so the second edit finds the row under that name.
        scene = editScene(home, "Carport");
        waitShows(scene, "Carport");
        menu(scene, R.id.action_delete);
        // confirm answers the question dialog, and only then does the screen delete the scene and
        // finish.
        confirm(scene, QuestionDialogFragment.class);
        waitFor("scene deleted", scene::isFinishing);
        assertNull(server().find("scenes", "scene-garage"));
    }

    /** A timer opened from the list gets a new fixed time. */
    @Test
    public void timerCardOpensTimer() {
        final HomeActivity home = automationTab();
        tap(row(home.findViewById(R.id.timer_module), "Morning"));
        final TimerActivity timer = next(TimerActivity.class);
        waitShows(timer, "Morning");
        assertTrue(shows(timer, str(timer, R.string.weekdays_format_workday)));

        click(timer, R.id.timer_property_time);
        // The time screen opens for a result from the timer, and returnResult hands it back below.
        final AstroModeActivity time = forResult(timer, AstroModeActivity.class);
        waitShows(time, "7:00 AM");
        click(time, R.id.property_time);
        final TimePickerDialog picker = (TimePickerDialog) dialog(time, TriggerTimePickerDialog.class).getDialog();
        // updateTime sets the picker directly instead of by touch. OK then passes 6:45 to the
        // screen, which shows it in 12-hour form.
        picker.updateTime(6, 45);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitShows(time, "6:45 AM");
        menu(time, R.id.action_save);
        // The new time reaches the timer only through the returned result, which is why it is
        // handed back before the timer is saved.
        returnResult(timer, time);
        menu(timer, R.id.action_save);
        waitFor("timer saved", timer::isFinishing);
        final JsonObject stored = server().find("timers", "timer-morning");
        assertEquals(6, stored.get("hour").getAsInt());
        assertEquals(45, stored.get("minute").getAsInt());
    }

    /** A timer whose only action switches the house's heaters off is renamed and saved. */
    @Test
    public void timerWithHeaterGroupActionSaves() {
        // Seeds a timer with no device actions and a single group action over a location, to check
        // that such a timer saves after a rename.
        server().set("timers", JsonParser.parseString("{uid:'timer-night',name:'Night',active:true,"
                + "weekDays:['MONDAY'],hour:22,minute:0,astroMode:'ASTRO_IGNORED',astroOffset:0,"
                + "deviceActions:[],deviceGroupActions:[{locations:['house'],type:'HEATER_OFF_ACTION',"
                + "primary:1,secondary:0,tertiary:0}],statusActions:[],sceneActions:[],groupActions:[]}")
                .getAsJsonObject());
        final HomeActivity home = automationTab();
        tap(row(home.findViewById(R.id.timer_module), "Night"));
        final TimerActivity timer = next(TimerActivity.class);
        waitShows(timer, "Night");
        name(timer, "Late night");
        menu(timer, R.id.action_save);
        waitFor("timer saved", timer::isFinishing);
        assertEquals("Late night", server().find("timers", "timer-night").get("name").getAsString());
    }

    /** A new timer on workdays, 30 minutes after sunrise, switching a device. */
    @Test
    public void createTimer() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_menu_button);
        click(home, R.id.fab_new_timer);
        final TimerActivity timer = next(TimerActivity.class);
        name(timer, "Weekend coffee");

        click(timer, R.id.timer_property_repeat);
        final AlertDialog days = (AlertDialog) dialog(timer, WeekdayPickerDialogFragment.class).getDialog();
        tapListItem(days.getListView(), "Saturday");
        tapListItem(days.getListView(), "Sunday");
        click(days.getButton(DialogInterface.BUTTON_POSITIVE));
        // a new timer runs every day: the weekend is taken off
        assertTrue(shows(timer, str(timer, R.string.weekdays_format_workday)));

        click(timer, R.id.timer_property_time);
        final AstroModeActivity astro = forResult(timer, AstroModeActivity.class);
        click(astro, R.id.spinner);
        popupItem(str(astro, R.string.astromode_spinner_sunposition));
        click(astro, R.id.property_astromode);
        click(astro, R.id.property_astro_offset);
        final AlertDialog offset = (AlertDialog) dialog(astro, TimeOffsetPickerDialogFragment.class).getDialog();
        // Dragging the number picker by 7 is expected to show 30 minutes after sunrise, and
        // astroOffset is checked as 30 below.
        drag(offset.findViewById(R.id.number_picker), 7);
        click(offset.getButton(DialogInterface.BUTTON_POSITIVE));
        waitShows(astro, astro.getString(R.string.astromode_timeoffset_after, 30));
        menu(astro, R.id.action_save);
        returnResult(timer, astro);

        pickDeviceAction(timer, R.id.add_action, "Kitchen", "Coffee machine",
                str(timer, R.string.generic_action_switch_on));
        menu(timer, R.id.action_save);
        waitFor("timer saved", timer::isFinishing);
        final JsonObject stored = stored("timers", "Weekend coffee");
        // Five stored days and no SUNDAY confirm that both weekend taps took effect.
        assertEquals(5, stored.getAsJsonArray("weekDays").size());
        assertFalse(stored.get("weekDays").toString().contains("SUNDAY"));
        assertEquals("SUNRISE", stored.get("astroMode").getAsString());
        assertEquals(30, stored.get("astroOffset").getAsInt());
        assertTrue(stored.get("deviceActions").toString().contains("switch-coffee"));
    }

    /** Tapping a rule of the list opens it with its conditions and their values. */
    @Test
    public void conjunctionCardOpensConjunction() {
        final HomeActivity home = automationTab();
        tap(row(home.findViewById(R.id.conjunction_module), "Garden light when dark"));
        final ConjunctionActivity conjunction = next(ConjunctionActivity.class);
        waitShows(conjunction, "Garden light when dark");
        assertTrue(shows(conjunction, str(conjunction, R.string.conjunction_property_type_value_and)));
        // The condition row shows the operator, the value and the unit in one text.
        assertTrue(shows(conjunction, "Brightness < 20 lx"));
    }

    /** A new OR rule on the brightness, with an action, a delayed action and its delay. */
    @Test
    public void createConjunction() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_menu_button);
        click(home, R.id.fab_new_conjunction);
        final ConjunctionActivity rule = next(ConjunctionActivity.class);
        name(rule, "Dusk");
        // After one tap on the type property, the new rule shows OR.
        click(rule, R.id.conjunction_property_type);
        assertTrue(shows(rule, str(rule, R.string.conjunction_property_type_value_or)));

        click(rule, R.id.open_operand_picker);
        final OperandPickerActivity operands = forResult(rule, OperandPickerActivity.class);
        // The operand picker is walked by tapping the location row and then the sensor row before
        // Done.
        tapRow(operands, "Terrace");
        tapRow(operands, "Brightness sensor");
        menu(operands, R.id.action_done);
        returnResult(rule, operands);
        // Picking the sensor adds a condition whose comparison and value are already set, shown
        // here as greater than 20,000 lx.
        assertTrue(shows(rule, "Brightness > 20,000 lx"));

        pickDeviceAction(rule, R.id.add_action, "Terrace", "Garden light",
                str(rule, R.string.generic_action_switch_on));
        // The delayed action takes the same picker path as the immediate one, but through its own
        // button, and switches the light off.
        pickDeviceAction(rule, R.id.open_deferred_action_picker, "Terrace", "Garden light",
                str(rule, R.string.generic_action_switch_off));
        click(rule, R.id.conjunction_property_deferred_time);
        final AlertDialog delay = (AlertDialog) dialog(rule, DeferredTimePickerDialogFragment.class).getDialog();
        // Dragging the minutes picker by 3 is expected to store a timerDuration of 120, checked
        // below.
        drag(delay.findViewById(R.id.minutes_picker), 3);
        click(delay.getButton(DialogInterface.BUTTON_POSITIVE));

        menu(rule, R.id.action_save);
        waitFor("rule saved", rule::isFinishing);
        final JsonObject stored = stored("conjunctions", "Dusk");
        assertEquals("OR", stored.get("type").getAsString());
        assertEquals("brightness-terrace", stored.getAsJsonArray("operands").get(0)
                .getAsJsonObject().get("device").getAsString());
        assertTrue(stored.get("thenDeviceActions").toString().contains("light-terrace"));
        assertTrue(stored.get("deferredDeviceActions").toString().contains("light-terrace"));
        assertEquals(120, stored.get("timerDuration").getAsInt());
    }

    /**
     * Opens a scene for editing through its card row's menu button and the edit popup item. The
     * row is found by the scene's name.
     */
    private static SceneActivity editScene(HomeActivity home, String name) {
        tap(row(home.findViewById(R.id.scenes_module), name).findViewById(R.id.menu_button));
        popupItem(str(home, R.string.automation_scene_menu_edit));
        return next(SceneActivity.class);
    }

    private static void switchDevice(String uid, boolean on) {
        // Changes the device's on flag on the server directly and writes the whole device object
        // back with set().
        final JsonObject device = server().find("devices", uid);
        device.getAsJsonObject("state").addProperty("on", on);
        server().set("devices", device);
    }

    /**
     * Only items that currently have child views are searched. An item scrolled out of view is not
     * found, and the test fails naming the item's text.
     */
    private static void tapListItem(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            final View item = list.getChildAt(i);
            if (findText(item, text) != null) {
                // The adapter position is taken from the view, because child index and position
                // differ once the list has scrolled.
                final int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
