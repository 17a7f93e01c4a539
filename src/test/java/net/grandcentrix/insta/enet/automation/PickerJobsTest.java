/*
 * Tests each kind of action and condition that the pickers offer, starting from a new scene, timer
 * or rule opened on the automation tab. Each test opens a picker with forResult and walks its
 * stages by tapping rows by their text. It confirms with the done menu item and hands the result
 * back with returnResult. It then checks the labels the editing screen shows. The rooms, devices,
 * scenes and timers named here are those in the test data.
 */
package net.grandcentrix.insta.enet.automation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerActivity;

/** The action picker and the operand picker, each handing its result back. */
public class PickerJobsTest extends AutomationTestBase {

    /** A room's "all lights" group. */
    @Test
    public void groupAction() {
        final SceneActivity scene = newScene();
        final ActionPickerActivity picker = actionPicker(scene, R.string.actionpicker_stage_action_device);
        tapRow(picker, "Living room");
        // The room's "all lights" entry stands in the device list and takes the same switch
        // options as a single light.
        tapRow(picker, str(picker, R.string.actionpicker_stage_devices_meta_lights_all));
        tapRow(picker, str(picker, R.string.generic_action_switch_off));
        menu(picker, R.id.action_done);
        returnResult(scene, picker);
        assertTrue(shows(scene, "Switch all lights off"));
        assertTrue(shows(scene, "Living room"));
    }

    /** The present state of every device of a room. */
    @Test
    public void roomSettingsAction() {
        final SceneActivity scene = newScene();
        // Room settings needs only a room, with no device or option stage, and gives the scene one
        // action for each device in that room.
        final ActionPickerActivity picker = actionPicker(scene, R.string.actionpicker_stage_action_room_settings);
        tapRow(picker, "Kitchen");
        menu(picker, R.id.action_done);
        returnResult(scene, picker);
        assertTrue(shows(scene, "Kitchen, Coffee machine"));
        assertTrue(shows(scene, "Kitchen, Kitchen light"));
        assertTrue(shows(scene, "Kitchen, Roller shutter"));
    }

    /** Running a scene from a timer. */
    @Test
    public void sceneAction() {
        final TimerActivity timer = newTimer();
        // Opened from a timer; the same add_action button and picker serve both kinds of screen.
        final ActionPickerActivity picker = actionPicker(timer, R.string.actionpicker_stage_action_scene);
        tapRow(picker, "Party");
        menu(picker, R.id.action_done);
        returnResult(timer, picker);
        assertTrue(shows(timer, "Party"));
        assertTrue(shows(timer, "Run scene"));
    }

    /** Switching a timer off from a scene. */
    @Test
    public void timerStatusAction() {
        final SceneActivity scene = newScene();
        final ActionPickerActivity picker = actionPicker(scene, R.string.actionpicker_stage_action_timer);
        tapRow(picker, "Morning");
        // A timer action needs the timer and then its new state, here "deactivate".
        tapRow(picker, str(picker, R.string.generic_action_deactivate));
        menu(picker, R.id.action_done);
        returnResult(scene, picker);
        assertTrue(shows(scene, "Timer “Morning”"));
        assertTrue(shows(scene, str(scene, R.string.generic_action_deactivate)));
    }

    /** A motion detector as the condition of a rule. */
    @Test
    public void switchOperand() {
        final ConjunctionActivity rule = newRule();
        final OperandPickerActivity picker = operandPicker(rule);
        tapRow(picker, "Hall");
        // A motion detector needs no value stage, so done follows straight after the device.
        tapRow(picker, "Motion detector");
        menu(picker, R.id.action_done);
        returnResult(rule, picker);
        assertTrue(shows(rule, "Motion detector detects movement"));
        assertTrue(shows(rule, "Hall, Motion detector"));
    }

    /** The power of an energy meter above a value set on the wheel, and editing it. */
    @Test
    public void compareOperand() {
        final ConjunctionActivity rule = newRule();
        final OperandPickerActivity picker = operandPicker(rule);
        tapRow(picker, "Kitchen");
        tapRow(picker, "Energy meter");
        // Sets the threshold on the wheel before confirming; the resulting value is checked on the
        // rule screen.
        drag(picker.findViewById(R.id.compare_value_picker), 3);
        menu(picker, R.id.action_done);
        returnResult(rule, picker);
        // the wheel went two steps of 5 W up from its 50 W
        assertTrue(shows(rule, "Power > 60 W"));
        assertTrue(shows(rule, "Kitchen, Energy meter"));

        // Reopens the same condition through its row menu to check that the picker starts from the
        // saved value.
        tap(row(rule.getWindow().getDecorView(), "Kitchen, Energy meter")
                .findViewById(R.id.operand_item_menu_button));
        popupItem(str(rule, R.string.conjunction_property_operand_edit_operand));
        final OperandPickerActivity edit = forResult(rule, OperandPickerActivity.class);
        // Waits for the value label, since the picker may fill it in after it has been built.
        waitFor("the value", () -> "60 W".equals(
                ((TextView) edit.findViewById(R.id.compare_value_text)).getText().toString()));
    }

    /**
     * With tado connected, a room offers no heater of its own, and the house offers tado
     * presence as a list condition.
     */
    @Test
    public void listOperand() {
        final ConjunctionActivity rule = newRule();
        final OperandPickerActivity picker = operandPicker(rule);
        tapRow(picker, "Living room");
        // Waits until the room's devices are listed, so the check for "Radiator" below is not made
        // on an empty list.
        row(picker.getWindow().getDecorView(), "Scene switch");
        assertFalse(shows(picker, "Radiator"));
        // Back goes up one stage to the room list without closing the picker, which is why rows
        // are tapped on it afterwards.
        picker.onBackPressed();
        tapRow(picker, "My home");
        // The house offers the partner-system entry, whose "everyone away" state becomes a list
        // condition.
        tapRow(picker, str(picker, R.string.settings_partnersystems_tado));
        tapRow(picker, str(picker, R.string.operandpicker_stage_operand_heater_title_away));
        menu(picker, R.id.action_done);
        returnResult(rule, picker);
        assertTrue(shows(rule, "tado° presence: Everyone is away"));
    }

    /**
     * Each of these helpers opens the automation tab again and starts a new editor through its
     * floating button.
     */
    private static SceneActivity newScene() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_new_scene);
        return next(SceneActivity.class);
    }

    private static TimerActivity newTimer() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_new_timer);
        return next(TimerActivity.class);
    }

    private static ConjunctionActivity newRule() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_new_conjunction);
        return next(ConjunctionActivity.class);
    }

    /**
     * kind is the string resource of the picker's first stage, tapped by its text.
     */
    private static ActionPickerActivity actionPicker(FragmentActivity screen, int kind) {
        click(screen, R.id.add_action);
        final ActionPickerActivity picker = forResult(screen, ActionPickerActivity.class);
        tapRow(picker, str(picker, kind));
        return picker;
    }

    /**
     * Conditions have a picker of their own, opened from the rule's own button.
     */
    private static OperandPickerActivity operandPicker(ConjunctionActivity rule) {
        click(rule, R.id.open_operand_picker);
        return forResult(rule, OperandPickerActivity.class);
    }
}
