/*
 * Contract through which HomePresenter passes the tab sections to the screen; string lookup comes
 * from ResourceProvidingView.
 */
package net.grandcentrix.insta.enet;

import java.util.List;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.insta.enet.widget.ViewPagerSection;

public interface HomeView extends ResourceProvidingView {

    void initializeViewPager(final List<ViewPagerSection> sectionList);

}
