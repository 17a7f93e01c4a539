/*
 * Builds BasePickerPresenter instances for Dagger. Each get() takes one DataManager and one
 * ActionHolder from the providers, constructs a new presenter, and passes it through the members
 * injector before returning it.
 */
package net.grandcentrix.insta.enet.actionpicker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;

public final class BasePickerPresenter_Factory implements Factory<BasePickerPresenter> {
    private final MembersInjector<BasePickerPresenter> basePickerPresenterMembersInjector;
    
    private final Provider<DataManager> dataManagerProvider;
    
    private final Provider<ActionHolder> actionHolderProvider;
    
    public BasePickerPresenter_Factory(
            MembersInjector<BasePickerPresenter> basePickerPresenterMembersInjector, 
            Provider<DataManager> dataManagerProvider, 
            Provider<ActionHolder> actionHolderProvider) {  
        this.basePickerPresenterMembersInjector = basePickerPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.actionHolderProvider = actionHolderProvider;
    }
    
    @Override
    public BasePickerPresenter get() {
        // A new presenter is created on every call. The providers decide whether the DataManager
        // and ActionHolder it receives are shared.
        return MembersInjectors.injectMembers(basePickerPresenterMembersInjector, new BasePickerPresenter(dataManagerProvider.get(), actionHolderProvider.get()));
    }

        /**
         * Only wraps the constructor with the same three arguments in the same order.
         */
        public static Factory<BasePickerPresenter> create(
            MembersInjector<BasePickerPresenter> basePickerPresenterMembersInjector, 
            Provider<DataManager> dataManagerProvider, 
            Provider<ActionHolder> actionHolderProvider) {  
        return new BasePickerPresenter_Factory(basePickerPresenterMembersInjector, dataManagerProvider, actionHolderProvider);
    }

    
}
