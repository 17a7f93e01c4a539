/*
 * Binds PrivacyStatementActivity's views. It finds the WebView for mWebView and wires the accept
 * button and the detail link to onClickAccept and onOpenFullStatement through debouncing click
 * listeners. The one-argument constructor binds against the window's decor view. unbind clears the
 * target, the field and both listeners, then lets the base binding release its own views; a second
 * unbind throws IllegalStateException.
 */
package net.grandcentrix.insta.enet.privacy;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class PrivacyStatementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrivacyStatementActivity target;

  private View acceptButton;

  private View privacyDetailLinkTextview;

  @UiThread
  public PrivacyStatementActivity_ViewBinding(PrivacyStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyStatementActivity_ViewBinding(final PrivacyStatementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the layout lacks this id, the required lookup fails with a message naming the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onClickAccept'");
    acceptButton = view;
    // Debouncing drops clicks that follow quickly after one another, so a double tap does not
    // reach the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAccept();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_detail_link_textview, "method 'onOpenFullStatement'");
    privacyDetailLinkTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenFullStatement();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the guard above.
    this.target = null;

    target.mWebView = null;

    acceptButton.setOnClickListener(null);
    acceptButton = null;
    privacyDetailLinkTextview.setOnClickListener(null);
    privacyDetailLinkTextview = null;

    super.unbind();
  }
}
