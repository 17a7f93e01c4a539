/*
 * Shows the timer step of the action picker as a list. The presenter is injected on creation,
 * attached and started on each start, and detached when the view is destroyed. Item clicks go to
 * the presenter, which fills the list and pushes the next step.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListFragment;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TimerListItem;

public class SelectTimerFragment extends AbstractPickerListFragment implements SelectTimerView {

    @Inject
    SelectTimerPresenter mPresenter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onStart, because onStart dereferences mPresenter.
        App.pickerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the presenter starts because the presenter's onStart reads
        // mView.
        mPresenter.attachView(this);
        mPresenter.onStart();

        setStageTitle(getString(R.string.actionpicker_stage_timer_title));
        setStageDescription(getString(R.string.actionpicker_stage_timer_description));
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
        // Relies on the clicked item being one of the TimerListItem rows the presenter builds; any
        // other ListItem type would throw ClassCastException.
        mPresenter.onTimerItemSelected((TimerListItem) item);
    }

}
