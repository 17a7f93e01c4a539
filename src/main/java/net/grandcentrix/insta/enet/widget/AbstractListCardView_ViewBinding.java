/*
 * Binds the shared list card views of an AbstractListCardView from the given source view, routes
 * menu button clicks to openMenu, and on unbind clears the fields and that click listener. Each
 * lookup fails if the view is missing or has the wrong type. The icon card binding extends this
 * class and binds its own views after these.
 */
package net.grandcentrix.insta.enet.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class AbstractListCardView_ViewBinding implements Unbinder {
  private AbstractListCardView target;

  /**
   * Keeps the menu button so unbind can remove the click listener set on it.
   */
  private View view2131231016;

  @UiThread
  public AbstractListCardView_ViewBinding(AbstractListCardView target) {
    this(target, target);
  }

  @UiThread
  public AbstractListCardView_ViewBinding(final AbstractListCardView target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", EmptyRecyclerView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'mMenuButton' and method 'openMenu'");
    target.mMenuButton = Utils.castView(view, R.id.menu_button, "field 'mMenuButton'", ImageView.class);
    view2131231016 = view;
    // ButterKnife's debouncing listener routes the click to openMenu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMenu();
      }
    });
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
    target.mHeaderSpace = Utils.findRequiredView(source, R.id.header_space, "field 'mHeaderSpace'");
    target.mMenuAnchor = Utils.findRequiredView(source, R.id.menu_anchor, "field 'mMenuAnchor'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mTitle'", TextView.class);
  }

  /**
   * Subclass bindings must call this after clearing their own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbstractListCardView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mMenuButton = null;
    target.mEmptyText = null;
    target.mEmptyTitle = null;
    target.mHeaderSpace = null;
    target.mMenuAnchor = null;
    target.mTitle = null;

    // Removing the listener stops the button from holding a handler that references the card.
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
  }
}
