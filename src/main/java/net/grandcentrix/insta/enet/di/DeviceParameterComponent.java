/*
 * Child injector built from DeviceParameterModule. Its inject methods fill the injected members of
 * the parameter activity and of both dialog fragments. Bindings marked @DeviceParameterScope are
 * shared by everything that one component instance injects.
 */
package net.grandcentrix.insta.enet.di;

import dagger.Subcomponent;

import net.grandcentrix.insta.enet.parameter.ParameterActivity;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogFragment;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogFragment;

@Subcomponent(modules = DeviceParameterModule.class)
@DeviceParameterScope
public interface DeviceParameterComponent {

    void inject(ParameterActivity parameterActivity);

    void inject(EnumDeviceParameterDialogFragment enumDeviceParameterDialogFragment);

    void inject(NumericDeviceParameterDialogFragment numericDeviceParameterDialogFragment);
}
