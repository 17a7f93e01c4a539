/*
 * Exposes the scene layout under a CoordinatorLayout root: a FloatingActionButton, an
 * EmptyRecyclerView, a LinearLayout under the platform empty id, a favorite SwitchCompat, an icon
 * ImageView, two property LinearLayouts and a NestedScrollView. The property_name row is an
 * included layout wrapped in a nested EntryRowBinding. inflate builds R.layout.activity_scene
 * detached, attaches it on request, and passes the root to bind. bind resolves each id in a fixed
 * order and throws naming the first one missing.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;

public final class ActivitySceneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addAction;

  /**
   * Found under android.R.id.empty, a framework id, not an app id from this package's R.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final SwitchCompat favoriteSwitch;

  @NonNull
  public final EmptyRecyclerView listAction;

  /**
   * Nested binding for the included row, so its child views are reached through this object rather
   * than by id.
   */
  @NonNull
  public final EntryRowBinding propertyName;

  @NonNull
  public final LinearLayout propertySceneFavorite;

  @NonNull
  public final LinearLayout propertySceneIcon;

  @NonNull
  public final ImageView sceneIcon;

  @NonNull
  public final NestedScrollView scrollviewAutomation;

  private ActivitySceneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addAction, @NonNull LinearLayout empty,
      @NonNull SwitchCompat favoriteSwitch, @NonNull EmptyRecyclerView listAction,
      @NonNull EntryRowBinding propertyName, @NonNull LinearLayout propertySceneFavorite,
      @NonNull LinearLayout propertySceneIcon, @NonNull ImageView sceneIcon,
      @NonNull NestedScrollView scrollviewAutomation) {
    this.rootView = rootView;
    this.addAction = addAction;
    this.empty = empty;
    this.favoriteSwitch = favoriteSwitch;
    this.listAction = listAction;
    this.propertyName = propertyName;
    this.propertySceneFavorite = propertySceneFavorite;
    this.propertySceneIcon = propertySceneIcon;
    this.sceneIcon = sceneIcon;
    this.scrollviewAutomation = scrollviewAutomation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_action;
      FloatingActionButton addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      // Uses the framework's android.R.id namespace, so the layout must declare this view with
      // @android:id/empty for the lookup to succeed.
      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.favorite_switch;
      SwitchCompat favoriteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSwitch == null) {
        break missingId;
      }

      id = R.id.list_action;
      EmptyRecyclerView listAction = ViewBindings.findChildViewById(rootView, id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.property_name;
      // Found as a plain View, because only the included row's presence is checked here.
      View propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }
      // Called before the remaining lookups, so the nested binding is built even if a later view
      // such as scene_icon turns out to be missing and the method then throws.
      EntryRowBinding binding_propertyName = EntryRowBinding.bind(propertyName);

      id = R.id.property_scene_favorite;
      LinearLayout propertySceneFavorite = ViewBindings.findChildViewById(rootView, id);
      if (propertySceneFavorite == null) {
        break missingId;
      }

      id = R.id.property_scene_icon;
      LinearLayout propertySceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (propertySceneIcon == null) {
        break missingId;
      }

      id = R.id.scene_icon;
      ImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.scrollview_automation;
      NestedScrollView scrollviewAutomation = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAutomation == null) {
        break missingId;
      }

      // Passes binding_propertyName, not the raw view, into the propertyName slot. The root cast
      // to CoordinatorLayout comes last, after all nine children were found.
      return new ActivitySceneBinding((CoordinatorLayout) rootView, addAction, empty, favoriteSwitch,
          listAction, binding_propertyName, propertySceneFavorite, propertySceneIcon, sceneIcon,
          scrollviewAutomation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
