/*
 * Shows the home screen, with a favorites card and a scenes module, and serves as the view for
 * AtHomePresenter. A tapped scene goes from the scenes module to mPresenter.setScene. The
 * presenter then calls back one of the three dialog methods. The button label the user picks
 * returns through onQuestionAnswered, and the presenter may then call executeScene or
 * checkPrecondition. onStart and onStop pair the start and detach of both modules and of the
 * precondition presenter, and the notification flag is kept so the toolbar icon can follow it
 * whenever the menu exists.
 */
package net.grandcentrix.insta.enet.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionViewImpl;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.home.favorites.FavoritesCardView;
import net.grandcentrix.insta.enet.home.scenes.ScenesModuleLayout;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment;
import net.grandcentrix.insta.enet.notifications.NotificationsActivity;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class AtHomeFragment extends AbstractPresenterFragment<AtHomePresenter>
        implements AtHomeView, QuestionDialogFragment.OnQuestionAnsweredListener {

    @BindView(R.id.athome_container)
    ViewGroup mContainer;

    @BindView(R.id.home_favorites_module)
    FavoritesCardView mFavoritesViewModule;

    @BindView(R.id.home_scenes_module)
    ScenesModuleLayout mScenesViewModule;

    /**
     * Stays null until onCreateOptionsMenu runs, and also stays null if the menu has no item with
     * that id, so every use goes through the null check in updateNotificationsIcon.
     */
    private MenuItem mNotificationsMenuItem;

    @Inject
    AutomationPreconditionPresenter mPreconditionPresenter;

    /**
     * Holds the last value the presenter reported, so the icon is right even when the menu is
     * created after the presenter has already answered.
     */
    private boolean mHasNotifications;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onStart, which dereferences mPreconditionPresenter.
        App.component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_at_home, container, false);
        ButterKnife.bind(this, view);
        // Without this flag, onCreateOptionsMenu is never called and the notifications icon never
        // appears.
        setHasOptionsMenu(true);

        // The fragment only forwards the selection, and the presenter alone decides which dialog
        // follows.
        mScenesViewModule.setOnSceneSelectedListener((scene) -> mPresenter.setScene(scene));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mFavoritesViewModule.onStart();
        mScenesViewModule.onStart();
        // A new view wrapper is attached on each start, before onStart, so the precondition
        // presenter has a view when it begins.
        mPreconditionPresenter.attachView(new AutomationPreconditionViewImpl(AtHomeFragment.this));
        mPreconditionPresenter.onStart();

        // A question dialog that the fragment manager restored under the class's simple-name tag
        // gets this fragment as its listener again, so its answer still reaches
        // onQuestionAnswered.
        final QuestionDialogFragment fragment = findQuestionFragment();
        if (fragment != null) {
            fragment.setListener(this);
        }
    }

    @Override
    public void onStop() {
        // Teardown mirrors onStart and runs before super.onStop.
        mPreconditionPresenter.onStop();
        mFavoritesViewModule.onDetach();
        mScenesViewModule.onDetach();
        super.onStop();
    }

    @Override
    public void checkPrecondition(AutomationObject scene,
            AutomationPreconditionPresenter.PreconditionAction action) {
        // The Scene screen for the scene's uid opens only when the precondition presenter invokes
        // this callback, and the callback captures the scene passed in, not the presenter field.
        mPreconditionPresenter.onCheckPrecondition(
                AutomationObjectType.SCENE,
                action,
                () -> AtHomeFragment.this.startActivity(
                        SceneActivity.createIntentForScene(getContext(), scene.getUid())));
    }

    @Override
    public void executeScene(AutomationObject scene) {
        mScenesViewModule.handleExecuteScene(scene);
    }

    @Override
    public void hasNotifications(boolean hasNotifications) {
        // The flag is stored first, so the icon update reads the new value.
        mHasNotifications = hasNotifications;
        updateNotificationsIcon();
    }

    @Override
    public void hideDialog() {
        QuestionDialogFragment.dismiss(getFragmentManager());
    }

    /**
     * Cancelling does not tell the presenter, so its pending scene stays set and the dialog is
     * shown again on the next onStart.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_at_home, menu);

        mNotificationsMenuItem = menu.findItem(R.id.at_home_messages);
        updateNotificationsIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuId = item.getItemId();
        // Only the messages item is handled here; any other id falls through to the superclass.
        switch (menuId) {
            case R.id.at_home_messages:
                NotificationsActivity.startActivity(getContext());
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQuestionAnswered(@StringRes int labelRes, int which) {
        // The dialog is dismissed before the presenter sees the label, and the presenter then
        // clears its pending scene.
        QuestionDialogFragment.dismiss(getFragmentManager());
        mPresenter.onQuestionAnswered(labelRes);
    }

    @Override
    public void enableScenesView(boolean enabled) {
        mScenesViewModule.setEnabled(enabled);
    }

    @Override
    public void showEmptySceneDialog(AutomationObject scene) {
        // The positive label passed here is the exact resource that
        // AtHomePresenter.onQuestionAnswered compares against to start editing the scene.
        new QuestionDialogFragment.Builder(getContext()).setTitle(R.string.scene_dialog_empty_scene_title).setMessage(R.string.scene_dialog_empty_scene_message).setPositiveButton(R.string.scene_dialog_empty_scene_positive_button).setNegativeButton(R.string.scene_dialog_empty_scene_negative_button).setListener(this).showSingleInstance(getFragmentManager());
    }

    @Override
    public void showExecuteScenePrompt(final AutomationObject scene) {
        // The scene name fills the message format, and the execute label is the one the presenter
        // maps to executeScene.
        new QuestionDialogFragment.Builder(getContext()).setTitle(R.string.home_execute_scene_dialog_title).setMessage(getString(R.string.home_execute_scene_dialog_message, scene.getName())).setPositiveButton(R.string.home_execute_scene_dialog_button_execute).setNegativeButton(R.string.home_execute_scene_dialog_button_cancel).setListener(this).showSingleInstance(getFragmentManager());
    }

    @Override
    public void showNoPermissionToEditScene() {
        // The dialog cannot be cancelled and has only a negative button. That label matches
        // neither branch in the presenter, so pressing it only clears the pending scene.
        new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog).setTitle(R.string.scene_dialog_empty_scene_title).setMessage(R.string.scene_dialog_empty_scene_no_permissions_message).setNegativeButton(R.string.scene_dialog_empty_scene_negative_button, (d, i) -> AtHomeFragment.this.mPresenter.onQuestionAnswered(R.string.scene_dialog_empty_scene_negative_button)).setCancelable(false).show();
    }

    private QuestionDialogFragment findQuestionFragment() {
        // Returns null when no dialog is registered under that tag.
        return (QuestionDialogFragment) getFragmentManager().findFragmentByTag(
                QuestionDialogFragment.class.getSimpleName());
    }

    private void updateNotificationsIcon() {
        // The presenter can report before the menu has been created, so nothing happens until
        // onCreateOptionsMenu supplies the item.
        if (mNotificationsMenuItem == null) return;

        mNotificationsMenuItem.setIcon(
                mHasNotifications ? R.drawable.ic_notifications_white_new_24dp : R.drawable
                        .ic_notifications_white_24dp);
    }
}
