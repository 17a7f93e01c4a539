/*
 * Binds a horizontally scrolling bar with four room info tiles for blinds, humidity, lights and
 * temperature. Each tile is an included layout: bind finds it by id and immediately wraps it with
 * ViewRoomInfoBinding.bind, which requires the tile's root to be a TextView. Tiles are processed
 * in that order, and the first missing id or wrong tile type ends the call.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ViewRoomInfoBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Each tile field holds a nested binding, so the tile's TextView is reached through its getRoot.
   */
  @NonNull
  public final ViewRoomInfoBinding roomInfoBlinds;

  @NonNull
  public final ViewRoomInfoBinding roomInfoHumidity;

  @NonNull
  public final ViewRoomInfoBinding roomInfoLights;

  @NonNull
  public final ViewRoomInfoBinding roomInfoTemperature;

  private ViewRoomInfoBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ViewRoomInfoBinding roomInfoBlinds,
      @NonNull ViewRoomInfoBinding roomInfoHumidity, @NonNull ViewRoomInfoBinding roomInfoLights,
      @NonNull ViewRoomInfoBinding roomInfoTemperature) {
    this.rootView = rootView;
    this.roomInfoBlinds = roomInfoBlinds;
    this.roomInfoHumidity = roomInfoHumidity;
    this.roomInfoLights = roomInfoLights;
    this.roomInfoTemperature = roomInfoTemperature;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomInfoBarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the tile that was not found. A tile that is found but is not a TextView
    // instead throws ClassCastException from the nested bind.
    missingId: {
      id = R.id.room_info_blinds;
      View roomInfoBlinds = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoBlinds == null) {
        break missingId;
      }
      // Each tile is bound right after its lookup, so a bad blinds tile fails before the humidity
      // tile is even searched.
      ViewRoomInfoBinding binding_roomInfoBlinds = ViewRoomInfoBinding.bind(roomInfoBlinds);

      id = R.id.room_info_humidity;
      View roomInfoHumidity = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoHumidity == null) {
        break missingId;
      }
      ViewRoomInfoBinding binding_roomInfoHumidity = ViewRoomInfoBinding.bind(roomInfoHumidity);

      id = R.id.room_info_lights;
      View roomInfoLights = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoLights == null) {
        break missingId;
      }
      ViewRoomInfoBinding binding_roomInfoLights = ViewRoomInfoBinding.bind(roomInfoLights);

      id = R.id.room_info_temperature;
      View roomInfoTemperature = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoTemperature == null) {
        break missingId;
      }
      ViewRoomInfoBinding binding_roomInfoTemperature = ViewRoomInfoBinding.bind(roomInfoTemperature);

      // The root must be a HorizontalScrollView; this cast runs last, after all four tiles are
      // bound.
      return new ViewRoomInfoBarBinding((HorizontalScrollView) rootView, binding_roomInfoBlinds,
          binding_roomInfoHumidity, binding_roomInfoLights, binding_roomInfoTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
