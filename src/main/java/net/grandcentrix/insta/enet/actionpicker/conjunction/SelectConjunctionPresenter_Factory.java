/*
 * Creates SelectConjunctionPresenter instances. get() takes a DataManager and a
 * StatusActionMetadata from their providers and calls the package-visible constructor. It then
 * applies the members injector to the new object and returns it. Each call to get() builds a new
 * presenter; whether the injected values are shared depends only on their providers. create is a
 * static wrapper around the constructor.
 */
package net.grandcentrix.insta.enet.actionpicker.conjunction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;

public final class SelectConjunctionPresenter_Factory implements Factory<SelectConjunctionPresenter> {
    /**
     * Applied after construction so that any field or method injection declared for the presenter
     * type also runs.
     */
    private final MembersInjector<SelectConjunctionPresenter>
            selectConjunctionPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<StatusActionMetadata> actionMetadataProvider;

    public SelectConjunctionPresenter_Factory(
            MembersInjector<SelectConjunctionPresenter> selectConjunctionPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<StatusActionMetadata> actionMetadataProvider) {
        this.selectConjunctionPresenterMembersInjector = selectConjunctionPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.actionMetadataProvider = actionMetadataProvider;
    }

    @Override
    public SelectConjunctionPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance.
        return MembersInjectors.injectMembers(selectConjunctionPresenterMembersInjector,
                new SelectConjunctionPresenter(dataManagerProvider.get(), actionMetadataProvider.get()));
    }

    public static Factory<SelectConjunctionPresenter> create(
            MembersInjector<SelectConjunctionPresenter> selectConjunctionPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<StatusActionMetadata> actionMetadataProvider) {
        return new SelectConjunctionPresenter_Factory(
                selectConjunctionPresenterMembersInjector, dataManagerProvider, actionMetadataProvider);
    }
}
