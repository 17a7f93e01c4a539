package net.grandcentrix.insta.enet.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.widget.dialog.SceneIconPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TextInputDialogFragment;

public class AutomationJobsTest extends AutomationTestBase {
    static void dump(android.view.View v, String in) {
        System.out.println("DEBUG " + in + v.getClass().getSimpleName() + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "") + " shown=" + v.isShown());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
    }


    /** D1 + D5: a new scene from the FAB menu, with name, icon, favourite off and one action. */
    @Test
    public void createScene() {
        final HomeActivity home = automationTab();
        click(home, R.id.fab_menu_button);
        click(home, R.id.fab_new_scene);
        final SceneActivity scene = next(SceneActivity.class);

        click(scene, R.id.property_name);
        final android.support.v7.app.AlertDialog nameDialog = (android.support.v7.app.AlertDialog)
                dialog(scene, TextInputDialogFragment.class).getDialog();
        ((EditText) nameDialog.findViewById(R.id.text_input)).setText("Movie night");
        click(nameDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(scene, "Movie night"));

        click(scene, R.id.property_scene_icon);
        final android.app.Dialog icons = dialog(scene, SceneIconPickerDialogFragment.class).getDialog();
        click(findByDescription(icons.getWindow().getDecorView(), str(scene, R.string.scene_icon_name_palm_tree)));
        assertEquals(str(scene, R.string.scene_icon_name_palm_tree),
                scene.findViewById(R.id.scene_icon).getContentDescription());

        click(scene, R.id.favorite_switch);

        click(scene, R.id.add_action);
        final ActionPickerActivity picker = forResult(scene, ActionPickerActivity.class);
        tapRow(picker, str(picker, R.string.actionpicker_stage_action_device));
        tapRow(picker, "Living room");
        tapRow(picker, "Ceiling light");
        tapRow(picker, str(picker, R.string.generic_action_switch_on));
        menu(picker, R.id.action_done);
        returnResult(scene, picker);
        assertTrue(shows(scene, "Living room, Ceiling light"));

        menu(scene, R.id.action_save);
        waitFor("scene saved", scene::isFinishing);
        final JsonObject stored = stored("scenes", "Movie night");
        assertNotNull(stored);
        assertEquals("PALM_TREE", stored.get("icon").getAsString());
        assertEquals("light-living-ceiling", stored.getAsJsonArray("deviceActions").get(0)
                .getAsJsonObject().get("device").getAsString());
        assertFalse(server().find("favorites", "admin").toString().contains(stored.get("uid").getAsString()));
    }
}
