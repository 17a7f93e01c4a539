/*
 * Builds HelpDialogPresenter instances for Dagger. Each get call constructs a presenter from the
 * current DataManager and preferences provider values. It then runs the members injector on that
 * presenter, so injected fields are filled after the constructor.
 */
package net.grandcentrix.insta.enet.building;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.preferences.BuildingOverviewPreferences;

public final class HelpDialogPresenter_Factory implements Factory<HelpDialogPresenter> {

    private final Provider<BuildingOverviewPreferences> preferencesProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final MembersInjector<HelpDialogPresenter> helpDialogPresenterMembersInjector;

    public HelpDialogPresenter_Factory(
            MembersInjector<HelpDialogPresenter> helpDialogPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<BuildingOverviewPreferences> preferencesProvider) {
        this.helpDialogPresenterMembersInjector = helpDialogPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public HelpDialogPresenter get() {
        // The providers are queried on every call and nothing is cached here, so each call returns
        // a new presenter.
        return MembersInjectors.injectMembers(
            helpDialogPresenterMembersInjector,
            new HelpDialogPresenter(dataManagerProvider.get(), preferencesProvider.get()));
    }

    /**
     * Static entry point that takes the same three dependencies in constructor order.
     */
    public static Factory<HelpDialogPresenter> create(
        MembersInjector<HelpDialogPresenter> helpDialogPresenterMembersInjector,
        Provider<DataManager> dataManagerProvider,
        Provider<BuildingOverviewPreferences> preferencesProvider) {
        return new HelpDialogPresenter_Factory(
            helpDialogPresenterMembersInjector, dataManagerProvider, preferencesProvider);
    }
}
