/*
 * Binds the list_item_automation_operand layout to five typed child views plus its RelativeLayout
 * root. The inflate overloads create the tree and delegate to bind. bind looks up each id in turn
 * and throws on the first missing one, so a successfully built object always holds non-null views.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemAutomationOperandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View menuAnchor;

  @NonNull
  public final TextView operand;

  @NonNull
  public final FrameLayout operandItemMenuButton;

  @NonNull
  public final TextView operandLocation;

  private ListItemAutomationOperandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull View menuAnchor, @NonNull TextView operand,
      @NonNull FrameLayout operandItemMenuButton, @NonNull TextView operandLocation) {
    this.rootView = rootView;
    this.icon = icon;
    this.menuAnchor = menuAnchor;
    this.operand = operand;
    this.operandItemMenuButton = operandItemMenuButton;
    this.operandLocation = operandLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutomationOperandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutomationOperandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params that fit the parent
    // without attaching it. Attaching is then decided by the flag below, which requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.list_item_automation_operand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutomationOperandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the shared throw below. The variable id is reassigned before
    // each lookup so that the throw can report which view was absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Because this is looked up as a plain View, any widget type under menu_anchor satisfies it.
      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      id = R.id.operand;
      TextView operand = ViewBindings.findChildViewById(rootView, id);
      if (operand == null) {
        break missingId;
      }

      id = R.id.operand_item_menu_button;
      FrameLayout operandItemMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (operandItemMenuButton == null) {
        break missingId;
      }

      id = R.id.operand_location;
      TextView operandLocation = ViewBindings.findChildViewById(rootView, id);
      if (operandLocation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast fails with ClassCastException even
      // though every child was found.
      return new ListItemAutomationOperandBinding((RelativeLayout) rootView, icon, menuAnchor,
          operand, operandItemMenuButton, operandLocation);
    }
    // This line runs only after a break. For example, if operand is absent, id equals R.id.operand
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
