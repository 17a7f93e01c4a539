/*
 * Fills the drawer's eight view fields and puts debounced click listeners on eight views, keeping
 * each clicked view in its own field so unbind can detach its listener. It extends no base binding
 * and implements Unbinder directly, so unbind has no super call. The constructor's target is final
 * so the anonymous listeners can call its handlers. Every lookup is required and throws if the id
 * is missing or the view has the wrong type.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

/**
 * ButterKnife binding that fills the drawer's view fields and wires its entries to the fragment's
 * click handlers.
 */
public class SettingsDrawerFragment_ViewBinding implements Unbinder {
  private SettingsDrawerFragment target;

  /**
   * Each view field holds a view that got a click listener, and is kept only so unbind can remove
   * that listener.
   */
  private View viewSettingsUserItem;

  private View viewMenuButton;

  private View viewManageUsers;

  private View viewRemoteManagement;

  private View viewPartnersystemTado;

  private View viewInformationImprint;

  private View viewInformationLicences;

  private View viewInformationPrivacy;

  @UiThread
  public SettingsDrawerFragment_ViewBinding(final SettingsDrawerFragment target, View source) {
    this.target = target;

    View view;
    // The user row is both a field and a click target, so a single lookup serves both and the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.settingsUserItem, "field 'mUserContainer' and method 'onUserClicked'");
    target.mUserContainer = view;
    viewSettingsUserItem = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onUserClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClicked();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mMenuAnchor = Utils.findRequiredView(source, R.id.menu_anchor, "field 'mMenuAnchor'");
    target.mHostname = Utils.findRequiredViewAsType(source, R.id.hostname, "field 'mHostname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage_users, "field 'mManageUsers' and method 'onManageUsersClicked'");
    // castView checks that the found view is a TextView before storing it, while viewManageUsers
    // keeps the plain View for unbind.
    target.mManageUsers = Utils.castView(view, R.id.manage_users, "field 'mManageUsers'", TextView.class);
    viewManageUsers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageUsersClicked();
      }
    });
    target.mRemoteConnectionStatus = Utils.findRequiredViewAsType(source, R.id.remote_connection_status, "field 'mRemoteConnectionStatus'", TextView.class);
    target.mPartnerSystemsGroup = Utils.findRequiredViewAsType(source, R.id.settings_group_partnersystems, "field 'mPartnerSystemsGroup'", ViewGroup.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionText'", TextView.class);
    // menu_button has no field in the fragment; it is looked up only to attach onUserMenuClicked.
    view = Utils.findRequiredView(source, R.id.menu_button, "method 'onUserMenuClicked'");
    viewMenuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_management, "method 'onRemoteManagementClicked'");
    viewRemoteManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoteManagementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.partnersystem_tado, "method 'onTadoClicked'");
    viewPartnersystemTado = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTadoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.information_imprint, "method 'onImprintClicked'");
    viewInformationImprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImprintClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.information_licences, "method 'onLicencesClicked'");
    viewInformationLicences = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLicencesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.information_privacy, "method 'onPrivacyClicked'");
    viewInformationPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsDrawerFragment target = this.target;
    // this.target is cleared right after this check, so a second unbind throws here instead of
    // clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled first, so the fragment holds no views after unbind.
    target.mUserContainer = null;
    target.mUserName = null;
    target.mMenuAnchor = null;
    target.mHostname = null;
    target.mManageUsers = null;
    target.mRemoteConnectionStatus = null;
    target.mPartnerSystemsGroup = null;
    target.mVersionText = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // a reference to it.
    viewSettingsUserItem.setOnClickListener(null);
    viewSettingsUserItem = null;
    viewMenuButton.setOnClickListener(null);
    viewMenuButton = null;
    viewManageUsers.setOnClickListener(null);
    viewManageUsers = null;
    viewRemoteManagement.setOnClickListener(null);
    viewRemoteManagement = null;
    viewPartnersystemTado.setOnClickListener(null);
    viewPartnersystemTado = null;
    viewInformationImprint.setOnClickListener(null);
    viewInformationImprint = null;
    viewInformationLicences.setOnClickListener(null);
    viewInformationLicences = null;
    viewInformationPrivacy.setOnClickListener(null);
    viewInformationPrivacy = null;
  }
}
