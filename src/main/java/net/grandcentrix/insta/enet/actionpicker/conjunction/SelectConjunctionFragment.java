/*
 * Runs the conjunction step of the action picker. The presenter is injected in onCreate, attached
 * and started in onStart, and detached in onDestroyView. In between, the presenter fills the list,
 * and each tapped item goes back to it. finish closes the hosting activity.
 */
package net.grandcentrix.insta.enet.actionpicker.conjunction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ConjunctionListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class SelectConjunctionFragment extends AbstractPickerListFragment implements SelectConjunctionView {

    @Inject
    SelectConjunctionPresenter mPresenter;

    public SelectConjunctionFragment() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onStart, because onStart calls mPresenter right
        // away.
        App.pickerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the presenter starts, because the presenter's onStart builds
        // a heading and delivers the list through mView.
        mPresenter.attachView(this);
        mPresenter.onStart();

        setStageTitle(getString(R.string.actionpicker_stage_conjunction_title));
        setStageDescription(getString(R.string.actionpicker_stage_conjunction_description));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    protected void onListItemClick(final View view, final ListItem item, final int position) {
        // The item is cast to ConjunctionListItem so the presenter can read its title and
        // conjunction uid.
        mPresenter.onConjunctionItemSelected((ConjunctionListItem) item);
    }
}
