/*
 * Shows the values of an operand as a list and lets the user pick one, while the presenter decides
 * what the list holds and what a pick means. The presenter is attached in onStart and detached in
 * onStop. It pushes rows through setData and an optional hint through setListFooterText, and it
 * receives each click on a checkable row and the done action. When it is done it calls
 * finishWithResult, which ends the hosting activity with the given result code.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepFragment;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.adapter.action.PickerListAdapter;

/**
 * Picker step where the user chooses one value of an operand from a list, e.g. a heater's
 * home/away status.
 */
public class OperandListFragment extends AbstractPickerStepFragment implements AbstractListOperandView {

    /**
     * Filled by handleInjection from the picker component and used from onStart on.
     */
    @Inject
    AbstractListOperandPresenter<AbstractListOperandView> mPresenter;

    @BindView(R.id.operand_list)
    RecyclerView mListView;

    @BindView(R.id.footer)
    TextView mListFooter;

    /**
     * Created together with the fragment, so it outlives a recreated view and keeps its rows until
     * setData replaces them.
     */
    private final PickerListAdapter mListAdapter = new PickerListAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_operand_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // super binds the views, so they can only be used after this call.
        super.onViewCreated(view, savedInstanceState);

        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.addItemDecoration(new ListCardItemDivider(getContext(),
                R.dimen.list_card_divider_offset_favorites_settings,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider));
        mListView.setAdapter(mListAdapter);
        // The position is looked up in the adapter's current rows at click time, so a click always
        // maps to the rows setData last delivered.
        mListView.addOnItemTouchListener(new RecyclerViewItemClickListener(getContext(),
                (clickedView, position) -> onListItemClick(mListAdapter.getItems().get(position))));
        // The footer stays hidden until the presenter sets a text.
        mListFooter.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter calls back into the view from onStart, so it is attached first.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        // The presenter is stopped while it is still attached, so it can still reach the view
        // during its onStop; super runs last, the reverse of onStart.
        mPresenter.onStop();
        mPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The presenter is torn down together with the view it drove.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void finishWithResult(final int resultCode) {
        // The fragment may already be detached from its activity; then no result is set.
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // Saving is left to the presenter, which ends the screen through finishWithResult;
            // returning true marks the menu event as handled.
            mPresenter.onSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleInjection() {
        // Called by the base class, and the only place mPresenter is set.
        App.pickerComponent().inject(this);
    }

    @Override
    public void setData(final List<ListItem> data) {
        // Replaces all rows and redraws the whole list, so no per-item change animation runs.
        mListAdapter.setItems(data);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListFooterText(@StringRes final int footerText) {
        mListFooter.setText(footerText);
        // Once shown, the footer stays visible until the view is recreated, when onViewCreated
        // hides it again.
        mListFooter.setVisibility(View.VISIBLE);
    }

    private void onListItemClick(final ListItem item) {
        // Only the checkable rows are choices; the refresh redraws the moved checkmark.
        if (item instanceof CheckableListItem) {
            mPresenter.onSelected((CheckableListItem) item);
            mListAdapter.notifyDataSetChanged();
        }
    }
}
