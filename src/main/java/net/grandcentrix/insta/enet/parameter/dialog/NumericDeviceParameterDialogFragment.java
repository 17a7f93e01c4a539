/*
 * Dialog for editing a numeric parameter. It inflates a layout with a description, minus and plus
 * buttons, a text field and a default-value label, then hands the builder to the presenter, which
 * drives the view through the setters and enable methods. Text edits reach the presenter through
 * an Rx subscription that is opened in onStart and disposed in onStop, alongside attaching and
 * detaching the presenter. Button clicks go straight to onDecrement and onIncrement. The plus and
 * minus icons are re-tinted whenever their enabled state changes: insta_cyan when enabled,
 * white_30pc otherwise.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.DeviceParameterComponent;
import net.grandcentrix.insta.enet.util.LocalizedDecimalKeyListener;
import net.grandcentrix.insta.enet.util.TintUtil;

import static android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;

public class NumericDeviceParameterDialogFragment
        extends AbstractDeviceParameterDialogFragment
        implements NumericDeviceParameterDialogView {

    @BindView(R.id.description)
    TextView mDescriptionText;

    @BindView(R.id.value_decrement)
    ImageView mDecrementButton;

    @BindView(R.id.value_increment)
    ImageView mIncrementButton;

    @BindView(R.id.edit_text)
    EditText mEditText;

    @BindView(R.id.default_value)
    TextView mDefaultValueText;

    @BindView(R.id.text_input_layout)
    TextInputLayout mInputLayout;

    @Inject
    NumericDeviceParameterDialogPresenter mPresenter;

    /**
     * Replaced on each onStart and disposed on each onStop.
     */
    private Disposable mTextChangeSubscription;

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();

        // afterTextChangeEvents emits the current text on subscribe as well as after each edit, so
        // the presenter also sees the starting value. An error is only printed and ends the
        // subscription.
        mTextChangeSubscription = RxTextView.afterTextChangeEvents(mEditText)
                .map(editable -> editable.editable().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPresenter::onTextChanged, Throwable::printStackTrace);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detachView();
        // Must be disposed on every stop, because onStart creates a new subscription each time.
        mTextChangeSubscription.dispose();
    }

    @Override
    public void enableDecrement(boolean enabled) {
        // Skips the work when the state is unchanged, so repeated calls do not rebuild the tinted
        // drawable.
        if (mDecrementButton.isEnabled() != enabled) {
            mDecrementButton.setEnabled(enabled);
            setTintentImage(mDecrementButton, enabled, R.drawable.ic_remove_circle_black_24dp);
        }
    }

    @Override
    public void enableIncrement(boolean enabled) {
        if (mIncrementButton.isEnabled() != enabled) {
            mIncrementButton.setEnabled(enabled);
            setTintentImage(mIncrementButton, enabled, R.drawable.ic_add_circle_black_24dp);
        }
    }

    /**
     * AlertDialog creates its buttons when shown, and super.onStart() shows the dialog before the
     * text subscription in onStart can reach the presenter.
     */
    @Override
    public void enableOkButton(boolean enable) {
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enable);
    }

    @Override
    public OnDeviceParameterChangedListener getListener() {
        return mListener;
    }

    @Override
    public void handleInjection(DeviceParameterComponent component) {
        component.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the root's layout attributes have no parent
        // to resolve against; setView below supplies the container.
        ViewGroup parent = null;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_parameter_numeric, parent, false);
        // Binding must happen before the tint calls below, which read and change the bound
        // buttons.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog_Dark);
        builder.setView(view);

        // Sets the first icons from the enabled states in the layout. After that, enableIncrement
        // and enableDecrement retint only when the state changes.
        setTintentImage(mIncrementButton, mIncrementButton.isEnabled(), R.drawable.ic_add_circle_black_24dp);
        setTintentImage(mDecrementButton, mDecrementButton.isEnabled(), R.drawable.ic_remove_circle_black_24dp);

        // The presenter's onCreateDialog returns a builder, and the dialog is created from that
        // builder.
        return mPresenter.onCreateDialog(builder).create();
    }

    @OnClick(R.id.value_decrement)
    public void onDecrementPressed() {
        mPresenter.onDecrement();
    }

    @OnClick(R.id.value_increment)
    public void onIncrementPressed() {
        mPresenter.onIncrement();
    }

    @Override
    public void setDecrementContentDescription(String contentDescription) {
        mDecrementButton.setContentDescription(contentDescription);
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        mDefaultValueText.setText(defaultValue);
    }

    @Override
    public void setDescription(String description) {
        mDescriptionText.setText(description);
    }

    @Override
    public void setIncrementContentDescription(String contentDescription) {
        mIncrementButton.setContentDescription(contentDescription);
    }

    @Override
    public void setInputType(int inputType, boolean forceTextKeyBoard) {
        // A decimal flag wins over forceTextKeyBoard. For example, TYPE_CLASS_NUMBER |
        // TYPE_NUMBER_FLAG_DECIMAL takes this branch whatever the boolean is. Both of the first
        // two branches set a key listener instead of the input type.
        if ((inputType & TYPE_NUMBER_FLAG_DECIMAL) != 0) {
            mEditText.setKeyListener(LocalizedDecimalKeyListener.unsignedDecimalNumbers());
        } else if (forceTextKeyBoard) {
            mEditText.setKeyListener(LocalizedDecimalKeyListener.unsignedDecimalNumbersWithTextKeyboard());
        } else {
            // Only on this path is the raw input type applied to the field.
            mEditText.setInputType(inputType);
        }
    }

    @Override
    public void setValue(String value) {
        mEditText.setText(value);
    }

    @Override
    public void showError(String message) {
        mInputLayout.setError(message);
    }

    private void setTintentImage(ImageView imageButton, boolean enabled, @DrawableRes int drawableResId) {
        // These are color resource ids, which TintUtil receives together with the context.
        int tintColor = enabled ? R.color.insta_cyan : R.color.white_30pc;
        imageButton.setImageDrawable(TintUtil.getTintedDrawableResource(getContext(), drawableResId, tintColor));
    }
}
