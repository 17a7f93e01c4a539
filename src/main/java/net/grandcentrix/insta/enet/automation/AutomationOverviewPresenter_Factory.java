/*
 * Builds an AutomationOverviewPresenter by taking a DataManager, an AutomationManager and a
 * ConnectionEventObserver from their providers. It then runs the members injector on the new
 * object. Each get call constructs a new presenter instance.
 */
package net.grandcentrix.insta.enet.automation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.AutomationManager;

public final class AutomationOverviewPresenter_Factory implements Factory<AutomationOverviewPresenter> {
  private final MembersInjector<AutomationOverviewPresenter> automationOverviewPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AutomationManager> automationManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  public AutomationOverviewPresenter_Factory(
      MembersInjector<AutomationOverviewPresenter> automationOverviewPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.automationOverviewPresenterMembersInjector = automationOverviewPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.automationManagerProvider = automationManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public AutomationOverviewPresenter get() {
    // The constructor runs first with the three dependencies, and member injection is applied to
    // the finished object afterwards.
    return MembersInjectors.injectMembers(
        automationOverviewPresenterMembersInjector, new AutomationOverviewPresenter(dataManagerProvider.get(), automationManagerProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * create only wraps the four arguments, and no provider is queried until get is called.
   */
  public static Factory<AutomationOverviewPresenter> create(
      MembersInjector<AutomationOverviewPresenter> automationOverviewPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new AutomationOverviewPresenter_Factory(automationOverviewPresenterMembersInjector, dataManagerProvider, automationManagerProvider, connectionEventObserverProvider);
  }
}
