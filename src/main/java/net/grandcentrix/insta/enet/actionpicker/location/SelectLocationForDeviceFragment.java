/*
 * The location step of the action picker for device actions. It gives the base location list the
 * injected presenter, the stage title and description from string resources, and the handling for
 * item clicks. When asked to finish, it closes the hosting activity rather than popping a single
 * step.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;

/**
 * Shows a {@link net.grandcentrix.insta.enet.actionpicker.ListItem} for every location containing
 * devices which are applicable for automation
 */
public class SelectLocationForDeviceFragment extends SelectLocationFragment {

    @Inject
    SelectLocationForDevicePresenter mPresenter;

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    protected SelectLocationPresenter createPresenter() {
        // Returns the injected field unchanged, so it is null if handleInjection has not yet run
        // on this fragment.
        return mPresenter;
    }

    @Override
    protected String getStageDescription() {
        return getString(R.string.actionpicker_stage_locations_description);
    }

    @Override
    protected String getStageTitle() {
        return getString(R.string.actionpicker_stage_locations_title);
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override
    protected final void onListItemClick(final View view, final ListItem item, final int position) {
        // the list contains LocationListItems only
        mPresenter.onSelectLocation((LocationListItem) item);
    }
}
