/*
 * Binds a card layout with a RelativeLayout root that holds a title, a menu button with an anchor
 * view, a header space, a list, and an empty-state block with its own title and text. Inflation
 * always goes through bind, which looks up all eight children in a fixed order. It either returns
 * a binding holding each one or throws for the first id it cannot find. The list and the empty
 * block use framework ids rather than app ids. Other bindings can reuse bind on an already
 * inflated card, as ViewListCardIconBinding does.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;

public final class ViewListCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final View menuAnchor;

  @NonNull
  public final ImageView menuButton;

  /**
   * Every argument comes from bind after a null check, so none of these fields is null once the
   * binding is constructed.
   */
  private ViewListCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardTitle,
      @NonNull LinearLayout empty, @NonNull TextView emptyText, @NonNull TextView emptyTitle,
      @NonNull Space headerSpace, @NonNull EmptyRecyclerView list, @NonNull View menuAnchor,
      @NonNull ImageView menuButton) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.empty = empty;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.headerSpace = headerSpace;
    this.list = list;
    this.menuAnchor = menuAnchor;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. Attachment is done by addView
    // below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card_title, empty, empty_text, empty_title, header_space, list, menu_anchor,
    // menu_button. A break leaves id at the failed lookup, so the message names that view.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // android.R.id.empty is a framework id, so if this view is missing, getResourceName reports
      // it under the android package.
      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.header_space;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      // The list also uses a framework id. The found view is cast to EmptyRecyclerView on
      // assignment, so a plain view with this id fails with ClassCastException.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; the cast runs only after all eight children are
      // found.
      return new ViewListCardBinding((RelativeLayout) rootView, cardTitle, empty, emptyText,
          emptyTitle, headerSpace, list, menuAnchor, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
