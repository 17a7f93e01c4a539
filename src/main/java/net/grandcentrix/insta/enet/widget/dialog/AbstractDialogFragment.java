package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;

import java.io.Serializable;

/**
 * Base for dialogs that hand results to a listener of type L. The listener is taken from the host
 * activity when it implements L, or set explicitly through setListener.
 */
public abstract class AbstractDialogFragment<L> extends AppCompatDialogFragment {

    protected static final String ARG_DIALOG_TITLE_RES_ID = "dialog_title_res_id";

    protected L mListener;

    /**
     * Runtime type of L, needed because generics are erased and onAttach must test the activity
     * against it.
     */
    private Class<L> mClazz;

    /**
     * Helper to provide an argument {@link Bundle} for {@link AbstractDialogFragment#setArguments(Bundle)}
     *
     * @param titleResId title string resource id
     * @return Bundle with all the arguments passed to the AbstractDialogFragment
     */
    @NonNull
    public static Bundle argumentBundleFor(@StringRes int titleResId) {
        final Bundle extras = new Bundle();
        extras.putInt(ARG_DIALOG_TITLE_RES_ID, titleResId);
        return extras;
    }

    /**
     * Controlled helper method to dismiss an {@link AbstractDialogFragment} by its tag
     * and {@link FragmentManager}.
     *
     * @param fragmentManager is the {@link FragmentManager} in which the dialog has been committed
     *                        to the backstack. Insure that it's the correct one, the one during
     *                        the show call or at least a parent!
     */
    public static void dismiss(@NonNull final FragmentManager fragmentManager,
            @NonNull final String fragmentTag) {

        // Looks only in the given manager; a dialog shown through another manager is not found and
        // nothing happens.
        final Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        // instanceof also rejects null, so a missing tag is a silent no-op.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * Controlled helper method to dismiss an {@link AbstractDialogFragment} by its tag
     * and {@link FragmentManager}.
     *
     * @param fragmentManager is the {@link FragmentManager} in which the dialog has been committed
     *                        to the backstack. Insure that it's the correct one, the one during
     *                        the show call or at least a parent!
     */
    public static void dismissAllowingStateLoss(@NonNull final FragmentManager fragmentManager,
            @NonNull final String fragmentTag) {

        final Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    protected AbstractDialogFragment(Class<L> clazz) {
        mClazz = clazz;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Injection runs before the listener is attached, so dependencies are ready when
        // onListenerAttached fires.
        handleInjection();

        // try finding a Listener implementation
        if (mClazz.isAssignableFrom(activity.getClass())) {
            setListener(mClazz.cast(activity));
        }
    }

    /**
     * Final so the onListenerAttached hook always runs, whichever way the listener arrives.
     */
    public final void setListener(L listener) {
        mListener = listener;
        onListenerAttached(listener);
    }

    protected void onListenerAttached(L listener) {
        // as a subclass hook for further listener setup
    }

    /**
     * The class-dependent dismiss helpers rely on this default; subclasses that override it must
     * also dismiss by their own tag.
     */
    protected String getDefaultFragmentTag() {
        return this.getClass().getSimpleName();
    }

    protected void showSingleInstance(@NonNull final FragmentManager fragmentManager) {
        showSingleInstance(fragmentManager, getDefaultFragmentTag());
    }

    /**
     * Makes sure there is only one of this {@link AbstractDialogFragment} visible. Prevents showing multiple
     * instances if the {@link android.os.Bundle} or input arguments differ.
     *
     * @param fragmentManager for {@link AbstractDialogFragment#show(FragmentManager, String)}
     * @param tag             for {@link AbstractDialogFragment#show(FragmentManager, String)}
     */
    protected void showSingleInstance(@NonNull final FragmentManager fragmentManager,
            @Nullable final String tag) {

        // The lookup uses the tag alone, so a second call with different arguments is ignored
        // while the first dialog is still registered.
        final Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment == null) {
            show(fragmentManager, tag);
        }
    }

    /**
     * Empty hook; subclasses inject their dependencies here before the listener lookup in
     * onAttach.
     */
    protected void handleInjection() {

    }

    protected static void dismiss(@NonNull final FragmentManager fragmentManager,
            @NonNull final Class<? extends AbstractDialogFragment> fragmentClazz) {

        dismiss(fragmentManager, fragmentClazz.getSimpleName());
    }

    protected static void dismissAllowingStateLoss(
            @NonNull final FragmentManager fragmentManager,
            @NonNull final Class<? extends AbstractDialogFragment> fragmentClazz) {

        dismissAllowingStateLoss(fragmentManager, fragmentClazz.getSimpleName());
    }

    /**
     * Missing arguments or a missing key both read as false, 0 or null.
     */
    boolean getArgBoolean(final String key) {
        return getArguments() != null && getArguments().getBoolean(key);
    }

    int getArgInt(final String key) {
        return getArguments() != null ?
                getArguments().getInt(key) :
                0;
    }

    Serializable getArgSerializable(String key) {
        return getArguments() != null ? getArguments().getSerializable(key) : null;
    }

    String getArgString(String key) {
        return getArguments() != null ? getArguments().getString(key) : null;
    }

    @Nullable
    String getArgTitle() {
        // Zero doubles as "no title", so a resource id of 0 gives a null title.
        final int argInt = getArgInt(ARG_DIALOG_TITLE_RES_ID);
        return argInt != 0 ? getString(argInt) : null;
    }
}
