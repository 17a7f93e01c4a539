/*
 * Shows a comparison step of the picker, with a type picker and a value picker plus their labels,
 * all driven by an injected AbstractCompareOperandPresenter. The presenter is attached and started
 * in onStart and then configures both NumberPicker widgets. It is stopped and detached in onStop
 * and destroyed together with the view. The presenter reports back through setCompareTypeText,
 * setCompareValueText and finishWithResult, and the done menu action hands saving over to it.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepFragment;

public class OperandCompareFragment extends AbstractPickerStepFragment implements AbstractCompareOperandView {
    @Inject
    AbstractCompareOperandPresenter mPresenter;

    @BindView(R.id.compare_type_picker)
    NumberPicker mCompareTypePicker;
    @BindView(R.id.compare_type_text)
    TextView mCompareTypeTextView;
    @BindView(R.id.compare_value_text)
    TextView mCompareValueTextView;
    @BindView(R.id.compare_value_picker)
    NumberPicker mValuePicker;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_operand_param, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();

        // The pickers are configured only after attachView and onStart, so the presenter already
        // has its view when it sets them up. This repeats on every start.
        mPresenter.onConfigureCompareTypePicker(mCompareTypePicker);
        mPresenter.onConfigureCompareValuePicker(mValuePicker);
    }

    @Override
    public void onStop() {
        // Reverses the order used in onStart: the presenter is stopped while its view is still
        // attached, and only then detached.
        mPresenter.onStop();
        mPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void finishWithResult(final int resultCode) {
        // If the fragment has no activity, the result is dropped and nothing is finished.
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // Saving and any finishing are left to the presenter; returning true marks the menu
            // event as consumed.
            mPresenter.onSave();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override
    public void setCompareTypeText(@StringRes final int stringResId) {
        mCompareTypeTextView.setText(getString(stringResId));
    }

    @Override
    public void setCompareValueText(final String text) {
        mCompareValueTextView.setText(text);
    }
}
