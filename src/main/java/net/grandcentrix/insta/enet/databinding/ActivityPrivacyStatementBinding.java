/*
 * Binds the privacy statement layout: an accept button, a detail link TextView and a WebView under
 * a LinearLayout root. inflate creates R.layout.activity_privacy_statement detached, attaches it
 * to the parent only on request, and hands the root to bind. bind resolves each child by id and
 * throws naming the first one that is absent.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ActivityPrivacyStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView privacyDetailLinkTextview;

  @NonNull
  public final WebView webview;

  private ActivityPrivacyStatementBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView privacyDetailLinkTextview,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.privacyDetailLinkTextview = privacyDetailLinkTextview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is always the layout root. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyStatementBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order accept_button, privacy_detail_link_textview, webview. If the layout
    // lacks both of the last two, only privacy_detail_link_textview is reported, because the block
    // is left at the first null.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.privacy_detail_link_textview;
      TextView privacyDetailLinkTextview = ViewBindings.findChildViewById(rootView, id);
      if (privacyDetailLinkTextview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ActivityPrivacyStatementBinding((LinearLayout) rootView, acceptButton,
          privacyDetailLinkTextview, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
