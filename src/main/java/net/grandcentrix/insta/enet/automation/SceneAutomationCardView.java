/*
 * Card that lists scene automations, combining AbstractAutomationCardView's shared card behaviour
 * with a SceneAutomationPresenter. The presenter is attached and started in onStart, and stopped
 * and detached in onDetach. Tapping a row's menu button opens a popup whose items the presenter
 * fills in and handles. The presenter then calls back to open the scene editor, show a snackbar
 * after a run, or offer editing when the scene has no actions. Every edit goes through
 * mPreconditionPresenter, which starts SceneActivity only from its callback.
 */
package net.grandcentrix.insta.enet.automation;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.adapter.AbstractAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.adapter.ScenesAutomationAdapterDelegate;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class SceneAutomationCardView extends AbstractAutomationCardView implements
        SceneAutomationView {

    /**
     * Holds the most recently opened popup, so onDetach can dismiss one that is still showing. It
     * is replaced each time createPopup runs.
     */
    private PopupMenu mPopupMenu;

    @Inject
    SceneAutomationPresenter mPresenter;

    public SceneAutomationCardView(final Context context) {
        this(context, null);
    }

    public SceneAutomationCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneAutomationCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTitle(R.string.automation_scene_title);
        enableEmptyView(R.string.automation_scene_empty_title, R.string.automation_scene_empty_text, mMenuButton);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before onStart, so anything the presenter does while starting
        // already has a view to call.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Teardown runs in the reverse order of onStart: the presenter is stopped before its view
        // is detached.
        mPresenter.onStop();
        mPresenter.detachView();

        // dismiss existing popup menu
        if (mPopupMenu != null) {
            mPopupMenu.dismiss();
            mPopupMenu = null;
        }
    }

    @Override
    public void openEditScene(final AutomationObject automation) {
        // The editor opens only if the precondition presenter invokes the callback. The scene's
        // uid tells SceneActivity which scene to load.
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.SCENE,
                AutomationPreconditionPresenter.PreconditionAction.Edit, () -> {
                    final Context context = getContext();
                    context.startActivity(SceneActivity.createIntentForScene(context, automation.getUid()));
                });
    }

    @Override
    public void showEmptyScene(final AutomationObject automation) {
        // Shown after a scene with no actions was executed. The positive button reuses
        // openEditScene, so the precondition check still applies; the negative button only closes
        // the dialog.
        new AlertDialog.Builder(this.getContext(), R.style.AppTheme_Dialog)
                .setTitle(R.string.scene_dialog_empty_scene_title)
                .setMessage(R.string.scene_dialog_empty_scene_message)
                .setPositiveButton(R.string.scene_dialog_empty_scene_positive_button, (dialog, which) -> {
                    // open edit activity
                    openEditScene(automation);
                })
                .setNegativeButton(R.string.scene_dialog_empty_scene_negative_button, null).show();
    }

    @Override
    public void showSceneExecuted(final String name) {
        // The scene name fills the placeholder in the snackbar text.
        String message = getResources().getString(R.string.automation_scene_executed_snackbar_message, name);
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected AbstractAutomationAdapterDelegate<?> createAdapterDelegate() {
        return new ScenesAutomationAdapterDelegate();
    }

    protected PopupMenu createPopup(final View anchor) {
        // Gravity.END aligns the popup with the anchor's end edge. Storing the popup in mPopupMenu
        // lets onDetach dismiss it.
        mPopupMenu = new PopupMenu(getContext(), anchor, Gravity.END);
        return mPopupMenu;
    }

    @Override
    protected void onInjectDependencies() {
        App.component().inject(this);
    }

    @Override
    protected void onItemClick(View view, AutomationObject automation, final int position) {
        // A disabled card ignores all row clicks.
        if (!isEnabled()) {
            return;
        }
        // Only clicks on the row's menu button open the popup; clicks elsewhere on a scene row do
        // nothing here.
        if (view.getId() == R.id.menu_button) {
            final View anchor = view.findViewById(R.id.menu_anchor);
            openPopupMenu(anchor, automation);
        }
    }

    private void openPopupMenu(final View anchor, final AutomationObject automation) {
        PopupMenu popupMenu = createPopup(anchor);
        // This must run before any item click. It stores the automation in the presenter, and
        // onMenuItemClick throws if nothing is stored.
        mPresenter.onCreateMenuItem(automation, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> mPresenter.onMenuItemClick(item.getItemId()));
        // Dismissing the popup clears the automation the presenter stored.
        popupMenu.setOnDismissListener(menu -> mPresenter.onDismissPopUpMenu());
        popupMenu.show();
    }
}
