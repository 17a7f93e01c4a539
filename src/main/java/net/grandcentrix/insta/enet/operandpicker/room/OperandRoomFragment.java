/*
 * Shows the room stage of the operand picker as a list that the injected presenter fills once this
 * view is attached, and hands each tapped row back to the presenter as a location choice.
 */
package net.grandcentrix.insta.enet.operandpicker.room;

import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;

public class OperandRoomFragment extends AbstractPickerListFragment implements OperandRoomView {

    @Inject
    OperandRoomPresenter mPresenter;

    @Override
    public final void onStart() {
        super.onStart();
        // The view is attached before the presenter starts, because the presenter's onStart writes
        // the title, description and list straight to the view.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override
    protected void onListItemClick(View view, ListItem listItem, int position) {
        mPresenter.onRoomSelected((LocationListItem) listItem);
    }
}
