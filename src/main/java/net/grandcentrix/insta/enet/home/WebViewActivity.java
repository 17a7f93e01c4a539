/*
 * Shows a raw resource as a page in a WebView. Callers build an intent with resource id, MIME type
 * and title. onCreate checks those extras and hands the id and type to the presenter, and onStart
 * attaches this activity as the presenter's view so it reads the resource and calls back
 * showTextOnWebView. Links with http, https, mailto and tel schemes go to other apps through
 * ACTION_VIEW instead of loading in place, and each finished page fades in.
 */
package net.grandcentrix.insta.enet.home;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.support.annotation.VisibleForTesting;
import android.view.animation.AlphaAnimation;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.BaseActivity;
import net.grandcentrix.insta.enet.R;

/**
 * Activity for displaying a raw resource file in a WebView.
 */
public class WebViewActivity extends BaseActivity
        implements WebViewView {

    /**
     * Intent extra keys; all three must be present, or onCreate finishes the activity.
     */
    @VisibleForTesting
    static final String EXTRA_FILE_RES_ID = "resId";

    @VisibleForTesting
    static final String EXTRA_MIME_TYPE = "mime_type";

    @VisibleForTesting
    static final String EXTRA_TITLE = "title";

    @BindView(R.id.webview)
    WebView mWebView;

    @Inject
    WebViewPresenter mPresenter;

    /**
     * A static method to start the WebViewActivity, with the given parameters/settings.
     *
     * @param context the context that should be used to start the activity; not null
     * @param fileRes the raw resource file to be displayed
     * @param mimeType the mime type of the input
     * @param title the title to be set
     */
    public static void start(@NonNull Context context,
            @RawRes int fileRes,
            @NonNull String mimeType,
            String title) {
        context.startActivity(createIntent(context, fileRes, mimeType, title));
    }

    public static Intent createIntent(@NonNull final Context context,
            @RawRes final int fileRes,
            @NonNull final String mimeType,
            final String title) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_FILE_RES_ID, fileRes);
        intent.putExtra(EXTRA_MIME_TYPE, mimeType);
        // A null title is still stored under its key, so hasExtra reports it and the check in
        // onCreate passes, leading to setTitle(null).
        intent.putExtra(EXTRA_TITLE, title);

        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any missing extra ends the activity before the presenter is configured or the WebView
        // client is set.
        if (!getIntent().hasExtra(EXTRA_FILE_RES_ID) ||
                !getIntent().hasExtra(EXTRA_MIME_TYPE) ||
                !getIntent().hasExtra(EXTRA_TITLE)) {
            finish();
            return;
        }
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // Zero is the fallback, which the presenter treats as unset and rejects in its onStart.
        final int resId = getIntent().getIntExtra(EXTRA_FILE_RES_ID, 0);
        final String mimeType = getIntent().getStringExtra(EXTRA_MIME_TYPE);
        //noinspection ConstantConditions
        mPresenter.setFileRes(resId, mimeType);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fades from 20% to full opacity over 200 ms after each page load.
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);
                alphaAnimation.setDuration(200);
                mWebView.startAnimation(alphaAnimation);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading handled schemes itself; any other
                // URL returns false and loads inside the view.
                boolean handled = false;
                if (URLUtil.isHttpUrl(url)
                        || URLUtil.isHttpsUrl(url)
                        || MailTo.isMailTo(url)
                        || url.startsWith("tel:")) {
                    // Starts an external viewer from the WebView's own context.
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips attaching and starting when a view is already attached, so the resource is not
        // read again while it is.
        if (!mPresenter.hasView()) {
            mPresenter.attachView(this);
            mPresenter.onStart();
        }
    }

    @Override
    public void showTextOnWebView(@NonNull final String html, @NonNull final String mimeType) {
        // The base URL points at the app's assets folder, so relative links and images in the HTML
        // resolve there; no history URL is recorded.
        mWebView.loadDataWithBaseURL("file:///android_asset/", html,
                mimeType, "UTF-8", null);
    }

    @Override
    protected void handleInjection() {
        // Fills mPresenter and the base activity's fields through the app component.
        App.component().inject(this);
    }

    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }
}
