/*
 * Builds presenters on demand. Each get call creates a new presenter from the current values of
 * the data-manager and transaction-manager providers, then runs the members injector on it.
 * Nothing is cached, so two calls yield two separate presenters. The static create method is
 * equivalent to the constructor.
 */
package net.grandcentrix.insta.enet.systems.tado;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.model.DataManager;

public final class TadoZoneAssignmentPresenter_Factory implements Factory<TadoZoneAssignmentPresenter> {
  /**
   * Applied after construction, so it can only fill members that are set after the constructor has
   * run.
   */
  private final MembersInjector<TadoZoneAssignmentPresenter>
      tadoZoneAssignmentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EnetTransactionManager> enetTransactionManagerProvider;

  /**
   * Keeps the injector and both providers without resolving them; values are fetched only in get.
   */
  public TadoZoneAssignmentPresenter_Factory(
      MembersInjector<TadoZoneAssignmentPresenter> tadoZoneAssignmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetTransactionManager> enetTransactionManagerProvider) {
    this.tadoZoneAssignmentPresenterMembersInjector = tadoZoneAssignmentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.enetTransactionManagerProvider = enetTransactionManagerProvider;
  }

  @Override
  public TadoZoneAssignmentPresenter get() {
    // Constructor arguments are resolved first, then member injection runs on the new instance and
    // returns it.
    return MembersInjectors.injectMembers(
        tadoZoneAssignmentPresenterMembersInjector,
        new TadoZoneAssignmentPresenter(
            dataManagerProvider.get(), enetTransactionManagerProvider.get()));
  }

  public static Factory<TadoZoneAssignmentPresenter> create(
      MembersInjector<TadoZoneAssignmentPresenter> tadoZoneAssignmentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetTransactionManager> enetTransactionManagerProvider) {
    return new TadoZoneAssignmentPresenter_Factory(
        tadoZoneAssignmentPresenterMembersInjector,
        dataManagerProvider,
        enetTransactionManagerProvider);
  }
}
