/*
 * Binds the eight view fields of an automation action row and clears them all on unbind. Four
 * lookups are required and four are optional: the secondary layout, icon, subtitle and title. An
 * optional lookup leaves its field null when the inflated layout lacks that id, so code using
 * these fields must allow for null. Required lookups throw if their view is missing.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class AutomationActionAdapterDelegate$AutomationActionViewHolder_ViewBinding implements Unbinder {
  private AutomationActionAdapterDelegate.AutomationActionViewHolder target;

  @UiThread
  public AutomationActionAdapterDelegate$AutomationActionViewHolder_ViewBinding(AutomationActionAdapterDelegate.AutomationActionViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutSecondary = Utils.findOptionalViewAsType(source, R.id.layout_secondary, "field 'mLayoutSecondary'", RelativeLayout.class);
    // A required lookup throws when the view is absent or has the wrong type, and the error names
    // the field.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mIconSecondary = Utils.findOptionalViewAsType(source, R.id.icon_secondary, "field 'mIconSecondary'", ImageView.class);
    // mMenu is typed as a plain View, so a view of any type with this id satisfies the lookup.
    target.mMenu = Utils.findRequiredView(source, R.id.action_item_menu_button, "field 'mMenu'");
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.action_location, "field 'mSubtitle'", TextView.class);
    target.mSubtitleSecondary = Utils.findOptionalViewAsType(source, R.id.action_location_secondary, "field 'mSubtitleSecondary'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.action, "field 'mTitle'", TextView.class);
    target.mTitleSecondary = Utils.findOptionalViewAsType(source, R.id.action_secondary, "field 'mTitleSecondary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomationActionAdapterDelegate.AutomationActionViewHolder target = this.target;
    // The first call nulls the target, so unbinding twice throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, optional ones included, so the holder keeps no references to the
    // row's views after unbind.
    target.mLayoutSecondary = null;
    target.mIcon = null;
    target.mIconSecondary = null;
    target.mMenu = null;
    target.mSubtitle = null;
    target.mSubtitleSecondary = null;
    target.mTitle = null;
    target.mTitleSecondary = null;
  }
}
