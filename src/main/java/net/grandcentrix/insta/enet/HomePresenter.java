/*
 * On start, reads the selected connection and, if there is one, builds the home tabs and hands
 * them to the view. At home and rooms are always included; automation is added only when the
 * connection's user group is not USER. With no selected connection nothing is sent, and the view
 * keeps whatever pager it had. Tab titles come from mView, so the view must be attached first,
 * which HomeActivity does before calling onStart.
 */
package net.grandcentrix.insta.enet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.automation.AutomationOverviewFragment;
import net.grandcentrix.insta.enet.building.BuildingOverviewFragment;
import net.grandcentrix.insta.enet.home.AtHomeFragment;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.widget.ViewPagerSection;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.UserGroup;

public class HomePresenter extends AbstractPresenter<HomeView> {

    private final ConnectionManager mConnectionManager;

    @Inject
    public HomePresenter(DataManager dataManager, ConnectionManager connectionManager) {
        super(dataManager);
        mConnectionManager = connectionManager;
    }

    @Override
    protected void onStart() {
        Connection connection = mConnectionManager.getSelectedConnection();

        if (connection != null) {
            // Example: a USER connection yields 2 sections; any other group yields 3.
            boolean isUserGroup = connection.getUserGroup() == UserGroup.USER;
            mView.initializeViewPager(buildSectionList(isUserGroup));
        }
    }

    private List<ViewPagerSection> buildSectionList(boolean limitedClientConnection) {

        final List<ViewPagerSection> sectionList = new ArrayList<>();

        sectionList.add(new ViewPagerSection(AtHomeFragment.class,
                mView.getString(R.string.tab_athome)));

        sectionList.add(new ViewPagerSection(BuildingOverviewFragment.class,
                mView.getString(R.string.tab_rooms)));

        // Only the automation tab depends on the flag, and it is always placed last, so the first
        // two page indices are the same for both groups.
        if (!limitedClientConnection) {
            sectionList.add(new ViewPagerSection(AutomationOverviewFragment.class,
                    mView.getString(R.string.tab_automation)));
        }

        return sectionList;
    }

}
