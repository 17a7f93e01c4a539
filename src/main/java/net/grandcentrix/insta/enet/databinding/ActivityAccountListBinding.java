/*
 * Gathers six required child views of an inflated layout into typed final fields of one object.
 * These include a LinearLayout found under the framework id android.R.id.empty rather than an app
 * id. The inflate overloads inflate the layout and pass the root to bind. bind looks up the ids in
 * a fixed order and builds the instance only if all six exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;

public final class ActivityAccountListBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a layout whose top element is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as the app's own EmptyRecyclerView, so the view under account_list must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView accountList;

  @NonNull
  public final TextView creatableAccounts;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final TextView headerUser;

  @NonNull
  public final ProgressBar progress;

  private ActivityAccountListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyRecyclerView accountList, @NonNull TextView creatableAccounts,
      @NonNull LinearLayout empty, @NonNull FloatingActionButton fabButton,
      @NonNull TextView headerUser, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.creatableAccounts = creatableAccounts;
    this.empty = empty;
    this.fabButton = fabButton;
    this.headerUser = headerUser;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the inflater returns the layout root
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries the id of the view that was
    // not found.
    missingId: {
      id = R.id.account_list;
      EmptyRecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.creatable_accounts;
      TextView creatableAccounts = ViewBindings.findChildViewById(rootView, id);
      if (creatableAccounts == null) {
        break missingId;
      }

      // The only id taken from the framework R class instead of the app's. The layout must use the
      // framework empty id for this lookup to succeed.
      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.header_user;
      TextView headerUser = ViewBindings.findChildViewById(rootView, id);
      if (headerUser == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityAccountListBinding((CoordinatorLayout) rootView, accountList,
          creatableAccounts, empty, fabButton, headerUser, progress);
    }
    // Example: if account_list and creatable_accounts are found but the framework empty view is
    // not, id is android.R.id.empty and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
