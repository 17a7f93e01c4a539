/*
 * Drives the privacy statement screen. It loads the statement once through PrivacyStatementManager
 * and finishes the view if that statement was already accepted. Otherwise it shows the short or
 * the full HTML, depending on whether the user opened the full text. The loaded statement and the
 * full-text flag stay in fields, so a later onStart renders the same choice again without
 * reloading. Accepting records the acceptance through the manager and finishes the view.
 */
package net.grandcentrix.insta.enet.privacy;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;

/**
 * checks if the accept button has been pressed before.
 */
class PrivacyStatementPresenter extends AbstractPresenter<PrivacyStatementView> {

    private final PrivacyStatementManager mStatementManager;

    private PrivacyStatement mPrivacyStatement;
    private boolean mFullStatementVisible = false;

    @Inject
    PrivacyStatementPresenter(@NonNull final DataManager dataManager,
            @NonNull final PrivacyStatementManager statementManager) {
        super(dataManager);
        mStatementManager = statementManager;
    }

    @Override
    protected void onStart() {
        if (mPrivacyStatement == null) {
            // With no scheduler given, fromCallable runs the load on the subscribing thread.
            // Errors are only printed, which leaves the view without content.
            addViewSubscription(Observable
                    .fromCallable(() -> mStatementManager.loadPrivacyStatement(mView.getResources()))
                    .subscribe(this::statementLoaded, Throwable::printStackTrace));
        } else {
            statementLoaded(mPrivacyStatement);
        }
    }

    private void statementLoaded(final PrivacyStatement statement) {
        mPrivacyStatement = statement;

        // finish the activity if the statement has already been accepted
        if (mStatementManager.hasPrivacyStatementBeenAccepted(mPrivacyStatement)) {
            mView.finish();
        } else {
            if (mFullStatementVisible) {
                mView.showHtml(mPrivacyStatement.getFullStatement());
            } else {
                mView.showHtml(mPrivacyStatement.getShortStatement());
            }
        }
    }

    void onOpenFullStatement() {
        // Repeated taps do nothing once the full text is showing. The method assumes onStart has
        // already loaded mPrivacyStatement.
        if (mFullStatementVisible == false) {
            mFullStatementVisible = true;
            mView.showHtml(mPrivacyStatement.getFullStatement());
        }
    }

    void onAccept() {
        mStatementManager.acceptPrivacyStatement(mPrivacyStatement);
        mView.finish();
    }
}
