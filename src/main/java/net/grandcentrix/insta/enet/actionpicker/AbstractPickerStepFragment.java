/*
 * Base for the picker's step fragments. It forwards every AbstractPickerView call to the host
 * activity, which must implement that interface, and it manages the Done and Next menu items.
 * Button visibility is kept in flags: a call made before the menu exists takes effect when
 * onCreateOptionsMenu runs, and later calls change the items directly. onCreate runs the
 * handleInjection hook and then enables the options menu; onViewCreated binds ButterKnife views.
 * setHint, showHint and handleInjection do nothing here, leaving them for subclasses to override.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;

public abstract class AbstractPickerStepFragment extends Fragment implements AbstractPickerStepView {

    private MenuItem mDoneMenuItem;

    private MenuItem mNextMenuItem;

    private boolean mIsDoneButtonVisible = false;

    private boolean mIsNextButtonVisible = false;

    @Override
    public void finish() {
        // getActivity returns null once the fragment is detached, and then finish does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the point where subclasses inject their dependencies; CallSuper keeps overriding
        // onCreate methods from skipping it.
        handleInjection();
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void decrementInternalStageProgress() {
        getActionPickerView().decrementInternalStageProgress();
    }

    @Override
    public void incrementInternalStageProgress() {
        getActionPickerView().incrementInternalStageProgress();
    }

    @Override
    public void decrementStageProgress() {
        getActionPickerView().decrementStageProgress();
    }

    @Override
    public void incrementStageProgress() {
        getActionPickerView().incrementStageProgress();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_actionpicker, menu);
        mDoneMenuItem = menu.findItem(R.id.action_done);
        // The stored flags are applied here, so a showDoneButton or showNextButton call made
        // before the menu existed is not lost.
        mDoneMenuItem.setVisible(mIsDoneButtonVisible);
        mNextMenuItem = menu.findItem(R.id.action_next);
        mNextMenuItem.setVisible(mIsNextButtonVisible);
    }

    @Override
    public void push(final Class<? extends Fragment> fragmentClazz, final boolean isStage) {
        getActionPickerView().push(fragmentClazz, isStage);
    }

    @Override
    public void setContextDescription(final String description) {
        getActionPickerView().setContextDescription(description);
    }

    @Override
    public void setMaxProgress(final int max) {
        getActionPickerView().setMaxProgress(max);
    }

    @Override
    public void showMaxProgress() {
        getActionPickerView().showMaxProgress();
    }

    @Override
    public void showCurrentProgress() {
        getActionPickerView().showCurrentProgress();
    }

    @Override
    public void setStageDescription(final String description) {
        getActionPickerView().setStageDescription(description);
    }

    @Override
    public void setStageTitle(final String title) {
        getActionPickerView().setStageTitle(title);
    }

    @Override
    public void showDoneButton(final boolean visible) {
        // Showing Done fills the bar to the maximum, and hiding it restores the current value. For
        // example, if the monitor's max is 3 and its progress is 1, the bar shows 3 while Done is
        // visible and 1 after Done is hidden.
        if (visible) {
            getActionPickerView().showMaxProgress();
        } else {
            getActionPickerView().showCurrentProgress();
        }
        mIsDoneButtonVisible = visible;
        // The menu items stay null until onCreateOptionsMenu has run, so only the flag is stored
        // before then.
        if (mDoneMenuItem != null) {
            mDoneMenuItem.setVisible(mIsDoneButtonVisible);
        }
    }

    @Override
    public void showNextButton(final boolean visible) {
        mIsNextButtonVisible = visible;
        if (mNextMenuItem != null) {
            mNextMenuItem.setVisible(mIsNextButtonVisible);
        }
    }

    @Override
    public void setHint(@StringRes final int id) {
        // do nothing by default
    }

    @Override
    public void showHint(final boolean editable) {
        // do nothing by default
    }

    protected void handleInjection() {
        // do nothing by default
    }

    private AbstractPickerView getActionPickerView() {
        // Throws ClassCastException if the host does not implement AbstractPickerView, and yields
        // null when detached, which makes the forwarding callers throw.
        return ((AbstractPickerView) getActivity());
    }

}
