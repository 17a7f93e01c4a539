/*
 * Fragment view of the toggle-status picker stage. List clicks and the done menu item go to
 * ToggleStatusPresenter, which answers through closeView and the progress dialog methods. The
 * presenter is injected in onCreate, attached and started in onStart, and detached in
 * onDestroyView. Progress dialogs live in the child fragment manager, so they belong to this
 * fragment.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;

/**
 * Picker stage offering to activate or deactivate the timer or conjunction chosen before; done
 * stores the choice as a status action.
 */
public class ToggleStatusFragment extends AbstractPickerListFragment implements ToggleStatusView {

    @Inject
    ToggleStatusPresenter mPresenter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so mPresenter is set before onStart first uses it.
        App.pickerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's onStart calls back into the view, so it is attached first.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onStart, so the presenter no longer calls into a fragment whose
        // views are gone.
        mPresenter.detachView();
    }

    @Override
    public void closeView(final boolean refreshList) {
        // The hosting activity's result tells its caller whether the list needs a refresh:
        // RESULT_OK when it does, RESULT_CANCELED otherwise.
        getActivity().setResult(refreshList ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void dismissProgressDialog() {
        // Dismissing while allowing state loss lets this run even after the fragment's state has
        // been saved.
        ProgressDialogFragment.dismissAllowingStateLoss(getChildFragmentManager());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Done saves the selection; the presenter then closes the view.
        if (item.getItemId() == R.id.action_done) {
            mPresenter.saveSelection();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog(@StringRes final int title, @StringRes final int message) {
        // The dialog goes into the child fragment manager, the same one that dismissProgressDialog
        // clears.
        new ProgressDialogFragment.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .showSingleInstance(getChildFragmentManager());
    }

    @Override
    protected void onListItemClick(final View view, final ListItem item, final int position) {
        // Both rows are toggle items; the refresh redraws the moved checkmark.
        mPresenter.onCheckableListItemSelected((CheckableListItem) item);
        getListAdapter().notifyDataSetChanged();
    }
}
