/*
 * Hosts the switchable-device operand step as a list screen whose logic lives in an injected
 * AbstractSwitchableDeviceOperandPresenter. The presenter is attached and started in onStart,
 * stopped and then detached in onStop, and destroyed along with the view. Item taps are ignored,
 * so the only user action handled here is the done menu item, which asks the presenter to save.
 * Finishing with a result goes through the hosting activity.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class OperandSwitchableDeviceFragment extends AbstractPickerListFragment implements AbstractSwitchableDeviceOperandView {
    @Inject
    AbstractSwitchableDeviceOperandPresenter mPresenter;

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        // Stopping comes before detaching, so the view is still attached while the presenter
        // stops.
        mPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void finishWithResult(final int resultCode) {
        // Without an attached activity, nothing is set or finished.
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override
    protected void onListItemClick(final View view,
                                   final ListItem item,
                                   final int position) {
        // ignore item click
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            mPresenter.onSave();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
