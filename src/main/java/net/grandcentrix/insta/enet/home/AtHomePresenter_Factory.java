/*
 * Dagger factory for AtHomePresenter. Each get call builds a new presenter from five providers,
 * one get per provider, and then runs the members injector over it before returning it. The static
 * create method only wraps the same arguments.
 */
package net.grandcentrix.insta.enet.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.MessageManager;

public final class AtHomePresenter_Factory implements Factory<AtHomePresenter> {
  /**
   * Applies any field injection to the presenter after its constructor has run.
   */
  private final MembersInjector<AtHomePresenter> atHomePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  private final Provider<EventListener> eventCenterProvider;

  private final Provider<MessageManager> messageManagerProvider;

  public AtHomePresenter_Factory(
      MembersInjector<AtHomePresenter> atHomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<EventListener> eventCenterProvider,
      Provider<MessageManager> messageManagerProvider) {
    this.atHomePresenterMembersInjector = atHomePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
    this.eventCenterProvider = eventCenterProvider;
    this.messageManagerProvider = messageManagerProvider;
  }

  @Override
  public AtHomePresenter get() {
    // The provider calls follow the constructor's parameter order, and eventCenterProvider
    // supplies the EventListener argument.
    return MembersInjectors.injectMembers(
        atHomePresenterMembersInjector,
        new AtHomePresenter(
            dataManagerProvider.get(),
            connectionManagerProvider.get(),
            connectionEventObserverProvider.get(),
            eventCenterProvider.get(),
            messageManagerProvider.get()));
  }

  public static Factory<AtHomePresenter> create(
      MembersInjector<AtHomePresenter> atHomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<EventListener> eventCenterProvider,
      Provider<MessageManager> messageManagerProvider) {
    return new AtHomePresenter_Factory(
        atHomePresenterMembersInjector,
        dataManagerProvider,
        connectionManagerProvider,
        connectionEventObserverProvider,
        eventCenterProvider,
        messageManagerProvider);
  }
}
