/*
 * A Dagger factory for ConjunctionModulePresenter. Each get builds a presenter from the current
 * data manager and event listener providers, then passes it through the members injector before
 * returning it.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;

public final class ConjunctionModulePresenter_Factory implements Factory<ConjunctionModulePresenter> {
  private final MembersInjector<ConjunctionModulePresenter> conjunctionModulePresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  private final Provider<EventListener> eventListenerProvider;

  public ConjunctionModulePresenter_Factory(
      MembersInjector<ConjunctionModulePresenter> conjunctionModulePresenterMembersInjector,
      Provider<DataManager> managerProvider,
      Provider<EventListener> eventListenerProvider) {  
    this.conjunctionModulePresenterMembersInjector = conjunctionModulePresenterMembersInjector;  
    this.managerProvider = managerProvider;  
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public ConjunctionModulePresenter get() {  
    // A new presenter is built on every call, with fresh provider values, and members injection
    // runs on it before it is returned.
    return MembersInjectors.injectMembers(
        conjunctionModulePresenterMembersInjector,
        new ConjunctionModulePresenter(
            managerProvider.get(), 
            eventListenerProvider.get()));
  }

  /**
   * Static entry point that wraps the same three dependencies into a new factory.
   */
  public static Factory<ConjunctionModulePresenter> create(
      MembersInjector<ConjunctionModulePresenter> conjunctionModulePresenterMembersInjector,
      Provider<DataManager> managerProvider,
      Provider<EventListener> eventListenerProvider) {
    return new ConjunctionModulePresenter_Factory(
        conjunctionModulePresenterMembersInjector, 
        managerProvider, 
        eventListenerProvider);
  }
}
