/*
 * Checks how the automation screens refuse or block unfinished work: the precondition and count
 * limits set in the server() data, validation before saving, the question asked before discarding,
 * cancelling and editing in the action picker, and the prompt for an empty scene. Each test starts
 * from automationTab(), opens an editor through a floating button or a row, and then checks three
 * things: what the screen shows, whether it is finishing, and what stored() finds.
 * preconditionsAndLimits changes data that other tests also read, so it puts that data back in a
 * finally block.
 */
package net.grandcentrix.insta.enet.automation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerDialogFragment;

/** The rules and error paths the automation jobs rest on. */
public class AutomationRulesTest extends AutomationTestBase {

    /**
     * A server in commissioning refuses every new automation; at the maximum count a new rule is
     * refused while an existing one still opens, and a rule at its condition limit takes no more.
     */
    @Test
    public void preconditionsAndLimits() {
        // Set before any screen opens, so the first click on the new-scene button already meets
        // the "ibn" precondition error.
        server().set("ibn", JsonParser.parseString("{uid:'ibn',active:true}").getAsJsonObject());
        // Holds the uids of the rules added here, so that finally removes exactly those and leaves
        // the other rules in the data untouched.
        final JsonArray filled = new JsonArray();
        try {
            final JsonObject full = server().find("conjunctions", "conjunction-terrace");
            final JsonArray operands = full.getAsJsonArray("operands");
            // Pads the template to five operands by deep copies of the first, so every rule saved
            // from it below is already at the operand limit this test expects; the copies keep
            // each added operand separate from the first.
            while (operands.size() < 5) {
                operands.add(operands.get(0).deepCopy());
            }
            // Renames the same template on each pass and stores it until the list holds 20. With
            // 18 rules present, pass 0 stores conjunction-full-0 "Full 0" and pass 1 stores
            // conjunction-full-1, then it stops. If 20 or more are already there, nothing is added
            // and "Full 0" never appears.
            while (server().list("conjunctions").size() < 20) {
                full.addProperty("uid", "conjunction-full-" + filled.size());
                full.addProperty("name", "Full " + filled.size());
                server().set("conjunctions", full);
                // Read after addProperty, so it is the uid just set on this pass.
                filled.add(full.get("uid"));
            }
            final HomeActivity home = automationTab();
            click(home, R.id.fab_new_scene);
            waitWindowShows(str(home, R.string.scene_programming_precondition_error_ibn_active));
            // The refusal only shows a dialog; no activity may have been started. confirm then
            // closes the dialog before the next click.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            confirm(home, QuestionDialogFragment.class);

            // With "ibn" inactive again, the next button gets past that check and meets the count
            // limit instead.
            server().set("ibn", JsonParser.parseString("{uid:'ibn',active:false}").getAsJsonObject());
            click(home, R.id.fab_new_conjunction);
            waitWindowShows(str(home, R.string.conjunction_programming_precondition_error_max_count));
            confirm(home, QuestionDialogFragment.class);

            // At the maximum count an existing rule must still open; "Full 0" exists only if the
            // loop above added at least one rule.
            tap(row(home.findViewById(R.id.conjunction_module), "Full 0"));
            final ConjunctionActivity rule = next(ConjunctionActivity.class);
            waitShows(rule, "Full 0");
            // Asks for one more condition on a rule that already holds five.
            click(rule, R.id.open_operand_picker);
            waitShows(rule, str(rule, R.string.conjunction_error_max_operand_count_reached));
        } finally {
            // Runs even when an assertion fails, so later tests do not start with "ibn" active or
            // with 20 rules.
            server().set("ibn", JsonParser.parseString("{uid:'ibn',active:false}").getAsJsonObject());
            for (int i = 0; i < filled.size(); i++) {
                server().remove("conjunctions", filled.get(i).getAsString());
            }
        }
    }

    /** Nothing is saved without a name and an action, and a timer keeps at least one weekday. */
    @Test
    public void validation() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_new_scene);
        final SceneActivity scene = next(SceneActivity.class);
        name(scene, "Unfinished");
        // A scene with a name but no action must be refused: the error shows, the screen stays
        // open and nothing is stored under that name.
        menu(scene, R.id.action_save);
        waitShows(scene, str(scene, R.string.scene_validation_error));
        assertFalse(scene.isFinishing());
        assertNull(stored("scenes", "Unfinished"));

        click(home, R.id.fab_new_timer);
        final TimerActivity timer = next(TimerActivity.class);
        click(timer, R.id.timer_property_repeat);
        final AlertDialog days = (AlertDialog) dialog(timer, WeekdayPickerDialogFragment.class).getDialog();
        // Clicks every weekday to toggle it. getChildAt(i) matches position i only while the whole
        // list is laid out with no scroll offset.
        for (int i = 0; i < days.getListView().getCount(); i++) {
            days.getListView().performItemClick(days.getListView().getChildAt(i), i, i);
        }
        click(days.getButton(DialogInterface.BUTTON_POSITIVE));
        // The error and the "daily" label together show that the timer refused to drop its last
        // day and kept all of them.
        waitShows(timer, str(timer, R.string.timer_validation_error));
        assertTrue(shows(timer, str(timer, R.string.weekdays_format_daily)));
    }

    /** Closing with changes asks first: keep editing stays, discard closes without saving. */
    @Test
    public void closingAsksBeforeDiscarding() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_new_scene);
        final SceneActivity scene = next(SceneActivity.class);
        name(scene, "Draft");
        // The name makes the scene changed, so back opens the QuestionDialogFragment instead of
        // closing the screen.
        scene.onBackPressed();
        answer(scene, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(scene.isFinishing());
        scene.onBackPressed();
        answer(scene, DialogInterface.BUTTON_POSITIVE);
        // The finish follows the dialog callback, so it is waited for rather than asserted at
        // once.
        waitFor("closed", scene::isFinishing);
        assertNull(stored("scenes", "Draft"));
    }

    /** A cancelled picker adds nothing; editing an action opens the picker on it and replaces it. */
    @Test
    public void pickerCancelAndEdit() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_new_scene);
        final SceneActivity scene = next(SceneActivity.class);
        // Starts from one action, "switch on", so that the cancel and the edit below can each be
        // checked against it.
        pickDeviceAction(scene, R.id.add_action, "Living room", "Ceiling light",
                str(scene, R.string.generic_action_switch_on));

        click(scene, R.id.add_action);
        final ActionPickerActivity cancelled = forResult(scene, ActionPickerActivity.class);
        // Backing out of the picker chooses nothing; returnResult still delivers its result, and
        // the one existing action must remain.
        cancelled.onBackPressed();
        returnResult(scene, cancelled);
        assertTrue(shows(scene, str(scene, R.string.automation_device_action_light_on)));

        // The action row's label joins room and device with ", "; its own menu button holds the
        // edit item.
        tap(row(scene.getWindow().getDecorView(), "Living room, Ceiling light")
                .findViewById(R.id.action_item_menu_button));
        popupItem(str(scene, R.string.automation_edit_action));
        final ActionPickerActivity edit = forResult(scene, ActionPickerActivity.class);
        tapRow(edit, str(edit, R.string.generic_action_switch_off));
        menu(edit, R.id.action_done);
        returnResult(scene, edit);
        // The new label shows and the old one is gone, so the edit replaced the action rather than
        // adding a second one.
        assertTrue(shows(scene, str(scene, R.string.automation_device_action_light_off)));
        assertFalse(shows(scene, str(scene, R.string.automation_device_action_light_on)));
    }

    /** Running a scene without actions offers to edit it instead. */
    @Test
    public void emptySceneOffersEditing() {
        final HomeActivity home = automationTab();
        // "Vacation" is the scene in the test data that has no actions; running it from its row
        // menu raises the prompt.
        tap(row(home.findViewById(R.id.scenes_module), "Vacation").findViewById(R.id.menu_button));
        popupItem(str(home, R.string.automation_scene_menu_execute));
        waitWindowShows(str(home, R.string.scene_dialog_empty_scene_message));
        // The prompt's positive button opens that scene in its editor instead of running it.
        clickWindowButton(str(home, R.string.scene_dialog_empty_scene_positive_button));
        final SceneActivity scene = next(SceneActivity.class);
        waitShows(scene, "Vacation");
    }

    /**
     * Clicks one button of the scene's open question dialog; button is one of the
     * DialogInterface.BUTTON_ constants.
     */
    private static void answer(SceneActivity scene, int button) {
        click(((AlertDialog) dialog(scene, QuestionDialogFragment.class).getDialog()).getButton(button));
    }
}
