/*
 * Connects TadoAccountActivity's view fields and two click handlers to views found under a root
 * view, and releases them again in unbind. The constructor lets the base class bind first, then
 * looks up each id with ButterKnife's Utils, which fails when a required view is absent or has the
 * wrong type. The sync and menu buttons are also kept in view7f0801ed and view7f080128 so unbind
 * can detach their listeners. unbind clears target first, nulls every field, removes both
 * listeners and only then releases the base bindings.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;

public class TadoAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private TadoAccountActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View view7f0801ed;

  private View view7f080128;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * layout.
   */
  @UiThread
  public TadoAccountActivity_ViewBinding(TadoAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TadoAccountActivity_ViewBinding(final TadoAccountActivity target, View source) {
    // The base class binds its own views before any field of this activity is set.
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", TextView.class);
    target.mAssignedRecyclerView = Utils.findRequiredViewAsType(source, R.id.assigned_recyclerview, "field 'mAssignedRecyclerView'", RecyclerView.class);
    target.mAssignedEmpty = Utils.findRequiredView(source, R.id.assigned_empty, "field 'mAssignedEmpty'");
    target.mAssignedProgress = Utils.findRequiredView(source, R.id.assigned_progress, "field 'mAssignedProgress'");
    target.mUnassignedRecyclerView = Utils.findRequiredViewAsType(source, R.id.unassigned_recyclerview, "field 'mUnassignedRecyclerView'", RecyclerView.class);
    target.mUnassignedEmpty = Utils.findRequiredView(source, R.id.unassigned_empty, "field 'mUnassignedEmpty'");
    target.mUnassignedProgress = Utils.findRequiredView(source, R.id.unassigned_progress, "field 'mUnassignedProgress'");
    target.mMenuAnchor = Utils.findRequiredView(source, R.id.menu_anchor, "field 'mMenuAnchor'");
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", EnetRadioGroup.class);
    target.mDurationInputView = Utils.findRequiredViewAsType(source, R.id.duration_input_view, "field 'mDurationInputView'", DurationInputEditText.class);
    target.mDurationInputLayout = Utils.findRequiredViewAsType(source, R.id.duration_input_layout, "field 'mDurationInputLayout'", TextInputLayout.class);
    // The sync button is both a field and a click target, so the one lookup feeds the field,
    // view7f0801ed and the listener.
    view = Utils.findRequiredView(source, R.id.sync_button, "field 'mTadoSyncButton' and method 'syncTado'");
    target.mTadoSyncButton = view;
    view7f0801ed = view;
    // The debouncing listener drops further clicks until the pending one has been handled, so a
    // quick double tap calls syncTado once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncTado();
      }
    });
    // The menu button has no field; view7f080128 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.menu_button, "method 'openPopupMenu'");
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPopupMenu();
      }
    });
  }

  @Override
  public void unbind() {
    TadoAccountActivity target = this.target;
    // A second unbind throws here instead of running the clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountName = null;
    target.mAssignedRecyclerView = null;
    target.mAssignedEmpty = null;
    target.mAssignedProgress = null;
    target.mUnassignedRecyclerView = null;
    target.mUnassignedEmpty = null;
    target.mUnassignedProgress = null;
    target.mMenuAnchor = null;
    target.mRadioGroup = null;
    target.mDurationInputView = null;
    target.mDurationInputLayout = null;
    target.mTadoSyncButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;

    // Base-class bindings are released last, mirroring the constructor, where they were bound
    // first.
    super.unbind();
  }
}
