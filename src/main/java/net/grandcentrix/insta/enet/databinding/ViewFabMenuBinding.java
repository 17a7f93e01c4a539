/*
 * Binds a floating-action-button menu whose views are inflated straight into a caller-supplied
 * parent. inflate adds the layout content to the parent and then binds against that parent, so the
 * binding's root is the parent itself, not a newly created view. bind looks up the button, the
 * container and the overlay in that order and stops at the first one that is absent.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.grandcentrix.insta.enet.R;

public final class ViewFabMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabMenuButton;

  @NonNull
  public final LinearLayout fabMenuContainer;

  @NonNull
  public final FrameLayout fabMenuOverlay;

  private ViewFabMenuBinding(@NonNull View rootView, @NonNull FloatingActionButton fabMenuButton,
      @NonNull LinearLayout fabMenuContainer, @NonNull FrameLayout fabMenuOverlay) {
    this.rootView = rootView;
    this.fabMenuButton = fabMenuButton;
    this.fabMenuContainer = fabMenuContainer;
    this.fabMenuOverlay = fabMenuOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because bind uses it as the binding's root. A null parent fails here
    // with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so no
    // separate addView is needed.
    inflater.inflate(R.layout.view_fab_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFabMenuBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to the lookup that failed. For example, if the
    // container is absent, the button was found but the exception names fab_menu_container.
    missingId: {
      id = R.id.fab_menu_button;
      FloatingActionButton fabMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuButton == null) {
        break missingId;
      }

      id = R.id.fab_menu_container;
      LinearLayout fabMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuContainer == null) {
        break missingId;
      }

      id = R.id.fab_menu_overlay;
      FrameLayout fabMenuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuOverlay == null) {
        break missingId;
      }

      return new ViewFabMenuBinding(rootView, fabMenuButton, fabMenuContainer, fabMenuOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
