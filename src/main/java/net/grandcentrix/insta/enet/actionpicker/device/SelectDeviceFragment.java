/*
 * Runs the device step of the action picker. The presenter is injected in onCreate, attached and
 * started in onStart, and detached in onDestroyView. Taps on any list item go to the presenter,
 * which decides between a single device and an all-of-type entry.
 */
package net.grandcentrix.insta.enet.actionpicker.device;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class SelectDeviceFragment extends AbstractPickerListFragment implements SelectDeviceView {

    @Inject
    SelectDevicePresenter mPresenter;

    public SelectDeviceFragment() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onStart, which uses mPresenter.
        App.pickerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching first lets the presenter's onStart reach the view through mView.
        mPresenter.attachView(this);
        mPresenter.onStart();

        setStageTitle(getString(R.string.actionpicker_stage_devices_title));
        setStageDescription(getString(R.string.actionpicker_stage_devices_description));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void finish() {
        // getActivity() is null while the fragment is not attached, and in that case finish does
        // nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected void onListItemClick(final View view, final ListItem item, final int position) {
        // The item is passed on uncast; the presenter tells meta items from device items by their
        // class.
        mPresenter.onDeviceSelected(item);
    }
}
