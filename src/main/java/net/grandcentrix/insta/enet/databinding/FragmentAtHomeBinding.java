/*
 * Binds the fragment_at_home layout: a ScrollView root holding a LinearLayout container plus a
 * favorites card and a scenes module, all exposed as final fields. Both inflate methods inflate
 * the layout and hand the root to bind. bind looks up each child once in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Callers keep the returned
 * instance and reach views only through its fields and getRoot.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.home.favorites.FavoritesCardView;
import net.grandcentrix.insta.enet.home.scenes.ScenesModuleLayout;

public final class FragmentAtHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout athomeContainer;

  @NonNull
  public final FavoritesCardView homeFavoritesModule;

  @NonNull
  public final ScenesModuleLayout homeScenesModule;

  private FragmentAtHomeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout athomeContainer, @NonNull FavoritesCardView homeFavoritesModule,
      @NonNull ScenesModuleLayout homeScenesModule) {
    this.rootView = rootView;
    this.athomeContainer = athomeContainer;
    this.homeFavoritesModule = homeFavoritesModule;
    this.homeScenesModule = homeScenesModule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_at_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if home_favorites_module
    // is absent, id still holds that value when the block is left, so the scenes module is never
    // searched and the message names the favorites id.
    missingId: {
      id = R.id.athome_container;
      LinearLayout athomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (athomeContainer == null) {
        break missingId;
      }

      id = R.id.home_favorites_module;
      FavoritesCardView homeFavoritesModule = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoritesModule == null) {
        break missingId;
      }

      id = R.id.home_scenes_module;
      ScenesModuleLayout homeScenesModule = ViewBindings.findChildViewById(rootView, id);
      if (homeScenesModule == null) {
        break missingId;
      }

      return new FragmentAtHomeBinding((ScrollView) rootView, athomeContainer, homeFavoritesModule,
          homeScenesModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
