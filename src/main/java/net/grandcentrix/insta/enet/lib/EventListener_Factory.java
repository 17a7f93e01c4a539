/*
 * Dagger factory that builds an EventListener by calling its no-argument constructor and then
 * running the supplied members injector on the new instance, so every get() call produces a fresh
 * object.
 */
package net.grandcentrix.insta.enet.lib;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventListener_Factory implements Factory<EventListener> {
  private final MembersInjector<EventListener> eventListenerMembersInjector;

  public EventListener_Factory(MembersInjector<EventListener> eventListenerMembersInjector) {
    this.eventListenerMembersInjector = eventListenerMembersInjector;
  }

  @Override
  public EventListener get() {
    return MembersInjectors.injectMembers(eventListenerMembersInjector, new EventListener());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<EventListener> create(
      MembersInjector<EventListener> eventListenerMembersInjector) {
    return new EventListener_Factory(eventListenerMembersInjector);
  }
}
