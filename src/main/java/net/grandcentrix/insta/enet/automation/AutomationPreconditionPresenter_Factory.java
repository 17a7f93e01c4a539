/*
 * Builds an AutomationPreconditionPresenter from a DataManager and an AutomationManager taken from
 * providers, then applies its members injector. A new presenter is created on each get call.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AutomationManager;

public final class AutomationPreconditionPresenter_Factory implements Factory<AutomationPreconditionPresenter> {
  private final MembersInjector<AutomationPreconditionPresenter> automationPreconditionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AutomationManager> automationManagerProvider;

  public AutomationPreconditionPresenter_Factory(
      MembersInjector<AutomationPreconditionPresenter> automationPreconditionPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider,
      Provider<AutomationManager> automationManagerProvider) {
    this.automationPreconditionPresenterMembersInjector = automationPreconditionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.automationManagerProvider = automationManagerProvider;
  }

  @Override
  public AutomationPreconditionPresenter get() {
    // Providers are queried only here, at construction time, and not when the factory is created.
    return MembersInjectors.injectMembers(
        automationPreconditionPresenterMembersInjector, new AutomationPreconditionPresenter(dataManagerProvider.get(), automationManagerProvider.get()));
  }

  public static Factory<AutomationPreconditionPresenter> create(
      MembersInjector<AutomationPreconditionPresenter> automationPreconditionPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider,
      Provider<AutomationManager> automationManagerProvider) {
    return new AutomationPreconditionPresenter_Factory(automationPreconditionPresenterMembersInjector, dataManagerProvider, automationManagerProvider);
  }
}
