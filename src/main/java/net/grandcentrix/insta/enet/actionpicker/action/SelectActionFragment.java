/*
 * Shows the list of action kinds a user can add and forwards each click to SelectActionPresenter,
 * which fills the list and decides where to navigate. The source AutomationObjectType travels in
 * the argument bundle and reaches the presenter in onCreate, before onStart attaches the view and
 * asks for data. The presenter's onStart throws if that type was never set. The view is attached
 * in onStart and detached in onDestroyView.
 */
package net.grandcentrix.insta.enet.actionpicker.action;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerFlavor;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.libenet.AutomationObjectType;

public class SelectActionFragment extends AbstractPickerListFragment implements SelectActionView {

    /**
     * Bundle key under which newInstance stores the source type and onCreate reads it back.
     */
    private static final String ARG_SOURCE_TYPE = "source_type";

    @Inject
    SelectActionPresenter mPresenter;

    /**
     * Creates a basic {@code Fragment} without a source type.
     * <br>
     * Use the convenient method instead:
     * {@link #newInstance(AutomationObjectType)}.
     */
    public SelectActionFragment() {
    }

    public static SelectActionFragment newInstance(AutomationObjectType automationObjectType) {
        final Bundle args = new Bundle();
        // Stored as a Serializable so the type is kept in the fragment arguments when the fragment
        // is recreated.
        args.putSerializable(ARG_SOURCE_TYPE, automationObjectType);

        final SelectActionFragment fragment = new SelectActionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the following lines call the injected presenter.
        App.pickerComponent().inject(this);

        // Without arguments the source type is never set, and the presenter's onStart then throws
        // IllegalStateException.
        if (getArguments() != null) {
            final AutomationObjectType automationObjectType =
                    (AutomationObjectType) getArguments().getSerializable(ARG_SOURCE_TYPE);

            mPresenter.setSourceType(automationObjectType);
        }
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    protected void onListItemClick(View v, ListItem item, int position) {
        mPresenter.onItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attached before onStart so that the presenter's call to setData reaches this view.
        mPresenter.attachView(this);
        mPresenter.onStart();

        setStageTitle(getString(R.string.actionpicker_stage_actions_title));
        setStageDescription(getString(R.string.actionpicker_stage_actions_description));
    }

    @Override
    public void setActionPickerFlavor(ActionPickerFlavor actionPickerFlavor) {
        // The chosen flavor's step count becomes the picker's maximum progress.
        setMaxProgress(actionPickerFlavor.getStepCount());
    }
}
