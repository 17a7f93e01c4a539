/*
 * Shows a question in an AlertDialog whose title, message, button labels, theme and cancelability
 * all travel in the fragment's argument Bundle. The arguments are written in one of two ways.
 * Builder resolves the message to a String and stores it under ARG_MESSAGE. The instance
 * showSingleInstance takes four resource IDs and stores ARG_MESSAGE_RES_ID plus the default theme.
 * onCreateDialog reads the Bundle back through the inherited getArg helpers. Each button click
 * reports two values to the listener: the label resource ID of the clicked button and the
 * DialogInterface button constant.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import net.grandcentrix.insta.enet.R;

public class QuestionDialogFragment extends AbstractDialogFragment<QuestionDialogFragment.OnQuestionAnsweredListener> {

    /**
     * Lets callers handle only the answer: cancel falls into an empty onCancel, and
     * onQuestionAnswered is left for the subclass to implement.
     */
    public abstract static class DefaultOnQuestionAnsweredListener
            implements OnQuestionAnsweredListener {

        @Override
        public void onCancel(final DialogInterface dialog) {
            // no-op
        }

        @Override
        public abstract void onQuestionAnswered(@StringRes final int questionId, final int answer);
    }

    public static class Builder {

        private final Context mContext;

        /**
         * Defaults to false, so a built dialog cannot be cancelled by back press or an outside
         * touch unless setCancelable(true) is called.
         */
        private boolean mIsCancelable;

        private OnQuestionAnsweredListener mListener;

        private String mMessage;

        private int mNegativeResId;

        private int mPositiveResId;

        private int mTitleResId;

        /**
         * Every built dialog uses AppTheme_Dialog unless setTheme is called.
         */
        private
        @StyleRes
        int mThemeResId = DEFAULT_VALUE_THEME;

        public Builder(@NonNull final Context context) {
            mContext = context;
        }

        /**
         * Packs every field into a fresh Bundle. The listener is not part of the Bundle and is
         * handed to the fragment directly. Button IDs that were never set stay 0 and later produce
         * an empty label.
         */
        public QuestionDialogFragment build() {
            final Bundle args = AbstractDialogFragment.argumentBundleFor(mTitleResId);
            args.putString(ARG_MESSAGE, mMessage);
            args.putInt(ARG_POSITIVE_RES_ID, mPositiveResId);
            args.putInt(ARG_NEGATIVE_RES_ID, mNegativeResId);
            args.putBoolean(ARG_CANCELABLE, mIsCancelable);
            args.putInt(ARG_THEME, mThemeResId);

            final QuestionDialogFragment fragment = new QuestionDialogFragment();
            fragment.setArguments(args);
            fragment.setListener(mListener);
            return fragment;
        }

        public Builder setCancelable(final boolean cancelable) {
            this.mIsCancelable = cancelable;
            return this;
        }

        public Builder setListener(final OnQuestionAnsweredListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Resolves the text right away with the builder's Context, so this path always stores a
         * String under ARG_MESSAGE and never writes ARG_MESSAGE_RES_ID.
         */
        public Builder setMessage(@StringRes final int resId) {
            mMessage = mContext.getString(resId);
            return this;
        }

        public Builder setMessage(@Nullable final String message) {
            mMessage = message;
            return this;
        }

        public Builder setNegativeButton(@StringRes final int resId) {
            mNegativeResId = resId;
            return this;
        }

        public Builder setPositiveButton(@StringRes final int resId) {
            mPositiveResId = resId;
            return this;
        }

        public Builder setTheme(@StyleRes final int themeResId) {
            this.mThemeResId = themeResId;
            return this;
        }

        public Builder setTitle(@StringRes final int resId) {
            mTitleResId = resId;
            return this;
        }

        /**
         * Builds a new fragment on each call, so the builder can be reused to show the same
         * question again.
         */
        public void showSingleInstance(final FragmentManager fragmentManager) {
            build().showSingleInstance(fragmentManager);
        }

        public void showSingleInstance(final FragmentManager fragmentManager, final String tag) {
            build().showSingleInstance(fragmentManager, tag);
        }
    }

    /**
     * The first argument is the clicked button's label resource ID (see onPositiveClick and
     * onNegativeClick). The second is the DialogInterface button constant, such as BUTTON_POSITIVE
     * or BUTTON_NEGATIVE.
     */
    public interface OnQuestionAnsweredListener extends DialogInterface.OnCancelListener {

        public void onQuestionAnswered(final @StringRes int questionTitle,
                final int result);
    }

    private static final String ARG_CANCELABLE = "arg_cancelable";

    private static final String ARG_MESSAGE = "arg_message";

    /**
     * Written only by argumentBundleFor; getMessage reads it as a fallback when no message String
     * is stored.
     */
    private static final String ARG_MESSAGE_RES_ID = "arg_message_id";

    private static final String ARG_NEGATIVE_RES_ID = "arg_negative_id";

    private static final String ARG_POSITIVE_RES_ID = "arg_positive_id";

    private static final String ARG_THEME = "arg_theme";

    @StyleRes
    private static final int DEFAULT_VALUE_THEME = R.style.AppTheme_Dialog;

    public static void dismiss(final FragmentManager fragmentManager) {
        dismiss(fragmentManager, QuestionDialogFragment.class);
    }

    public static void dismissAllowingStateLoss(final FragmentManager fragmentManager) {
        dismissAllowingStateLoss(fragmentManager, QuestionDialogFragment.class);
    }

    public QuestionDialogFragment() {
        super(OnQuestionAnsweredListener.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Cancelability is a DialogFragment setting rather than an AlertDialog.Builder one, so it
        // is applied to the fragment here from the arguments.
        setCancelable(getArgBoolean(ARG_CANCELABLE));

        return new AlertDialog.Builder(getContext(), getArgInt(ARG_THEME))
                .setTitle(getArgTitle())
                .setMessage(getMessage())
                .setPositiveButton(getPositiveButton(), this::onPositiveClick)
                .setNegativeButton(getNegativeButton(), this::onNegativeClick)
                .create();
    }

    /**
     * Replaces any existing arguments wholesale. ARG_CANCELABLE is not in the new Bundle, and the
     * theme is reset to the default.
     */
    public void showSingleInstance(final FragmentManager fragmentManager,
            @StringRes final int title, @StringRes final int message, @StringRes final int positive,
            @StringRes final int negative) {
        setArguments(argumentBundleFor(title, message, positive, negative));
        showSingleInstance(fragmentManager);
    }

    /**
     * Turns a stored resource ID into text. ID 0, the unset case, gives an empty string instead of
     * a getString(0) call, which would throw Resources.NotFoundException.
     */
    private String getArgStringResource(final String argumentKey) {
        final int resId = getArgInt(argumentKey);
        final String string;
        if (resId != 0) {
            string = getString(resId);
        } else {
            string = "";
        }
        return string;
    }

    private String getMessage() {
        final String messageText = getArgString(ARG_MESSAGE);
        if (messageText != null) {
            // if a message text has been passed it's used
            return messageText;
        }
        // otherwise try to find a string resource ID as message
        return getArgStringResource(ARG_MESSAGE_RES_ID);
    }

    private String getNegativeButton() {
        return getArgStringResource(ARG_NEGATIVE_RES_ID);
    }

    private String getPositiveButton() {
        return getArgStringResource(ARG_POSITIVE_RES_ID);
    }

    /**
     * Reports the negative button's label resource ID together with which. Without a listener the
     * click only dismisses the dialog.
     */
    private void onNegativeClick(final DialogInterface dialog, final int which) {
        if (mListener != null) {
            mListener.onQuestionAnswered(getArgInt(ARG_NEGATIVE_RES_ID), which);
        }
    }

    private void onPositiveClick(final DialogInterface dialog, final int which) {
        if (mListener != null) {
            mListener.onQuestionAnswered(getArgInt(ARG_POSITIVE_RES_ID), which);
        }
    }

    /**
     * Builds the resource-ID form of the arguments used by the instance showSingleInstance. It
     * stores no ARG_MESSAGE String, so getMessage falls through to the message ID.
     */
    @VisibleForTesting
    static Bundle argumentBundleFor(@StringRes final int title,
            @StringRes final int message,
            @StringRes final int positive,
            @StringRes final int negative) {
        final Bundle b = AbstractDialogFragment.argumentBundleFor(title);
        b.putInt(ARG_MESSAGE_RES_ID, message);
        b.putInt(ARG_POSITIVE_RES_ID, positive);
        b.putInt(ARG_NEGATIVE_RES_ID, negative);
        b.putInt(ARG_THEME, DEFAULT_VALUE_THEME);

        return b;
    }
}
