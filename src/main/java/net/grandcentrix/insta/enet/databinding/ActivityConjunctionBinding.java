/*
 * Wraps the conjunction screen's layout so its child views can be reached through typed fields
 * instead of repeated lookups. The inflate methods turn the layout resource into a view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order, wraps three
 * included rows in EntryRowBinding objects, and only then calls the private constructor. If a
 * child is absent, bind throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set. getRoot gives back the outer CoordinatorLayout, which the caller
 * shows or attaches.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;
import net.grandcentrix.insta.enet.widget.fabmenu.FabMenuItemView;

/**
 * Each public field refers to a view inside the tree returned by getRoot; the binding holds no
 * other state and does no work after construction.
 */
public final class ActivityConjunctionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is the concrete CoordinatorLayout
   * that bind cast the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final FabMenuItemView addAction;

  /**
   * Unlike the plain view fields, this field, conjunctionPropertyType and propertyName hold nested
   * EntryRowBinding objects built from included rows, so their inner views sit one level deeper.
   */
  @NonNull
  public final EntryRowBinding conjunctionPropertyDeferredTime;

  @NonNull
  public final EntryRowBinding conjunctionPropertyType;

  @NonNull
  public final TextView deferredActionsTitle;

  /**
   * Looked up with the platform id android.R.id.empty rather than an app id, so the layout must
   * declare this view with that framework identifier.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout emptyDeferredActions;

  @NonNull
  public final LinearLayout emptyOperand;

  @NonNull
  public final EmptyRecyclerView listAction;

  @NonNull
  public final EmptyRecyclerView listDeferredAction;

  @NonNull
  public final EmptyRecyclerView listOperand;

  @NonNull
  public final FabMenuItemView openDeferredActionPicker;

  @NonNull
  public final FabMenuItemView openOperandPicker;

  @NonNull
  public final EntryRowBinding propertyName;

  @NonNull
  public final NestedScrollView scrollviewAutomation;

  private ActivityConjunctionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat activeSwitch, @NonNull FabMenuItemView addAction,
      @NonNull EntryRowBinding conjunctionPropertyDeferredTime,
      @NonNull EntryRowBinding conjunctionPropertyType, @NonNull TextView deferredActionsTitle,
      @NonNull LinearLayout empty, @NonNull LinearLayout emptyDeferredActions,
      @NonNull LinearLayout emptyOperand, @NonNull EmptyRecyclerView listAction,
      @NonNull EmptyRecyclerView listDeferredAction, @NonNull EmptyRecyclerView listOperand,
      @NonNull FabMenuItemView openDeferredActionPicker, @NonNull FabMenuItemView openOperandPicker,
      @NonNull EntryRowBinding propertyName, @NonNull NestedScrollView scrollviewAutomation) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.addAction = addAction;
    this.conjunctionPropertyDeferredTime = conjunctionPropertyDeferredTime;
    this.conjunctionPropertyType = conjunctionPropertyType;
    this.deferredActionsTitle = deferredActionsTitle;
    this.empty = empty;
    this.emptyDeferredActions = emptyDeferredActions;
    this.emptyOperand = emptyOperand;
    this.listAction = listAction;
    this.listDeferredAction = listDeferredAction;
    this.listOperand = listOperand;
    this.openDeferredActionPicker = openDeferredActionPicker;
    this.openOperandPicker = openOperandPicker;
    this.propertyName = propertyName;
    this.scrollviewAutomation = scrollviewAutomation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityConjunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityConjunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so LayoutInflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_conjunction, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout root, which is what bind must
    // receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: lookups search its descendants, and the final cast
   * requires a CoordinatorLayout, so another root type fails with ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityConjunctionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // The labeled block gives every failed lookup a single exit to the throw below; the only
    // normal way out is the return at its end.
    missingId: {
      id = R.id.active_switch;
      SwitchCompat activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.add_action;
      FabMenuItemView addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.conjunction_property_deferred_time;
      // Typed as plain View because the row is stored as a nested binding, not as a view.
      View conjunctionPropertyDeferredTime = ViewBindings.findChildViewById(rootView, id);
      if (conjunctionPropertyDeferredTime == null) {
        break missingId;
      }
      // The constructor receives this EntryRowBinding, not the raw row view found above.
      EntryRowBinding binding_conjunctionPropertyDeferredTime = EntryRowBinding.bind(conjunctionPropertyDeferredTime);

      id = R.id.conjunction_property_type;
      View conjunctionPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (conjunctionPropertyType == null) {
        break missingId;
      }
      EntryRowBinding binding_conjunctionPropertyType = EntryRowBinding.bind(conjunctionPropertyType);

      id = R.id.deferred_actions_title;
      TextView deferredActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deferredActionsTitle == null) {
        break missingId;
      }

      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_deferred_actions;
      LinearLayout emptyDeferredActions = ViewBindings.findChildViewById(rootView, id);
      if (emptyDeferredActions == null) {
        break missingId;
      }

      id = R.id.empty_operand;
      LinearLayout emptyOperand = ViewBindings.findChildViewById(rootView, id);
      if (emptyOperand == null) {
        break missingId;
      }

      id = R.id.list_action;
      EmptyRecyclerView listAction = ViewBindings.findChildViewById(rootView, id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.list_deferred_action;
      EmptyRecyclerView listDeferredAction = ViewBindings.findChildViewById(rootView, id);
      if (listDeferredAction == null) {
        break missingId;
      }

      id = R.id.list_operand;
      EmptyRecyclerView listOperand = ViewBindings.findChildViewById(rootView, id);
      if (listOperand == null) {
        break missingId;
      }

      id = R.id.open_deferred_action_picker;
      FabMenuItemView openDeferredActionPicker = ViewBindings.findChildViewById(rootView, id);
      if (openDeferredActionPicker == null) {
        break missingId;
      }

      id = R.id.open_operand_picker;
      FabMenuItemView openOperandPicker = ViewBindings.findChildViewById(rootView, id);
      if (openOperandPicker == null) {
        break missingId;
      }

      id = R.id.property_name;
      View propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }
      EntryRowBinding binding_propertyName = EntryRowBinding.bind(propertyName);

      id = R.id.scrollview_automation;
      NestedScrollView scrollviewAutomation = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAutomation == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityConjunctionBinding((CoordinatorLayout) rootView, activeSwitch, addAction,
          binding_conjunctionPropertyDeferredTime, binding_conjunctionPropertyType,
          deferredActionsTitle, empty, emptyDeferredActions, emptyOperand, listAction,
          listDeferredAction, listOperand, openDeferredActionPicker, openOperandPicker,
          binding_propertyName, scrollviewAutomation);
    }
    // Example: if active_switch is found but add_action is absent, id still holds R.id.add_action
    // here, so the message names that entry in getResourceName's package:type/entry form. Because
    // lookups stop at the first miss, only one id is reported even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
