/*
 * Presenter for the help dialog; it reads and writes the status icon visibility setting in the
 * building overview preferences.
 */
package net.grandcentrix.insta.enet.building;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.preferences.BuildingOverviewPreferences;

public class HelpDialogPresenter extends AbstractPresenter<HelpDialogView> {

    private final BuildingOverviewPreferences mPreferences;

    @Inject
    public HelpDialogPresenter(final DataManager dataManager,
                               final BuildingOverviewPreferences preferences) {
        super(dataManager);
        mPreferences = preferences;
    }

    @Override
    protected void onStart() {
        // The fragment attaches the view before calling this, since mView is used directly.
        mView.setSettingsSwitch(mPreferences.getStatusIconsVisibility());
    }

    public void setStatusIconsVisibility(final boolean checked) {
        // Only stores the value; the view is not updated because the switch already shows it.
        mPreferences.setStatusIconsVisibility(checked);
    }
}
