/*
 * Binds a card that wraps the list card layout together with a row of three control icons. bind
 * finds the icons and their container, then finds the included list card by its id and delegates
 * to ViewListCardBinding.bind on it. The nested card must therefore pass all of that binding's
 * lookups as well. Callers reach the inner views through the viewListCard field.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ViewListCardIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView controlBlinds;

  @NonNull
  public final ImageView controlHeater;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView controlLight;

  /**
   * Holds the nested binding rather than a view, so the card's title, list and empty state are
   * reached as viewListCard.cardTitle and so on.
   */
  @NonNull
  public final ViewListCardBinding viewListCard;

  private ViewListCardIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView controlBlinds, @NonNull ImageView controlHeater,
      @NonNull LinearLayout controlLayout, @NonNull ImageView controlLight,
      @NonNull ViewListCardBinding viewListCard) {
    this.rootView = rootView;
    this.controlBlinds = controlBlinds;
    this.controlHeater = controlHeater;
    this.controlLayout = controlLayout;
    this.controlLight = controlLight;
    this.viewListCard = viewListCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListCardIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent set to true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_list_card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListCardIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run control_blinds, control_heater, control_layout, control_light, then
    // view_list_card. The first missing one leaves its id for the message below.
    missingId: {
      id = R.id.control_blinds;
      ImageView controlBlinds = ViewBindings.findChildViewById(rootView, id);
      if (controlBlinds == null) {
        break missingId;
      }

      id = R.id.control_heater;
      ImageView controlHeater = ViewBindings.findChildViewById(rootView, id);
      if (controlHeater == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.control_light;
      ImageView controlLight = ViewBindings.findChildViewById(rootView, id);
      if (controlLight == null) {
        break missingId;
      }

      id = R.id.view_list_card;
      // Fetched as a plain View because its concrete type is checked by the nested bind, which
      // casts it to RelativeLayout.
      View viewListCard = ViewBindings.findChildViewById(rootView, id);
      if (viewListCard == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates unchanged. A missing child of the list card
      // throws with that child's id, for example card_title, not view_list_card.
      ViewListCardBinding binding_viewListCard = ViewListCardBinding.bind(viewListCard);

      return new ViewListCardIconBinding((RelativeLayout) rootView, controlBlinds, controlHeater,
          controlLayout, controlLight, binding_viewListCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
