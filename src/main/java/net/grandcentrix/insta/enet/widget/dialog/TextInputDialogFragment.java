/*
 * Asks the user for a line of text in an AlertDialog built around the dialog_input_text layout,
 * prefilled from the ARG_TEXT argument. showSingleInstance stores the title and the initial text.
 * onCreateDialog binds the EditText and wires the keyboard's Done action to the positive button.
 * setupDialog forces the soft keyboard open. OK delivers the current text to onTextInput, and
 * Cancel forwards to the listener's onCancel.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;

public class TextInputDialogFragment
        extends AbstractDialogFragment<TextInputDialogFragment.OnTextInputListener> {

    public static interface OnTextInputListener extends DialogInterface.OnCancelListener {

        public void onTextInput(String input);
    }

    private static final String ARG_TEXT = "text";

    /**
     * Bound by ButterKnife in onCreateDialog and unset before then, so onClickPositive depends on
     * the dialog having been created.
     */
    @BindView(R.id.text_input)
    EditText mEditText;

    public static Bundle argumentBundleFor(@StringRes int title, @Nullable String text) {
        Bundle b = argumentBundleFor(title);
        b.putString(ARG_TEXT, text);
        return b;
    }

    public TextInputDialogFragment() {
        super(OnTextInputListener.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_text,
                null);
        ButterKnife.bind(this, view);

        mEditText.setText(getArgString(ARG_TEXT));
        // Places the cursor after the prefilled text so typing appends to it: text "Kitchen" puts
        // the cursor at index 7.
        mEditText.setSelection(mEditText.getText().length());
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setOnEditorActionListener(this::onEditorAction);

        return new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                .setTitle(getArgTitle())
                .setPositiveButton(R.string.generic_ok, this::onClickPositive)
                .setNegativeButton(R.string.generic_cancel, this::onCancel)
                .setView(view)
                .create();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // getWindow can return null, hence the check. ALWAYS_VISIBLE opens the keyboard as soon as
        // the dialog shows, so the user can type immediately.
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void showSingleInstance(FragmentManager manager, @StringRes int title,
            @Nullable String text) {
        setArguments(argumentBundleFor(title, text));

        showSingleInstance(manager);
    }

    /**
     * Bound to the negative button only; it passes the dialog on to the listener's onCancel.
     */
    private void onCancel(DialogInterface dialog, int which) {
        if (mListener != null) {
            mListener.onCancel(dialog);
        }
    }

    private void onClickPositive(DialogInterface dialog, int which) {
        if (mListener != null) {
            mListener.onTextInput(mEditText.getText().toString());
        }
    }

    /**
     * Routes Done through performClick on the positive button, so the text reaches the listener by
     * the same path as tapping OK and the dialog closes the same way. Returning true consumes the
     * action; other actions return false and keep their default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            final AlertDialog d = (AlertDialog) getDialog();
            if (d != null) {
                d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            return true;
        }
        return false;
    }
}
