/*
 * Loads a raw resource as text for a WebViewView. setFileRes stores the resource id and MIME type
 * and must run before onStart, or onStart throws IllegalStateException. onStart reads the whole
 * resource through the view's resources into one string on the default schedulers. It drops the
 * result if the view has detached, then passes the text with the stored MIME type to the view.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.RawRes;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.Scanner;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;

public class WebViewPresenter extends AbstractPresenter<WebViewView> {

    private int mFileResId;
    private String mMimeType;

    @Inject
    WebViewPresenter(final DataManager dataManager) {
        super(dataManager);
    }

    @Override
    protected void onStart() {
        // A zero id or a null MIME type counts as unset.
        if (mFileResId == 0 || mMimeType == null) {
            throw new IllegalStateException("setFilePath() must be called first.");
        }

        addViewSubscription(Observable.just(mFileResId)
                .map(this::readRawResource)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .filter(s -> hasView())
                .subscribe(this::showText, Throwable::printStackTrace));
    }

    void setFileRes(final @RawRes int fileRes, final String mimeType) {
        mFileResId = fileRes;
        mMimeType = mimeType;
    }

    private String readRawResource(@RawRes int fileRes) {
        final InputStream inputStream = mView.getResources().openRawResource(fileRes);
        // "\\A" as delimiter makes the scanner read the whole stream as one token
        try (final Scanner s = new Scanner(inputStream).useDelimiter("\\A")) {
            // An empty resource has no token, so next() throws NoSuchElementException; inside map
            // this becomes an error that is only printed.
            return s.next();
        }
    }

    private void showText(final String text) {
        mView.showTextOnWebView(text, mMimeType);
    }
}
