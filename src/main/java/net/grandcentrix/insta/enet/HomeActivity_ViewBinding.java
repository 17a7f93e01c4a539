/*
 * Extends the base binding so that a HomeActivity gets its toolbar from the parent binding and its
 * drawer layout and pager from the same view tree. Unbind clears the home fields and then hands on
 * to the parent, which clears the toolbar.
 */
package net.grandcentrix.insta.enet;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.internal.Utils;

/**
 * Binds the drawer and the tab pager of the home screen; both are required.
 */
public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // The parent constructor runs first and fills mToolbar from the same source view.
    super(target, source);

    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // If either view is missing, the constructor throws before the activity can use it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mViewPager = null;

    // Each level keeps its own private target, so the parent's unbind still finds its target after
    // this one was nulled.
    super.unbind();
  }
}
