/*
 * Binds the remote settings layout: a SwitchCompat, an info TextView and an included account item
 * under a LinearLayout root. The account item's views are wrapped in a nested
 * RemoteAccountItemBinding. inflate creates R.layout.activity_remote_settings detached, optionally
 * attaches it, then calls bind. bind resolves the children in a fixed order and throws naming the
 * first absent id. For the included item, it hands the found view to
 * RemoteAccountItemBinding.bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ActivityRemoteSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final TextView remoteAccountInfo;

  /**
   * Held as a nested binding rather than a plain View, so callers reach the included item's
   * children through it.
   */
  @NonNull
  public final RemoteAccountItemBinding remoteSettingsAccountItem;

  private ActivityRemoteSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat activeSwitch, @NonNull TextView remoteAccountInfo,
      @NonNull RemoteAccountItemBinding remoteSettingsAccountItem) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.remoteAccountInfo = remoteAccountInfo;
    this.remoteSettingsAccountItem = remoteSettingsAccountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_remote_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteSettingsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.active_switch;
      SwitchCompat activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.remote_account_info;
      TextView remoteAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (remoteAccountInfo == null) {
        break missingId;
      }

      id = R.id.remote_settings_account_item;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested bind call below.
      View remoteSettingsAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (remoteSettingsAccountItem == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any exception thrown inside
      // RemoteAccountItemBinding.bind propagates out of this method directly rather than through
      // the missingId path.
      RemoteAccountItemBinding binding_remoteSettingsAccountItem = RemoteAccountItemBinding.bind(remoteSettingsAccountItem);

      return new ActivityRemoteSettingsBinding((LinearLayout) rootView, activeSwitch,
          remoteAccountInfo, binding_remoteSettingsAccountItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
