/*
 * Screen for picking the room whose room-settings actions are prepared. It relies on the injected
 * SelectRoomSettingsPresenter. The base fragment obtains that presenter through createPresenter,
 * so the field must have been filled by handleInjection before that call, or it returns null. A
 * tap on a list item goes to the presenter, which moves the check mark, and the adapter is then
 * refreshed. The done menu item closes the activity with RESULT_OK, while finish closes it without
 * setting a result.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;

public class SelectRoomSettingsFragment extends SelectLocationFragment {

    @Inject
    SelectRoomSettingsPresenter mPresenter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Closes the hosting activity rather than the fragment alone.
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // The result is set before finishing so the caller sees RESULT_OK for this step.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected SelectLocationPresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected String getStageDescription() {
        return getString(R.string.actionpicker_stage_roomsettings_description);
    }

    @Override
    protected String getStageTitle() {
        return getString(R.string.actionpicker_stage_roomsettings_title);
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override
    protected final void onListItemClick(final View v, final ListItem listItem,
            final int position) {
        // The presenter changes the checked state of the item objects in place, so the adapter
        // must be told to redraw for the new check marks to show.
        mPresenter.onSelectLocation((LocationListItem)listItem);
        getListAdapter().notifyDataSetChanged();
    }
}
