/*
 * Supplies one fragment page per ViewPagerSection. Each fragment is created by reflection from the
 * section's class, and each page is titled with the section's name. The page count follows the
 * list's current size.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import net.grandcentrix.insta.enet.widget.ViewPagerSection;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<ViewPagerSection> mSectionList;

    public SectionsPagerAdapter(FragmentManager fragmentManager, List<ViewPagerSection> sectionList) {
        super(fragmentManager);
        mSectionList = sectionList;
    }

    @Override
    public int getCount() {
        return mSectionList.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor. The cast throws
            // ClassCastException if the section class is not a Fragment.
            return (Fragment) mSectionList.get(position).getSectionClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // Reached only when reflection fails; the pager then shows an empty Fragment instead of
        // receiving null.
        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSectionList.get(position).getSectionName();
    }

}
