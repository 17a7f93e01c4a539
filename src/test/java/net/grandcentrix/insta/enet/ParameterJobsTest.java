/*
 * Tests for the parameter screen against the server's device records. Each test logs in as
 * administrator, opens a device's detail screen and its parameters entry, and edits rows through
 * switches and dialogs. It then checks the value shown in the row and the value the server stores
 * after saving or discarding. shown and stored read a value from the screen and from the server;
 * dialogOf finds a parameter dialog by its fragment tag, and type fills in its field. A test that
 * rewrites a server record puts it back in finally.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.parameter.ParameterActivity;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogFragment;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogFragment;
import net.grandcentrix.libenet.DeviceType;

/**
 * Editing a device's parameters, from the parameters entry of the light's screen.
 */
public class ParameterJobsTest extends DeviceScreenTestBase {

    private static ParameterActivity openParameters() {
        final ParameterActivity parameters = openParameters("living-room", "Ceiling light",
                LightDetailActivity.class);
        // Waiting for the "Relay contact" row ensures the list has loaded before a test taps rows.
        waitFor("parameter list", () -> find(parameters.getWindow().getDecorView(),
                "Relay contact") != null);
        return parameters;
    }

    private static ParameterActivity openParameters(String room, String device,
            Class<? extends Activity> type) {
        // The parameters menu entry is waited for until visible, and only then clicked; next gives
        // the screen that the click started.
        final Activity detail = openDevice(loginAs(ADMIN, ADMIN_PASSWORD), room, device, type);
        waitFor("parameters entry", () -> menuItem(detail, R.id.device_detail_parameter).isVisible());
        clickMenu(detail, R.id.device_detail_parameter);
        return next(ParameterActivity.class);
    }

    /** The value shown in the parameter's row. */
    private static String shown(ParameterActivity parameters, String name) {
        // The value view is found through the parent of the row's name text; a missing name makes
        // this throw NullPointerException.
        return ((android.widget.TextView) ((android.view.View) find(parameters.getWindow()
                .getDecorView(), name).getParent()).findViewById(R.id.parameter_value)).getText()
                .toString();
    }

    /** The parameter's value on the server. */
    private static String stored(String uid) {
        // Only the living-room ceiling light's parameters are searched; returns null when no
        // parameter has the uid.
        for (JsonElement parameter : server().find("devices", "light-living-ceiling")
                .getAsJsonArray("parameters")) {
            if (uid.equals(parameter.getAsJsonObject().get("uid").getAsString())) {
                return parameter.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    private static AlertDialog dialogOf(ParameterActivity parameters, Class<?> type) {
        // The fragment is looked up by its class's simple name as tag; if none is shown under that
        // tag, the call on null throws.
        return (AlertDialog) ((DialogFragment) parameters.getSupportFragmentManager()
                .findFragmentByTag(type.getSimpleName())).getDialog();
    }

    @Test
    public void toggledSettingIsSavedAfterTheUnsavedChangesWarning() {
        final ParameterActivity parameters = openParameters();
        // The server's current value is the baseline, so the test works whichever value it starts
        // with.
        final boolean was = Boolean.parseBoolean(stored("light-living-ceiling-memory"));

        assertEquals(View.VISIBLE, parameters.findViewById(R.id.parameter_title).getVisibility());

        tapRow(parameters, "Restore after power failure");
        assertEquals(!was, ((SwitchCompat) ((View) find(parameters.getWindow().getDecorView(),
                "Restore after power failure").getParent()).findViewById(R.id.status_switch))
                .isChecked());
        // Back with an unsaved change shows the discard warning instead of closing; its negative
        // button keeps the screen open, as the next assertion checks.
        parameters.onBackPressed();
        final AlertDialog warning = (AlertDialog) dialog();
        assertEquals(parameters.getString(R.string.parameter_dialog_discard_changes_message),
                ((android.widget.TextView) warning.findViewById(android.R.id.message)).getText()
                        .toString());
        click(warning.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(parameters.isFinishing());

        clickMenu(parameters, R.id.action_save);
        // Saving runs asynchronously, so the wait needs both the screen finishing and the server's
        // value flipped.
        waitFor("saved", () -> parameters.isFinishing()
                && Boolean.parseBoolean(stored("light-living-ceiling-memory")) != was);
    }

    @Test
    public void choiceAndNumberAreEnteredInTheirDialogs() {
        final ParameterActivity parameters = openParameters();
        final String relay = stored("light-living-ceiling-mode");
        final String[] relays = {"RELAY_MODE_NORMALLY_OPEN", "RELAY_MODE_NORMALLY_CLOSED"};
        // Picks whichever of the two modes isn't stored, so the dialog must really change the
        // value. Example: stored NORMALLY_CLOSED gives other 0, NORMALLY_OPEN.
        final int other = relay.equals(relays[0]) ? 1 : 0;

        tapRow(parameters, "Relay contact");
        final AlertDialog choice = dialogOf(parameters,
                EnumDeviceParameterDialogFragment.class);
        final ListView items = choice.getListView();
        // The position and the id are both the index, which is what the list's item ids are
        // assumed to be.
        items.performItemClick(items.getChildAt(other), other, other);
        click(choice.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(other == 0 ? "Normally open (default)" : "Normally closed",
                shown(parameters, "Relay contact"));

        tapRow(parameters, "Switch-off delay");
        final AlertDialog number = dialogOf(parameters,
                NumericDeviceParameterDialogFragment.class);
        type(number, R.id.edit_text, "120");
        click(number.getButton(DialogInterface.BUTTON_POSITIVE));
        // The row shows the number together with its unit.
        assertEquals("120 seconds", shown(parameters, "Switch-off delay"));

        clickMenu(parameters, R.id.action_save);
        waitFor("saved", () -> "120".equals(stored("light-living-ceiling-delay"))
                && relays[other].equals(stored("light-living-ceiling-mode")));
    }

    @Test
    public void aChoiceNotInTheListStaysWhenOkIsPressedWithoutPicking() {
        final JsonObject light = server().find("devices", "light-living-ceiling");
        // The edit goes into a deep copy, so the untouched original can be written back in
        // finally.
        final JsonObject changed = light.deepCopy();
        for (JsonElement parameter : changed.getAsJsonArray("parameters")) {
            if ("light-living-ceiling-mode".equals(parameter.getAsJsonObject().get("uid").getAsString())) {
                // Puts in a mode that, by the test's name, the choice dialog doesn't list.
                parameter.getAsJsonObject().addProperty("value", "RELAY_MODE_TOGGLE");
            }
        }
        server().set("devices", changed);
        try {
            final ParameterActivity parameters = openParameters();
            tapRow(parameters, "Relay contact");
            // OK is pressed without picking anything; saving must keep the unlisted mode and not
            // replace it with a list entry.
            click(dialogOf(parameters, EnumDeviceParameterDialogFragment.class)
                    .getButton(DialogInterface.BUTTON_POSITIVE));
            clickMenu(parameters, R.id.action_save);
            waitFor("saved", parameters::isFinishing);
            assertEquals("RELAY_MODE_TOGGLE", stored("light-living-ceiling-mode"));
        } finally {
            server().set("devices", light);
        }
    }

    @Test
    public void decimalNumberIsCheckedAndUnchangedParametersCloseAtOnce() {
        final ParameterActivity parameters = openParameters("living-room", "Reading lamp",
                DimmerDetailActivity.class);
        tapRow(parameters, "Minimum brightness");
        final AlertDialog number = dialogOf(parameters, NumericDeviceParameterDialogFragment.class);
        final TextInputLayout input = number.findViewById(R.id.text_input_layout);
        final View ok = number.getButton(DialogInterface.BUTTON_POSITIVE);
        // Each case pairs the typed text with the expected error, or null. "1.2.3" isn't a number,
        // "50.5" is too large, and "12.5" is accepted; OK is enabled exactly when there is no
        // error.
        final String[][] cases = {
                {"1.2.3", parameters.getString(R.string.parameter_dialog_number_nan_error)},
                {"50.5", parameters.getString(R.string.parameter_dialog_number_too_large)},
                {"12.5", null}};
        for (String[] entry : cases) {
            type(number, R.id.edit_text, entry[0]);
            assertEquals(entry[1], input.getError() == null ? null : input.getError().toString());
            assertEquals(entry[1] == null, ok.isEnabled());
        }
        // From 12.5 the increment button shows 13.00, with two decimals.
        click(number.findViewById(R.id.value_increment));
        assertEquals("13.00", ((EditText) number.findViewById(R.id.edit_text)).getText().toString());
        type(number, R.id.edit_text, "50");
        // At 50 the increment button turns off, since 50 is the top of the allowed range.
        assertFalse(number.findViewById(R.id.value_increment).isEnabled());

        // Cancelling leaves nothing changed, so back closes at once with no warning, and the
        // server's first parameter keeps 5.0.
        click(number.getButton(DialogInterface.BUTTON_NEGATIVE));
        parameters.onBackPressed();
        assertTrue(parameters.isFinishing());
        assertEquals("5.0", server().find("devices", "dimmer-living-reading")
                .getAsJsonArray("parameters").get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void parametersOfADeviceNoLongerThereCloseAtOnce() {
        final HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        // The uid has no device record, so the screen finishes as soon as it is opened.
        final Intent intent = new Intent(home, ParameterActivity.class)
                .putExtra(ParameterActivity.EXTRA_DEVICE_UID, "light-removed")
                .putExtra(ParameterActivity.EXTRA_DEVICE_TYPE, DeviceType.SWITCH);
        assertTrue(open(ParameterActivity.class, intent).isFinishing());
    }

    @Test
    public void discardedChangesStayOffTheDeviceAndAnAwningWarnsOfGroupControl() {
        final ParameterActivity parameters = openParameters("terrace", "Awning",
                BlindsDetailActivity.class);
        final SwitchCompat group = parameters.findViewById(R.id.group_switch);
        // The awning's group control starts on, and the parameter title is hidden for this device.
        waitFor("group control shown", group::isChecked);
        assertEquals(View.GONE, parameters.findViewById(R.id.parameter_title).getVisibility());

        // Off and then on again brings the awning's group-control warning; accepting it and
        // turning the switch off once more leaves an unsaved change.
        click(group);
        click(group);
        assertEquals(parameters.getString(
                R.string.parameter_dialog_enable_group_control_marquee_message),
                ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText()
                        .toString());
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(group);

        parameters.onBackPressed();
        // Confirming the discard closes the screen, and the server still has modifiableByGroup set
        // to true.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(parameters.isFinishing());
        assertTrue(server().find("devices", "awning-terrace").get("modifiableByGroup")
                .getAsBoolean());
    }

    private static void type(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
        // Idling runs what the edit posted, before the test reads the error and the buttons.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
