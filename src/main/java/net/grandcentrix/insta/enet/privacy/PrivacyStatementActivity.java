/*
 * Shows the privacy statement as HTML in a WebView and passes accept and open-full-statement
 * clicks to the presenter, which decides what to show and when to finish. The custom WebView
 * client serves image requests that map to a drawable id from app resources as WebP. It hands mail
 * and tel links to other apps and loads links to raw HTML resources in place through showHtml. The
 * back button is ignored, so closing is left to the presenter.
 */
package net.grandcentrix.insta.enet.privacy;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.ResourceUtil;

import timber.log.Timber;

/**
 * Activity that shows the privacy statement on top of the app until it has been accepted.
 */
public class PrivacyStatementActivity
        extends AbstractPresenterActivity<PrivacyStatementPresenter>
        implements PrivacyStatementView {

    @BindView(R.id.webview)
    WebView mWebView;

    private static Intent createIntent(Context context) {
        return new Intent(context, PrivacyStatementActivity.class);
    }

    /**
     * No extras are passed; the presenter loads all content on its own.
     */
    public static void startPrivacyActivity(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the default client with one that resolves app resources referenced from the
        // statement HTML.
        mWebView.setWebViewClient(new EnetDefaultWebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                Timber.d("shouldInterceptRequest: %s", request.getUrl());

                final Uri url = request.getUrl();
                final Context appContext = PrivacyStatementActivity.this.getApplicationContext();
                // The code treats 0 as no drawable match for this URL.
                final int resId = ResourceUtil.extractDrawableId(appContext, url);

                if (resId != 0) {
                    // The resource is served as WebP whatever extension the URL carries.
                    return new WebResourceResponse(
                            "image/webp",
                            "UTF8",
                            ResourceUtil.readWebp(appContext, resId));
                }
                // Returning null lets the WebView load the request by itself.
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final Uri url = request.getUrl();

                // Mail and tel links open in an outside app through ACTION_VIEW, and returning
                // true keeps the WebView from navigating to them.
                if (MailTo.isMailTo(url.toString()) || url.getScheme().equalsIgnoreCase("tel")) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, url));
                    return true;
                }

                final Context appContext = PrivacyStatementActivity.this.getApplicationContext();

                final int linkedRawId = ResourceUtil.extractRawId(appContext, url);

                // A non-zero id means the link points to a raw HTML resource. Its text replaces
                // the current page with the same asset base URL, instead of the WebView following
                // the URL.
                if (linkedRawId != 0) {
                    // the linked file should be shown, load the html and continue setting the html
                    final Resources res = PrivacyStatementActivity.this.getResources();
                    final String htmlRaw = ResourceUtil.readRawResource(res, linkedRawId);

                    showHtml(htmlRaw);
                    return true;
                }

                // Any other link gets the default handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only delegates, so the base client's transparent background and fade-in still
                // run.
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected boolean shouldShowDatabaseUpdateInProgress() {
        return false;
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    /**
     * Skipping the super call means the default finish-on-back never runs.
     */
    @Override
    public void onBackPressed() {
        // deactivate back button
    }

    @OnClick(R.id.accept_button)
    void onClickAccept(){
        mPresenter.onAccept();
    }

    @OnClick(R.id.privacy_detail_link_textview)
    void onOpenFullStatement() {
        mPresenter.onOpenFullStatement();
    }

    @Override
    public void showHtml(String html) {
        // Relative links and images in the HTML resolve against the dark asset folder. Each call
        // replaces the whole page.
        mWebView.loadDataWithBaseURL("file:///android_asset/dark/", html, "text/html", "UTF-8", null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_statement;
    }
}
