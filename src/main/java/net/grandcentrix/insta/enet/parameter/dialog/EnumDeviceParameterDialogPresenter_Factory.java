/*
 * Builds enum dialog presenters for the dependency graph. get() asks each provider for its
 * dependency, passes them to the presenter's constructor, then runs the members injector on the
 * new instance and returns it. Every get() constructs a new presenter; whether its dependencies
 * are shared depends on the providers. create() is a static shortcut for the constructor, taking
 * the same four arguments in the same order.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class EnumDeviceParameterDialogPresenter_Factory
        implements Factory<EnumDeviceParameterDialogPresenter> {

    private final MembersInjector<EnumDeviceParameterDialogPresenter> enumDeviceParameterDialogPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<DeviceParameterHolder> deviceParameterHolderProvider;
    private final Provider<EnetCatalogLocalization> localizationProvider;

    public EnumDeviceParameterDialogPresenter_Factory(MembersInjector<EnumDeviceParameterDialogPresenter> enumDeviceParameterDialogPresenterMembersInjector,
                                                      Provider<DataManager> dataManagerProvider,
                                                      Provider<DeviceParameterHolder> deviceParameterHolderProvider,
                                                      Provider<EnetCatalogLocalization> localizationProvider) {
        this.enumDeviceParameterDialogPresenterMembersInjector = enumDeviceParameterDialogPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.deviceParameterHolderProvider = deviceParameterHolderProvider;
        this.localizationProvider = localizationProvider;
    }

    @Override
    public EnumDeviceParameterDialogPresenter get() {
        // Dependencies are fetched in the constructor's order: data manager, parameter holder,
        // localization. The holder must hold an enum parameter, or the constructor's cast fails.
        return MembersInjectors.injectMembers(enumDeviceParameterDialogPresenterMembersInjector,
                new EnumDeviceParameterDialogPresenter(
                        dataManagerProvider.get(),
                        deviceParameterHolderProvider.get(),
                        localizationProvider.get()));
    }

    /**
     * Same as calling the constructor; the argument order must match it.
     */
    public static Factory<EnumDeviceParameterDialogPresenter> create(MembersInjector<EnumDeviceParameterDialogPresenter> enumDeviceParameterDialogPresenterMembersInjector,
                                                                     Provider<DataManager> dataManagerProvider,
                                                                     Provider<DeviceParameterHolder> deviceParameterHolderProvider,
                                                                     Provider<EnetCatalogLocalization> localizationProvider) {
        return new EnumDeviceParameterDialogPresenter_Factory(
                enumDeviceParameterDialogPresenterMembersInjector,
                dataManagerProvider,
                deviceParameterHolderProvider,
                localizationProvider);
    }
}
