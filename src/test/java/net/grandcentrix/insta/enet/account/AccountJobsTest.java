/*
 * Runs the account screens as an administrator or as a plain user and checks two things: what the
 * screens show and what the server stores, read back through server().findBy. The list is kept as
 * an ActivityController because the create and edit screens open for a result. nextForResult stops
 * the list, and back() restarts it with the child's result, after which the list reloads. The row
 * helpers read names and groups from the list by position, so both columns must come from the same
 * layout.
 */
package net.grandcentrix.insta.enet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.SettingsJobsTestBase;
import net.grandcentrix.insta.enet.account.create.CreateAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountActivity;
import net.grandcentrix.insta.enet.account.list.AccountListActivity;
import net.grandcentrix.insta.enet.account.password.ChangePasswordActivity;
import net.grandcentrix.insta.enet.account.password.ResetPasswordActivity;

/**
 * The server's user accounts, from the settings drawer: the list, creating, editing, deleting,
 * resetting a password, and one's own account and password.
 */
public class AccountJobsTest extends SettingsJobsTestBase {

    private static ActivityController<AccountListActivity> openManageUsers() {
        drawerEntry(loginAs(ADMIN, ADMIN_PASSWORD), R.id.manage_users);
        final ActivityController<AccountListActivity> list = nextController(AccountListActivity.class);
        // Both the rows and the creatable-accounts text must be non-empty before a test checks
        // either one.
        waitFor("the users", () -> !names(list).isEmpty() && !text(list.get(), R.id.creatable_accounts).isEmpty());
        return list;
    }

    private static RecyclerView listView(ActivityController<AccountListActivity> list) {
        return list.get().findViewById(R.id.account_list);
    }

    private static java.util.List<String> names(ActivityController<AccountListActivity> list) {
        return rows(listView(list), R.id.name);
    }

    private static String groupShown(ActivityController<AccountListActivity> list, String name) {
        // The group is taken at the index the name has in the name column, so both columns must
        // list the same rows in the same order. A name that is not listed gives -1, and get()
        // throws.
        return rows(listView(list), R.id.group).get(names(list).indexOf(name));
    }

    private static ForResult<EditAccountActivity> edit(ActivityController<AccountListActivity> list, String name) {
        clickRow(listView(list), R.id.name, name);
        return nextForResult(list, EditAccountActivity.class);
    }

    private static JsonObject user(String name) {
        // Returns null when no user has that name, which the delete tests rely on.
        return server().findBy("users", "name", name);
    }

    @Test
    public void listsTheServersUsers() {
        final ActivityController<AccountListActivity> list = openManageUsers();
        assertTrue(names(list).contains(ADMIN));
        assertEquals(string(R.string.account_group_admin), groupShown(list, ADMIN));
        assertEquals(string(R.string.account_group_user), groupShown(list, USER));
        assertEquals(string(R.string.account_list_creatable_accounts_message),
                text(list.get(), R.id.creatable_accounts));
    }

    @Test
    public void createsAUser() {
        final ActivityController<AccountListActivity> list = openManageUsers();
        click(list.get(), R.id.fab_button);
        final ForResult<CreateAccountActivity> create = nextForResult(list, CreateAccountActivity.class);
        type(create.get(), R.id.username, "bert");
        type(create.get(), R.id.password1, "bert1234");
        type(create.get(), R.id.password2, "bert1234");
        click(create.get(), R.id.radio_admin);
        // action() is true only when the save item is offered and handled. back() then waits for
        // the create screen to finish.
        assertTrue(action(create.get(), R.id.action_save));
        create.back();

        // The list refreshes after back() returns, so the new row is waited for instead of being
        // checked at once.
        waitFor("bert in the list", () -> names(list).contains("bert"));
        assertEquals(string(R.string.account_group_admin), groupShown(list, "bert"));
        assertEquals("ADMIN", user("bert").get("group").getAsString());
        // The server stores the password exactly as it was typed, which lets the test compare it.
        assertEquals("bert1234", user("bert").get("password").getAsString());
    }

    /** The form's rules and the server's answer for a name in use. */
    @Test
    public void createRefusesBadNamesTakenNamesAndDifferingPasswords() {
        final ActivityController<AccountListActivity> list = openManageUsers();
        click(list.get(), R.id.fab_button);
        final CreateAccountActivity create = nextForResult(list, CreateAccountActivity.class).get();

        // These errors appear while typing, before any save: a name with a space, and a second
        // password one character longer than the first.
        type(create, R.id.username, "no spaces");
        assertEquals(string(R.string.account_create_error_username_characters),
                error(create, R.id.input_layout_username));
        type(create, R.id.password1, "abcd1234");
        type(create, R.id.password2, "abcd12345");
        assertEquals(string(R.string.account_password_missmatch_error),
                error(create, R.id.input_layout_password2));
        // While either error shows, the save item is disabled.
        assertFalse(actionEnabled(create, R.id.action_save));

        // USER passes the form's rules, so the only refusal can come from the server after saving.
        // The screen stays open and the existing user's password is left unchanged.
        type(create, R.id.username, USER);
        type(create, R.id.password2, "abcd1234");
        assertNull(error(create, R.id.input_layout_username));
        assertNull(error(create, R.id.input_layout_password2));
        assertTrue(action(create, R.id.action_save));
        waitFor("the name-taken error", () -> string(R.string.account_create_error_username_exists)
                .equals(error(create, R.id.input_layout_username)));
        assertFalse(create.isFinishing());
        assertEquals(USER_PASSWORD, user(USER).get("password").getAsString());
    }

    @Test
    public void changesAUsersGroupThenDeletesTheUser() {
        final ActivityController<AccountListActivity> list = openManageUsers();
        ForResult<EditAccountActivity> edit = edit(list, "ben");
        assertEquals("ben", text(edit.get(), R.id.name));
        // Save starts disabled and is enabled only after a change, here the tap on the
        // administrator radio button.
        assertFalse(actionEnabled(edit.get(), R.id.action_save));
        click(edit.get(), R.id.radio_admin);
        assertTrue(action(edit.get(), R.id.action_save));
        edit.back();
        waitFor("ben as administrator", () -> string(R.string.account_group_admin).equals(groupShown(list, "ben")));
        assertEquals("ADMIN", user("ben").get("group").getAsString());

        edit = edit(list, "ben");
        assertTrue(action(edit.get(), R.id.action_delete));
        // Deleting asks first. answer(POSITIVE) confirms and resets the dialog record before
        // back() waits for the screen to close.
        answer(POSITIVE);
        edit.back();
        waitFor("ben gone", () -> !names(list).contains("ben"));
        assertNull(user("ben"));
    }

    /** The server refuses to delete the account one is logged in with, and the form says so. */
    @Test
    public void deletingOnesOwnAccountShowsTheError() {
        final ActivityController<AccountListActivity> list = openManageUsers();
        final EditAccountActivity edit = edit(list, ADMIN).get();
        assertTrue(action(edit, R.id.action_delete));
        final AlertDialog question = dialog();
        click(question.getButton(POSITIVE));
        // The error is a new dialog, so it is told apart from the question both by identity and by
        // its message text.
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != question && ShadowDialog.getLatestDialog().isShowing()
                && string(R.string.account_edit_generic_error).equals(dialogText(ShadowDialog.getLatestDialog())));
        // After the refusal, the account is still on the server.
        assertNotNull(user(ADMIN));
    }

    @Test
    public void resetsAUsersPassword() {
        final ActivityController<AccountListActivity> list = openManageUsers();
        final EditAccountActivity edit = edit(list, "carla").get();
        click(edit, R.id.change_password);
        final ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.password1, "carla5678");
        type(reset, R.id.password2, "carla567");
        assertEquals(string(R.string.account_password_missmatch_error),
                error(reset, R.id.input_layout_password2));
        // With differing passwords, action() returns false because the save item is either not
        // offered or not handled.
        assertFalse(action(reset, R.id.action_save));
        type(reset, R.id.password2, "carla5678");
        assertTrue(action(reset, R.id.action_save));
        // The reset screen was taken with next(), not as a result, so the test waits for
        // isFinishing instead of calling back().
        waitFor("the reset screen to close", reset::isFinishing);
        assertEquals("carla5678", user("carla").get("password").getAsString());
    }

    @Test
    public void showsOnesOwnAccount() {
        drawerEntry(loginAs(USER, USER_PASSWORD), R.id.settingsUserItem);
        final EditCurrentAccountActivity own = next(EditCurrentAccountActivity.class);
        assertEquals(USER, text(own, R.id.name));
        assertEquals(string(R.string.account_edit_current_description_user),
                text(own, R.id.user_group_description));
    }

    @Test
    public void changesOnesOwnPasswordButNotWithAWrongCurrentOne() {
        drawerEntry(loginAs("dora", "dora1234"), R.id.settingsUserItem);
        click(next(EditCurrentAccountActivity.class), R.id.change_password);
        final ChangePasswordActivity change = next(ChangePasswordActivity.class);
        // A wrong current password puts the authentication error on the current-password field and
        // leaves the stored password as it was.
        type(change, R.id.current_password, "dora0000");
        type(change, R.id.password1, "dora5678");
        type(change, R.id.password2, "dora5678");
        assertTrue(action(change, R.id.action_save));
        waitFor("the wrong-password error", () -> string(R.string.login_error_authentication_message)
                .equals(error(change, R.id.input_layout_current_password)));
        assertEquals("dora1234", user("dora").get("password").getAsString());

        type(change, R.id.current_password, "dora1234");
        // Retyping the field clears its error before the second save.
        assertNull(error(change, R.id.input_layout_current_password));
        assertTrue(action(change, R.id.action_save));
        waitFor("the password screen to close", change::isFinishing);
        assertEquals("dora5678", user("dora").get("password").getAsString());
    }
}
