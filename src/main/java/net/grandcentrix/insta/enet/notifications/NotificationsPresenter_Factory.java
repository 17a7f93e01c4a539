/*
 * Supplies NotificationsPresenter instances. The three constructor arguments come from providers
 * that are read anew on each get(). The members injector then fills any injected fields of the
 * presenter and its superclasses. It keeps no instance, so any sharing of presenters is decided by
 * whoever holds the factory.
 */
package net.grandcentrix.insta.enet.notifications;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.MessageManager;

/**
 * Builds a new NotificationsPresenter on every get() call, running member injection after
 * construction.
 */
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  /**
   * Runs after the constructor, so field injection never sees a presenter that is not fully built.
   */
  private final MembersInjector<NotificationsPresenter> notificationsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MessageManager> messageManagerProvider;

  private final Provider<EventListener> eventListenerProvider;

  public NotificationsPresenter_Factory(
      MembersInjector<NotificationsPresenter> notificationsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<EventListener> eventListenerProvider) {
    this.notificationsPresenterMembersInjector = notificationsPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so construction and injection form one expression.
    return MembersInjectors.injectMembers(
        notificationsPresenterMembersInjector,
        new NotificationsPresenter(
            dataManagerProvider.get(), messageManagerProvider.get(), eventListenerProvider.get()));
  }

  public static Factory<NotificationsPresenter> create(
      MembersInjector<NotificationsPresenter> notificationsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<EventListener> eventListenerProvider) {
    return new NotificationsPresenter_Factory(
        notificationsPresenterMembersInjector,
        dataManagerProvider,
        messageManagerProvider,
        eventListenerProvider);
  }
}
