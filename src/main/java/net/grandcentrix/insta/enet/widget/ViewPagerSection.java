package net.grandcentrix.insta.enet.widget;

import android.support.v4.app.Fragment;

/**
 * Class wrapping group name and class of fragment to display in a view pager.
 */
public class ViewPagerSection {
    /**
     * The fragment class shown for this section; this class only holds it.
     */
    private final Class<? extends Fragment> mSectionClass;

    private final String mSectionName;

    /**
     * Both values are stored as given, with no null check.
     */
    public ViewPagerSection(Class<? extends Fragment> sectionClass, String sectionName) {
        mSectionClass = sectionClass;
        mSectionName = sectionName;
    }

    public Class<? extends Fragment> getSectionClass() {
        return mSectionClass;
    }

    public String getSectionName() {
        return mSectionName;
    }

}
