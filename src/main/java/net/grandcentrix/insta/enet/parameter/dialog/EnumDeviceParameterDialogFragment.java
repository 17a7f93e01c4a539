/*
 * Dialog that shows an enum parameter's options as a single-choice list. The presenter fills the
 * AlertDialog builder and handles the buttons. It is attached in onCreateDialog and again in
 * onStart, and detached in onStop.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.DeviceParameterComponent;

public class EnumDeviceParameterDialogFragment
        extends AbstractDeviceParameterDialogFragment
        implements EnumDeviceParameterDialogView {

    @Inject
    EnumDeviceParameterDialogPresenter mPresenter;

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detachView();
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
        // Attached here as well because onCreateDialog runs before onStart, and the presenter
        // reads the view through getString while it fills the builder.
        mPresenter.attachView(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog_Dark);
        // The presenter's onCreateDialog returns the same builder it was given, so the builder
        // below already carries the title, buttons and items.
        mPresenter.onCreateDialog(builder).create();
        return builder.create();
    }
}
