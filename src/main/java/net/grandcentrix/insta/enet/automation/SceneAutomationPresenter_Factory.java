/*
 * Dagger Factory for SceneAutomationPresenter. Each get() takes a DataManager, an
 * AutomationFactory and an EventListener from their providers and calls the @Inject constructor
 * with them. It then runs the members injector on the new instance and returns that instance.
 * Nothing is cached here, so every get() builds a new presenter. The static create method takes
 * the same four arguments as the constructor and returns an equivalent factory.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;

public final class SceneAutomationPresenter_Factory implements Factory<SceneAutomationPresenter> {
    private final MembersInjector<SceneAutomationPresenter> sceneAutomationPresenterMembersInjector;

    private final Provider<DataManager> managerProvider;

    private final Provider<AutomationFactory> automationFactoryProvider;

    private final Provider<EventListener> eventListenerProvider;

    public SceneAutomationPresenter_Factory(
            MembersInjector<SceneAutomationPresenter> sceneAutomationPresenterMembersInjector,
            Provider<DataManager> managerProvider,
            Provider<AutomationFactory> automationFactoryProvider,
            Provider<EventListener> eventListenerProvider) {
        this.sceneAutomationPresenterMembersInjector = sceneAutomationPresenterMembersInjector;
        this.managerProvider = managerProvider;
        this.automationFactoryProvider = automationFactoryProvider;
        this.eventListenerProvider = eventListenerProvider;
    }

    @Override
    public SceneAutomationPresenter get() {
        // Provider values are passed in the constructor's parameter order: data manager,
        // automation factory, event listener. Field injection happens only after construction.
        return MembersInjectors.injectMembers(
                sceneAutomationPresenterMembersInjector,
                new SceneAutomationPresenter(
                        managerProvider.get(),
                        automationFactoryProvider.get(),
                        eventListenerProvider.get()));
    }

    public static Factory<SceneAutomationPresenter> create(
            MembersInjector<SceneAutomationPresenter> sceneAutomationPresenterMembersInjector,
            Provider<DataManager> managerProvider,
            Provider<AutomationFactory> automationFactoryProvider,
            Provider<EventListener> eventListenerProvider) {
        return new SceneAutomationPresenter_Factory(
                sceneAutomationPresenterMembersInjector,
                managerProvider,
                automationFactoryProvider,
                eventListenerProvider);
    }
}
