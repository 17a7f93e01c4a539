/*
 * Makes a HomePresenter on each get call. It pulls a DataManager and a ConnectionManager from
 * their Providers, constructs the presenter, and runs the members injector on it before returning.
 * The factory keeps no instance of its own, so sharing one presenter depends on how the caller
 * wraps it.
 */
package net.grandcentrix.insta.enet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.ConnectionManager;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> homePresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<ConnectionManager> connectionManagerProvider;

    public HomePresenter_Factory(
            MembersInjector<HomePresenter> homePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<ConnectionManager> connectionManagerProvider) {
        this.homePresenterMembersInjector = homePresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public HomePresenter get() {
        // The injector runs only after the constructor has finished, so the constructor-set fields
        // exist before any injected field is written; the same presenter object is returned.
        return MembersInjectors.injectMembers(
                homePresenterMembersInjector,
                new HomePresenter(dataManagerProvider.get(), connectionManagerProvider.get()));
    }

    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> homePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<ConnectionManager> connectionManagerProvider) {
        return new HomePresenter_Factory(
                homePresenterMembersInjector,
                dataManagerProvider,
                connectionManagerProvider);
    }
}
