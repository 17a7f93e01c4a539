/*
 * Binds the fragment_settings_drawer layout, a LinearLayout root holding a set of text entries, a
 * partner-system group and an included user item. bind walks eleven ids in field order. It
 * collects nine TextViews and one LinearLayout directly, and delegates the included
 * settingsUserItem view to SettingsUserItemBinding.bind, storing the result as a nested binding.
 * Both inflate methods end in bind, so the same checks apply to freshly inflated views and to
 * existing ones. Binding stops at the first missing child with a NullPointerException naming it.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class FragmentSettingsDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final TextView informationImprint;

  @NonNull
  public final TextView informationLicences;

  @NonNull
  public final TextView informationPrivacy;

  @NonNull
  public final TextView manageUsers;

  @NonNull
  public final TextView partnersystemTado;

  @NonNull
  public final TextView remoteConnectionStatus;

  @NonNull
  public final TextView remoteManagement;

  @NonNull
  public final LinearLayout settingsGroupPartnersystems;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, so the included
   * item's views are reached through that binding.
   */
  @NonNull
  public final SettingsUserItemBinding settingsUserItem;

  @NonNull
  public final TextView versionText;

  private FragmentSettingsDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hostname, @NonNull TextView informationImprint,
      @NonNull TextView informationLicences, @NonNull TextView informationPrivacy,
      @NonNull TextView manageUsers, @NonNull TextView partnersystemTado,
      @NonNull TextView remoteConnectionStatus, @NonNull TextView remoteManagement,
      @NonNull LinearLayout settingsGroupPartnersystems,
      @NonNull SettingsUserItemBinding settingsUserItem, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.hostname = hostname;
    this.informationImprint = informationImprint;
    this.informationLicences = informationLicences;
    this.informationPrivacy = informationPrivacy;
    this.manageUsers = manageUsers;
    this.partnersystemTado = partnersystemTado;
    this.remoteConnectionStatus = remoteConnectionStatus;
    this.remoteManagement = remoteManagement;
    this.settingsGroupPartnersystems = settingsGroupPartnersystems;
    this.settingsUserItem = settingsUserItem;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params; the caller then has to
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_drawer, parent, false);
    // Attaching only after inflating keeps bind working on the layout root whether or not a parent
    // was supplied. If attachToParent is true with a null parent, this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDrawerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, a layout lacking both remote_management and version_text fails on
    // remote_management, the eighth lookup, because the checks stop at the first null and never
    // reach later ids.
    missingId: {
      id = R.id.hostname;
      TextView hostname = ViewBindings.findChildViewById(rootView, id);
      if (hostname == null) {
        break missingId;
      }

      id = R.id.information_imprint;
      TextView informationImprint = ViewBindings.findChildViewById(rootView, id);
      if (informationImprint == null) {
        break missingId;
      }

      id = R.id.information_licences;
      TextView informationLicences = ViewBindings.findChildViewById(rootView, id);
      if (informationLicences == null) {
        break missingId;
      }

      id = R.id.information_privacy;
      TextView informationPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (informationPrivacy == null) {
        break missingId;
      }

      id = R.id.manage_users;
      TextView manageUsers = ViewBindings.findChildViewById(rootView, id);
      if (manageUsers == null) {
        break missingId;
      }

      id = R.id.partnersystem_tado;
      TextView partnersystemTado = ViewBindings.findChildViewById(rootView, id);
      if (partnersystemTado == null) {
        break missingId;
      }

      id = R.id.remote_connection_status;
      TextView remoteConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (remoteConnectionStatus == null) {
        break missingId;
      }

      id = R.id.remote_management;
      TextView remoteManagement = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagement == null) {
        break missingId;
      }

      id = R.id.settings_group_partnersystems;
      LinearLayout settingsGroupPartnersystems = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroupPartnersystems == null) {
        break missingId;
      }

      id = R.id.settingsUserItem;
      View settingsUserItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserItem == null) {
        break missingId;
      }
      // The nested bind runs before version_text is looked up, so any failure it raises surfaces
      // first, ahead of a missing version_text.
      SettingsUserItemBinding binding_settingsUserItem = SettingsUserItemBinding.bind(settingsUserItem);

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. The cast runs only after all eleven children were
      // found, so a wrong root type appears as a ClassCastException.
      return new FragmentSettingsDrawerBinding((LinearLayout) rootView, hostname,
          informationImprint, informationLicences, informationPrivacy, manageUsers,
          partnersystemTado, remoteConnectionStatus, remoteManagement,
          settingsGroupPartnersystems, binding_settingsUserItem, versionText);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
