/*
 * Hosts the device action picker list and forwards user input to an injected presenter. The
 * presenter is attached and started in onStart and detached in onDestroyView. The done menu item
 * triggers a save, list clicks go to the presenter's onClick, and finishWithResult sets the
 * activity's result and closes it.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;
import android.support.annotation.IntRange;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class DeviceActionFragment extends AbstractPickerListFragment implements DeviceActionView {

    @Inject
    DeviceActionPresenter<DeviceActionView> mPresenter;

    @Override
    public void onStart() {
        super.onStart();

        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void finishWithResult(@IntRange(from = Activity.RESULT_OK, to = Activity.RESULT_CANCELED) final int resultCode) {
        // getActivity returns null once the fragment is no longer attached; the result and the
        // finish are then skipped.
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // Returning true marks the done item as handled. The next item calls onNext and then
            // falls through to the superclass.
            mPresenter.onSave();
            return true;
        } else if (item.getItemId() == R.id.action_next) {
            mPresenter.onNext();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final void onListItemClick(final View view, final ListItem item, final int position) {
        mPresenter.onClick(item);
        // Selection flips checked flags on the items themselves, so the adapter must redraw; plain
        // items such as titles need no refresh.
        if (item instanceof CheckableListItem) {
            getListAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }
}
