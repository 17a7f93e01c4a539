/*
 * A picker step screen that shows the scene list and forwards user actions to
 * SelectScenePresenter, which is injected in onCreate. The presenter is attached and started in
 * onStart and detached in onDestroyView. Item taps go to the presenter, and the done menu action
 * triggers saveSelection. The presenter drives this view back through SelectSceneView, showing the
 * progress dialog and closing the activity with a result.
 */
package net.grandcentrix.insta.enet.actionpicker.scene;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.SceneListItem;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;

public class SelectSceneFragment extends AbstractPickerListFragment implements SelectSceneView {

    @Inject
    SelectScenePresenter mPresenter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onStart uses mPresenter.
        App.pickerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching before onStart means the presenter's view is set when it calls showDoneButton
        // and later setData.
        mPresenter.attachView(this);
        mPresenter.onStart();

        setStageTitle(getString(R.string.actionpicker_stage_scenes_title));
        setStageDescription(getString(R.string.actionpicker_stage_scenes_description));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onStart.
        mPresenter.detachView();
    }

    @Override
    public void closeView(final boolean ok) {
        // RESULT_OK is set only when the presenter reports success; otherwise the caller sees
        // RESULT_CANCELED.
        getActivity().setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void finish() {
        // Ends the activity without setting a result.
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            mPresenter.saveSelection();
            // Returning true consumes the event, so the superclass does not also handle the done
            // action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog(final boolean show) {
        if (show) {
            // Shown on the child fragment manager, the same one dismissAllowingStateLoss uses to
            // hide it.
            new ProgressDialogFragment.Builder(getContext())
                    .setTitle(R.string.actionpicker_stage_scenes_progress_dialog_title)
                    .setMessage(R.string.actionpicker_stage_scenes_progress_dialog_message)
                    .showSingleInstance(getChildFragmentManager());
        } else {
            ProgressDialogFragment.dismissAllowingStateLoss(getChildFragmentManager());
        }
    }

    @Override
    protected void onListItemClick(final View view, final ListItem item, final int position) {
        mPresenter.onSceneItemSelected((SceneListItem) item);
        // The presenter flips checked flags on the items; the adapter is refreshed so the old and
        // new checkmarks redraw.
        getListAdapter().notifyDataSetChanged();
    }

}
