/*
 * Holds references to the room overview layout under a CoordinatorLayout root. It contains an
 * AppBarLayout with a CollapsingToolbarLayout and Toolbar, a room name TextView, a
 * RoomInfoValueBar, a NestedScrollView, a RelativeLayout container and four DeviceListCardView
 * modules. inflate produces R.layout.activity_room_overview detached, attaches it on request, and
 * calls bind. bind checks all eleven child ids in the same order as the fields, throws naming the
 * first one missing, and only then casts the root. Callers then use the final fields and never
 * repeat the lookups.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DeviceListCardView;
import net.grandcentrix.insta.enet.widget.RoomInfoValueBar;

public final class ActivityRoomOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The four DeviceListCardView fields share one type and are told apart only by the id each was
   * found under. Swapping two ids in bind would still compile but would bind the wrong cards.
   */
  @NonNull
  public final DeviceListCardView blindsModule;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DeviceListCardView heaterModule;

  @NonNull
  public final DeviceListCardView lightsModule;

  @NonNull
  public final RelativeLayout moduleContainer;

  @NonNull
  public final DeviceListCardView othersModule;

  @NonNull
  public final RoomInfoValueBar roomInfoBar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the same order as the fields, and bind passes them by position. Reordering
   * one side without the other would misassign views of equal type, such as blindsModule and
   * heaterModule, without any error.
   */
  private ActivityRoomOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DeviceListCardView blindsModule,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DeviceListCardView heaterModule,
      @NonNull DeviceListCardView lightsModule, @NonNull RelativeLayout moduleContainer,
      @NonNull DeviceListCardView othersModule, @NonNull RoomInfoValueBar roomInfoBar,
      @NonNull TextView roomName, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blindsModule = blindsModule;
    this.collapsingToolbar = collapsingToolbar;
    this.heaterModule = heaterModule;
    this.lightsModule = lightsModule;
    this.moduleContainer = moduleContainer;
    this.othersModule = othersModule;
    this.roomInfoBar = roomInfoBar;
    this.roomName = roomName;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own CoordinatorLayout. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_room_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomOverviewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Short-circuits on the first absent view. For example, if room_info_bar is missing, the seven
    // earlier lookups succeed, id is left at R.id.room_info_bar, and room_name, scroll_view and
    // toolbar are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blinds_module;
      DeviceListCardView blindsModule = ViewBindings.findChildViewById(rootView, id);
      if (blindsModule == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.heater_module;
      DeviceListCardView heaterModule = ViewBindings.findChildViewById(rootView, id);
      if (heaterModule == null) {
        break missingId;
      }

      id = R.id.lights_module;
      DeviceListCardView lightsModule = ViewBindings.findChildViewById(rootView, id);
      if (lightsModule == null) {
        break missingId;
      }

      id = R.id.module_container;
      RelativeLayout moduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainer == null) {
        break missingId;
      }

      id = R.id.others_module;
      DeviceListCardView othersModule = ViewBindings.findChildViewById(rootView, id);
      if (othersModule == null) {
        break missingId;
      }

      id = R.id.room_info_bar;
      RoomInfoValueBar roomInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoBar == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search covers only views below rootView, so a toolbar elsewhere in the window is not
      // matched.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRoomOverviewBinding((CoordinatorLayout) rootView, appBarLayout,
          blindsModule, collapsingToolbar, heaterModule, lightsModule, moduleContainer, othersModule,
          roomInfoBar, roomName, scrollView, toolbar);
    }
    // Turns the int id into a readable package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
