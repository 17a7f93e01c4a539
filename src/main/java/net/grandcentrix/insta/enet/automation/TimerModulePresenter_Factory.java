/*
 * Dagger Factory for TimerModulePresenter. Each get() takes a DataManager and an EventListener
 * from their providers, constructs a presenter, and runs the members injector on it before
 * returning it. No instance is cached, so every call yields a new presenter. create returns an
 * equivalent factory from the same three arguments.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;

public final class TimerModulePresenter_Factory implements Factory<TimerModulePresenter> {
    private final MembersInjector<TimerModulePresenter> timerModulePresenterMembersInjector;

    private final Provider<DataManager> managerProvider;

    private final Provider<EventListener> eventListenerProvider;

    public TimerModulePresenter_Factory(
            MembersInjector<TimerModulePresenter> timerModulePresenterMembersInjector,
            Provider<DataManager> managerProvider,
            Provider<EventListener> eventListenerProvider) {
        this.timerModulePresenterMembersInjector = timerModulePresenterMembersInjector;
        this.managerProvider = managerProvider;
        this.eventListenerProvider = eventListenerProvider;
    }

    @Override
    public TimerModulePresenter get() {
        // Arguments follow the constructor's order, data manager then event listener. Field
        // injection runs after construction.
        return MembersInjectors.injectMembers(
                timerModulePresenterMembersInjector,
                new TimerModulePresenter(
                        managerProvider.get(), eventListenerProvider.get()));
    }

    public static Factory<TimerModulePresenter> create(
            MembersInjector<TimerModulePresenter> timerModulePresenterMembersInjector,
            Provider<DataManager> managerProvider,
            Provider<EventListener> eventListenerProvider) {
        return new TimerModulePresenter_Factory(
                timerModulePresenterMembersInjector, managerProvider, eventListenerProvider);
    }
}
