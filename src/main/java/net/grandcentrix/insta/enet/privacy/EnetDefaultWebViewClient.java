/*
 * A WebViewClient that makes a loaded page visible and logs loading failures. When a page
 * finishes, the view's background turns transparent and its alpha animates to full. The error
 * callbacks keep the default handling and only add a debug log line.
 */
package net.grandcentrix.insta.enet.privacy;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public class EnetDefaultWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        view.setBackgroundColor(Color.TRANSPARENT);
        // Alpha animates up to fully opaque, so a view whose alpha was lowered before loading
        // fades in only once the page is ready.
        view.animate().alpha(1f).start();
    }

    /**
     * Limited to API level M, where this request-and-error overload of the callback exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // String.valueOf turns a null description into the text "null" instead of failing.
        Timber.d("onReceivedError: %s    %s", String.valueOf(error.getDescription()), request.getUrl());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Timber.d("onReceivedHttpError: %s    %s", Integer.valueOf(errorResponse.getStatusCode()), request.getUrl());
    }
}
