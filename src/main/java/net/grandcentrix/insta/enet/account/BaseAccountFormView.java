/*
 * The contract a presenter uses to drive an account form screen: save button state, the shown user
 * group, progress, error and question dialogs, the result, the title and finishing. Because it
 * extends the question listener, every implementing view also receives the answers to its dialogs.
 */
package net.grandcentrix.insta.enet.account;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.UserGroup;

public interface BaseAccountFormView extends QuestionDialogFragment.OnQuestionAnsweredListener {

    void enableSaveButton(final boolean enabled);

    void setResult(final int resultCode);

    void setTitle(final CharSequence title);

    void finish();

    void hideProgress();

    void showError(@StringRes int errorMessageId);

    void showGroup(final UserGroup group);

    void showProgress(final @StringRes int titleId, final @StringRes int messageId);

    void showQuestionDialog(
            final @StringRes int titleId, final @StringRes int messageId,
            final @StringRes int positiveButtonId, final @StringRes int negativeButtonId);

}
