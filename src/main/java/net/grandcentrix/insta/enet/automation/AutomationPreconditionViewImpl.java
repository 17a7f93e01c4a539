/*
 * Shows and hides the Android dialogs for the automation precondition flow inside one host
 * FragmentActivity. Each constructor finds that activity from a different kind of host: a
 * fragment's activity, a card view's context, or the activity itself. Every dialog goes through
 * that activity's support fragment manager. The loading dialog is added and removed under one
 * shared tag, so hiding removes only what showing added.
 */
package net.grandcentrix.insta.enet.automation;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.home.AtHomeFragment;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;

/**
 * General implementation for a view interacting with the {@link AutomationPreconditionPresenter}.
 */
public class AutomationPreconditionViewImpl implements AutomationPreconditionView {

    /**
     * Shared by the show and hide methods so both address the same progress fragment.
     */
    private static final String LOADING_FRAGMENT_TAG = "AutomationPreconditionViewImpl";

    private final FragmentActivity mActivity;

    AutomationPreconditionViewImpl(final AutomationOverviewFragment view) {
        // The fragment must already be attached here, since getActivity returns null before
        // attachment and every later dialog call reads mActivity.
        mActivity = view.getActivity();
    }

    AutomationPreconditionViewImpl(final AbstractAutomationCardView view) {
        // The card view's context must be a FragmentActivity; the cast throws ClassCastException
        // otherwise.
        mActivity = (FragmentActivity) view.getContext();
    }

    AutomationPreconditionViewImpl(final AutomationActivity view) {
        mActivity = view;
    }

    public AutomationPreconditionViewImpl(AtHomeFragment view) {
        mActivity = view.getActivity();
    }

    @Override
    public void hidePreconditionLoadingDialog() {
        ProgressDialogFragment.dismissAllowingStateLoss(getFragmentManager(), LOADING_FRAGMENT_TAG);
    }

    @Override
    public void showPreconditionErrorDialog(@StringRes final int titleResId, @StringRes final int messageResId) {
        // Any question dialog already showing is dismissed first, so the new error replaces it
        // instead of stacking on top.
        QuestionDialogFragment.dismiss(getFragmentManager());

        new QuestionDialogFragment.Builder(getContext())
                .setCancelable(false)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(R.string.automation_programming_precondition_positive_button)
                .showSingleInstance(getFragmentManager());
    }

    @Override
    public void showPreconditionLoadingDialog(@StringRes final int titleResId, @StringRes final int messageResId) {

        // The dialog is not cancelable, so it stays until hidePreconditionLoadingDialog dismisses
        // it by LOADING_FRAGMENT_TAG.
        new ProgressDialogFragment.Builder(getContext())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(false)
                .showSingleInstance(getFragmentManager(), LOADING_FRAGMENT_TAG);
    }

    private Context getContext() {
        return mActivity;
    }

    private FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }
}
