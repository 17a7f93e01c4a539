/*
 * Hosts the home screen: a tabbed ViewPager inside a navigation drawer. onCreate registers the
 * privacy statement lifecycle observer and sets a white menu icon on the inherited toolbar that
 * opens the drawer. onStart attaches the activity to HomePresenter only once and registers the
 * update handler, which onStop removes. The presenter then calls back initializeViewPager with the
 * sections, and the pager and tab bar are rebuilt while the current page is kept where possible.
 * Dependencies arrive through App.component() in handleInjection.
 */
package net.grandcentrix.insta.enet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.lifecycle.observer.PrivacyStatementLifecycleObserver;
import net.grandcentrix.insta.enet.util.HockeyAppHelper;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.ViewPagerSection;
import net.grandcentrix.insta.enet.widget.adapter.SectionsPagerAdapter;
import net.grandcentrix.libenet.LibEnet;

public class HomeActivity extends BaseActivity implements HomeView {

    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;

    @BindView(R.id.pager) ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @Inject LibEnet mLibEnet;

    @Inject HomePresenter mPresenter;
    @Inject HockeyAppHelper mHockeyAppHelper;
    @Inject PrivacyStatementLifecycleObserver mPrivacyStatementLifecycleObserver;

    public static Intent createIntent(final Context context) {
        return new Intent(context, HomeActivity.class);
    }

    public static void startHomeActivity(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mPrivacyStatementLifecycleObserver);
        // The icon is tinted white through DrawableCompat (in TintUtil) so the tint also works on
        // older platform versions.
        mToolbar.setNavigationIcon(
                TintUtil.getTintedDrawable(this, R.drawable.ic_menu_black_24dp, Color.WHITE));
        // GravityCompat.START opens the drawer from the left in left-to-right layouts and from the
        // right in right-to-left ones.
        mToolbar.setNavigationOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.START));
        mToolbar.setNavigationContentDescription(R.string.a11y_action_home_open_nav_drawer);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop never detaches the presenter, so after the first start later onStart calls skip
        // this block and the sections are not rebuilt unless hasView reports false again.
        if (!mPresenter.hasView()) {
            mPresenter.attachView(this);
            mPresenter.onStart();
        }
        // The handler is registered on every start and paired with the unregister call in onStop,
        // so it is active only while the activity is visible.
        mHockeyAppHelper.registerUpdateHandler(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHockeyAppHelper.unregisterUpdateHandler();
    }

    @Override
    public void initializeViewPager(final List<ViewPagerSection> sectionList) {
        // The page is read before the adapter is replaced, because setting a new adapter moves the
        // pager back to the first page.
        final int positionFragment = mViewPager.getCurrentItem();

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), sectionList);

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // The tab bar is rebound to the pager on each call, so its tabs follow whatever adapter
        // was just set.
        TabLayout tabLayout = findViewById(R.id.tab_bar);
        tabLayout.setupWithViewPager(mViewPager);

        // Example: the user was on page 2, automation, and the new list has 2 sections for a USER
        // connection, so 2 < 2 fails and the pager stays on page 0; with 3 sections, page 2 is
        // restored.
        if (positionFragment < mSectionsPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(positionFragment);
        }
    }

    @Override
    protected void handleInjection() {
        // Fills every @Inject field of this activity, the inherited ones included.
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean shouldShowConnectionError() {
        // The home screen answers true without checking any state, so it always opts in to
        // connection error display.
        return true;
    }
}
