package net.grandcentrix.insta.enet.actionpicker.location;

import android.os.Bundle;
import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;

/**
 * Base fragment listing locations in the action picker.
 */
public abstract class SelectLocationFragment extends AbstractPickerListFragment
        implements SelectLocationView {

    private SelectLocationPresenter mPresenter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must have their presenter ready by onCreate; a null return fails later in
        // onStart.
        mPresenter = createPresenter();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Attach before onStart so the presenter has a view to push results to.
        mPresenter.attachView(this);
        mPresenter.onStart();
        // The stage texts are set on every start, not only once.
        setStageTitle(getStageTitle());
        setStageDescription(getStageDescription());
    }

    /**
     * Detaching here, while the presenter lives on with the fragment, stops it from using a
     * destroyed view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    /**
     * @return the presenter which controls this fragments data and logic
     */
    protected abstract SelectLocationPresenter createPresenter();

    /**
     * @return this stage description text
     */
    protected abstract String getStageDescription();

    /**
     * @return this stage title text
     */
    protected abstract String getStageTitle();
}
