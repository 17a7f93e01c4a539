/*
 * Builds ActionPickerPresenter instances for Dagger. Each get() asks all five providers for a
 * value, passes the values to the presenter's constructor, then hands the new presenter to the
 * members injector through MembersInjectors.injectMembers, which returns it. A new presenter is
 * built on every call. Whether the holders and metadata objects it receives are shared between
 * presenters depends on the bindings behind the providers.
 */
package net.grandcentrix.insta.enet.actionpicker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;

public final class ActionPickerPresenter_Factory implements Factory<ActionPickerPresenter> {
    /**
     * Applied after construction to fill any injectable members of the presenter.
     */
    private final MembersInjector<ActionPickerPresenter> actionPickerPresenterMembersInjector;
    
    private final Provider<DataManager> dataManagerProvider;
    
    private final Provider<EnetActionHolder> enetActionHolderProvider;
    
    private final Provider<ActionHolder> actionHolderProvider;
    
    private final Provider<DeviceActionMetadata> deviceActionMetadataProvider;
    
    private final Provider<StatusActionMetadata> statusActionMetadataProvider;
    
    public ActionPickerPresenter_Factory(
            MembersInjector<ActionPickerPresenter> actionPickerPresenterMembersInjector, 
            Provider<DataManager> dataManagerProvider, 
            Provider<EnetActionHolder> enetActionHolderProvider, 
            Provider<ActionHolder> actionHolderProvider, 
            Provider<DeviceActionMetadata> deviceActionMetadataProvider, 
            Provider<StatusActionMetadata> statusActionMetadataProvider) {  
        this.actionPickerPresenterMembersInjector = actionPickerPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.enetActionHolderProvider = enetActionHolderProvider;
        this.actionHolderProvider = actionHolderProvider;
        this.deviceActionMetadataProvider = deviceActionMetadataProvider;
        this.statusActionMetadataProvider = statusActionMetadataProvider;
    }
    
    /**
     * The providers are queried in the constructor's argument order: DataManager,
     * EnetActionHolder, ActionHolder, DeviceActionMetadata, then StatusActionMetadata.
     */
    @Override
    public ActionPickerPresenter get() {
        return MembersInjectors.injectMembers(actionPickerPresenterMembersInjector, new ActionPickerPresenter(
            dataManagerProvider.get(), 
            enetActionHolderProvider.get(), 
            actionHolderProvider.get(), 
            deviceActionMetadataProvider.get(), 
            statusActionMetadataProvider.get()));
    }

        /**
         * Only wraps the constructor; the arguments keep the same order.
         */
        public static Factory<ActionPickerPresenter> create(
            MembersInjector<ActionPickerPresenter> actionPickerPresenterMembersInjector, 
            Provider<DataManager> dataManagerProvider, 
            Provider<EnetActionHolder> enetActionHolderProvider, 
            Provider<ActionHolder> actionHolderProvider, 
            Provider<DeviceActionMetadata> deviceActionMetadataProvider, 
            Provider<StatusActionMetadata> statusActionMetadataProvider) {  
        return new ActionPickerPresenter_Factory(actionPickerPresenterMembersInjector, dataManagerProvider, enetActionHolderProvider, actionHolderProvider, deviceActionMetadataProvider, statusActionMetadataProvider);
    }

    
}
