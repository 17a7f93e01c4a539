/*
 * Builds TadoAccountPresenter instances on demand. The constructor stores one member injector and
 * six providers. Each get() pulls a value from every provider, passes them to the presenter
 * constructor in a fixed order, then runs member injection on the new object before returning it.
 * Nothing is cached here, so whether a dependency is shared depends only on the provider passed
 * in. create() is a static shortcut to the constructor.
 */
package net.grandcentrix.insta.enet.systems.tado;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.libenet.ProjectManager;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class TadoAccountPresenter_Factory implements Factory<TadoAccountPresenter> {
  /**
   * Applied after the presenter's constructor returns, so any fields it injects are still unset
   * while that constructor runs and must not be read there.
   */
  private final MembersInjector<TadoAccountPresenter> tadoAccountPresenterMembersInjector;

  private final Provider<ProjectManager> projectManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider;

  private final Provider<EventListener> eventListenerProvider;

  private final Provider<DatabaseUpdateObserver> databaseUpdateObserverProvider;

  private final Provider<EnetTransactionManager> enetTransactionManagerProvider;

  /**
   * Providers are only stored, not resolved, so no dependency is created until get() is called.
   */
  public TadoAccountPresenter_Factory(
      MembersInjector<TadoAccountPresenter> tadoAccountPresenterMembersInjector,
      Provider<ProjectManager> projectManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<DatabaseUpdateObserver> databaseUpdateObserverProvider,
      Provider<EnetTransactionManager> enetTransactionManagerProvider) {
    this.tadoAccountPresenterMembersInjector = tadoAccountPresenterMembersInjector;
    this.projectManagerProvider = projectManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.thirdPartySystemManagerProvider = thirdPartySystemManagerProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.databaseUpdateObserverProvider = databaseUpdateObserverProvider;
    this.enetTransactionManagerProvider = enetTransactionManagerProvider;
  }

  @Override
  public TadoAccountPresenter get() {
    // The argument order must match the TadoAccountPresenter constructor exactly: project manager,
    // data manager, third-party system manager, event listener, database update observer, then
    // transaction manager. Every call to get() invokes each provider again and constructs a new
    // presenter.
    return MembersInjectors.injectMembers(
        tadoAccountPresenterMembersInjector,
        new TadoAccountPresenter(
            projectManagerProvider.get(),
            dataManagerProvider.get(),
            thirdPartySystemManagerProvider.get(),
            eventListenerProvider.get(),
            databaseUpdateObserverProvider.get(),
            enetTransactionManagerProvider.get()));
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, returning the
   * Factory interface so callers depend only on get().
   */
  public static Factory<TadoAccountPresenter> create(
      MembersInjector<TadoAccountPresenter> tadoAccountPresenterMembersInjector,
      Provider<ProjectManager> projectManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<DatabaseUpdateObserver> databaseUpdateObserverProvider,
      Provider<EnetTransactionManager> enetTransactionManagerProvider) {
    return new TadoAccountPresenter_Factory(
        tadoAccountPresenterMembersInjector,
        projectManagerProvider,
        dataManagerProvider,
        thirdPartySystemManagerProvider,
        eventListenerProvider,
        databaseUpdateObserverProvider,
        enetTransactionManagerProvider);
  }
}
