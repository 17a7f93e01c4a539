package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;

/**
 * Progress dialog built from bundle arguments, so it survives recreation; create it with the
 * Builder.
 */
public class ProgressDialogFragment extends AppCompatDialogFragment {

    private static final String ARG_CANCELABLE = "arg_cancelable";

    private static final String ARG_MESSAGE = "arg_message";

    private static final String ARG_THEME = "arg_theme";

    private static final String ARG_TITLE = "arg_title";

    @StyleRes
    private static final int DEFAULT_VALUE_THEME = R.style.AppTheme_Dialog;

    private static final boolean DEFAULT_VALUE_CANCELABLE = false;

    @BindView(R.id.message)
    TextView mMessage;

    /**
     * Create a view suitable for displaying in a
     * {@link android.support.v7.app.AlertDialog.Builder}, e.g. for
     * {@link android.support.v7.app.AlertDialog.Builder#setView(View)}.
     * <p>
     * This should be used if you need a progress dialog display, but can't use {@link
     * android.support.v7.app.AlertDialog.Builder#setMessage(CharSequence)} because this dialog
     * should use single spinner only.
     *
     * @param context the androids context
     * @param message message to show on the progress dialog
     *
     * @return the view
     */
    public static View createProgressDialogView(Context context, String message) {
        // Inflated without a parent, since the AlertDialog supplies the container through setView.
        View progressDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progress,
                null);
        ((TextView)progressDialogView.findViewById(R.id.message)).setText(message);
        return progressDialogView;
    }

    /**
     * Create a view suitable for displaying in a
     * {@link android.support.v7.app.AlertDialog.Builder}, e.g. for
     * {@link android.support.v7.app.AlertDialog.Builder#setView(View)}.
     * <p>
     * This should be used if you need a progress dialog display, but can't use {@link
     * android.support.v7.app.AlertDialog.Builder#setMessage(CharSequence)} because this dialog
     * should use single spinner only.
     *
     * @param context the androids context
     *
     * @return the view
     */
    public static View createProgressDialogView(Context context, @StringRes int message) {
        return createProgressDialogView(context, context.getString(message));
    }

    /**
     * Dismisses the ProgressDialogFragment with the default tag, see
     * {@link #dismissAllowingStateLoss(FragmentManager, String)} for more information.
     */
    public static void dismissAllowingStateLoss(FragmentManager fragmentManager) {
        dismissAllowingStateLoss(fragmentManager, null);
    }

    /**
     * Dismisses ProgressDialogFragments with a given tag, see {@link #find(FragmentManager,
     * String)} for more information about how often a Fragment is used and when the tag should be
     * mentioned.
     */
    public static void dismissAllowingStateLoss(FragmentManager fragmentManager, @Nullable String tag) {
        ProgressDialogFragment progressDialogFragment = find(fragmentManager, tag);
        if (progressDialogFragment != null) {
            progressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Reapplied on every creation, because the cancelable flag is kept only in the arguments.
        setCancelable(getIsCancelable());

        final View view = createProgressDialogView(getContext(), getMessage());

        // Binds after inflating so mMessage points at the shown view.
        ButterKnife.bind(this, view);

        return new AlertDialog.Builder(getContext(), getArgDialogTheme())
                .setTitle(getTitle())
                .setView(view)
                .create();
    }

    /**
     * A null tag means the class's simple name; nothing is shown if a fragment with that tag
     * already exists.
     */
    protected void showSingleInstance(FragmentManager fragmentManager, String tag) {
        if (tag == null) {
            tag = getDefaultFragmentTag();
        }

        // Checks by tag only, so another fragment under the same tag also stops the dialog from
        // showing.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag);
        }
    }

    /**
     * Get the theme.
     */
    @StyleRes
    private int getArgDialogTheme() {
        return getNonNullArguments().getInt(ARG_THEME, DEFAULT_VALUE_THEME);
    }

    private boolean getIsCancelable() {
        return getNonNullArguments().getBoolean(ARG_CANCELABLE, DEFAULT_VALUE_CANCELABLE);
    }

    /**
     * Get the message to display on the dialog.
     */
    private String getMessage() {
        return getNonNullArguments().getString(ARG_MESSAGE);
    }

    /**
     * Returns an empty bundle when no arguments are set, so every getter falls back to its
     * default.
     */
    private Bundle getNonNullArguments() {
        Bundle args = getArguments();
        return args == null ? new Bundle() : args;
    }

    /**
     * Get the title.
     */
    private String getTitle() {
        return getNonNullArguments().getString(ARG_TITLE);
    }

    /**
     * Finds existing {@link ProgressDialogFragment}.
     *
     * @param fragmentManager Fragment manager to search for
     * @param tag which should match {@link Builder#showSingleInstance(FragmentManager, String)} or
     * {@link ProgressDialogFragment#showSingleInstance(FragmentManager, String)}. If this method is
     * used to dismiss a ProgressDialogFragment, the same tag should be used as in
     * {@link Builder#showSingleInstance(FragmentManager, String)}, or null, if thats the case.
     */
    private static ProgressDialogFragment find(FragmentManager fragmentManager, @Nullable String tag) {
        // Must use the same tag resolution as showSingleInstance, or dismissing will not find the
        // dialog.
        if (tag == null) {
            tag = getDefaultFragmentTag();
        }

        // The cast fails if a different fragment type uses this tag.
        return (ProgressDialogFragment)fragmentManager.findFragmentByTag(tag);
    }

    private static String getDefaultFragmentTag() {
        return ProgressDialogFragment.class.getSimpleName();
    }

    public static class Builder {

        private final Context mContext;

        @StyleRes
        private int mDialogTheme = DEFAULT_VALUE_THEME;

        private boolean mIsCancelable = DEFAULT_VALUE_CANCELABLE;

        private String mMessage;

        private String mTitle;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * Build the {@link ProgressDialogFragment}.
         */
        public ProgressDialogFragment build() {
            // All settings go into arguments rather than fields so they are restored after
            // recreation.
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TITLE, mTitle);
            arguments.putString(ARG_MESSAGE, mMessage);
            arguments.putBoolean(ARG_CANCELABLE, mIsCancelable);
            arguments.putInt(ARG_THEME, mDialogTheme);

            ProgressDialogFragment dialog = new ProgressDialogFragment();
            dialog.setArguments(arguments);
            return dialog;
        }

        /**
         * If the dialog should be cancelable by touching outside or pressing the device s back
         * button, default is false.
         */
        public Builder setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
            return this;
        }

        /**
         * Set the message, e.g. "Saving radio station. Please wait...".
         */
        public Builder setMessage(@StringRes int message) {
            return setMessage(mContext.getString(message));
        }

        /**
         * Set the message, e.g. "Saving radio station. Please wait...".
         */
        public Builder setMessage(@Nullable String message) {
            mMessage = message;
            return this;
        }

        /**
         * Set theme, default is AppTheme_Dialog.
         */

        public Builder setTheme(@StyleRes int theme) {
            mDialogTheme = theme;
            return this;
        }

        /**
         * Set optional the title, see {@link android.support.v7.app.AlertDialog.Builder#setTitle}.
         */

        public Builder setTitle(@Nullable String title) {
            mTitle = title;
            return this;
        }

        /**
         * Set optional the title, see {@link android.support.v7.app.AlertDialog.Builder#setTitle}.
         */
        public Builder setTitle(@StringRes int title) {
            return setTitle(mContext.getString(title));
        }

        /**
         * Shows the {@link ProgressDialogFragment} in the FragmentManager of an Activity, Fragment,
         * etc. while checking via findFragmentByTag if the dialog was already created.
         * <p>
         * Tag used is {@link ProgressDialogFragment#getDefaultFragmentTag}
         * <p>
         */
        public void showSingleInstance(FragmentManager fragmentManager) {
            // Builds a new fragment on every call, even when an existing instance will stop it
            // from showing.
            build().showSingleInstance(fragmentManager, null);
        }

        /**
         * Shows the {@link ProgressDialogFragment} in the {@link FragmentManager} of an Activity,
         * Fragment, etc. while checking via findFragmentByTag if the dialog was already created.
         *
         * @param fragmentTag Fragment tag, default is {@link ProgressDialogFragment#getDefaultFragmentTag}
         */
        public void showSingleInstance(FragmentManager fragmentManager, String fragmentTag) {
            build().showSingleInstance(fragmentManager, fragmentTag);
        }

    }

}
