/*
 * Shows the device-choice step of the operand picker as a list and hands its lifecycle events and
 * item clicks to an injected presenter. The fragment is the presenter's view, so the presenter can
 * only build the list while this fragment is attached.
 */
package net.grandcentrix.insta.enet.operandpicker.device;

import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.DeviceListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class OperandDeviceFragment extends AbstractPickerListFragment implements OperandDeviceView {
    @Inject
    OperandDevicePresenter mPresenter;

    @Override
    public final void onStart() {
        super.onStart();
        // Attach must come before onStart, because the presenter's onStart sets titles and data on
        // the view straight away.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops the presenter from calling into a view that has been torn down.
        mPresenter.detachView();
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override protected void onListItemClick(View v, ListItem item, int position) {
        // The cast relies on clicked entries being device items.
        mPresenter.onItemSelected((DeviceListItem) item);
    }
}
