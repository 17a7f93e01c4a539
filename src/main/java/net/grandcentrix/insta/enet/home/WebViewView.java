/*
 * Contract for a view that shows a text body in a web view by way of an HTML template.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.NonNull;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface WebViewView extends ResourceProvidingView {

    public void showTextOnWebView(@NonNull String body, @NonNull String htmlTemplate);
}
