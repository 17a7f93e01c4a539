/*
 * Base for dialogs that edit one device parameter. It fixes the listener type passed to the parent
 * as OnDeviceParameterChangedListener and forwards dependency injection to the subclass's abstract
 * overload. That overload runs only when the hosting activity is a ParameterActivity, whose
 * parameterComponent() supplies the graph.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import net.grandcentrix.insta.enet.di.DeviceParameterComponent;
import net.grandcentrix.insta.enet.parameter.ParameterActivity;
import net.grandcentrix.insta.enet.widget.dialog.AbstractDialogFragment;

public abstract class AbstractDeviceParameterDialogFragment
        extends AbstractDialogFragment<OnDeviceParameterChangedListener> {

    protected static final String ARG_DIALOG_DEVICE_PARAMETER_UID = "device_parameter_uid";

    public AbstractDeviceParameterDialogFragment() {
        super(OnDeviceParameterChangedListener.class);
    }

    @Override
    public void showSingleInstance(FragmentManager manager) {
        // Replaces any earlier arguments with an empty Bundle before the dialog is shown.
        Bundle args = new Bundle();
        setArguments(args);
        super.showSingleInstance(manager);
    }

    @Override
    protected final void handleInjection() {
        super.handleInjection();
        // On any other host the subclass injection is skipped, so its @Inject fields stay null.
        if (getActivity() instanceof ParameterActivity) {
            handleInjection(((ParameterActivity) getActivity()).parameterComponent());
        }
    }

    public abstract void handleInjection(DeviceParameterComponent component);
}
