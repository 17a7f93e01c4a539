/*
 * Creates a ServerSpinnerAdapter with a Context from its provider, asked afresh on every get. It
 * then applies the members injector to that adapter before returning it. create is a static
 * shortcut for the constructor, with no extra logic.
 */
package net.grandcentrix.insta.enet.fle;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerSpinnerAdapter_Factory implements Factory<ServerSpinnerAdapter> {
  private final MembersInjector<ServerSpinnerAdapter> serverSpinnerAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public ServerSpinnerAdapter_Factory(
      MembersInjector<ServerSpinnerAdapter> serverSpinnerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.serverSpinnerAdapterMembersInjector = serverSpinnerAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerSpinnerAdapter get() {
    // A new adapter per call, so each spinner gets its own item list.
    return MembersInjectors.injectMembers(
        serverSpinnerAdapterMembersInjector, new ServerSpinnerAdapter(contextProvider.get()));
  }

  public static Factory<ServerSpinnerAdapter> create(
      MembersInjector<ServerSpinnerAdapter> serverSpinnerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new ServerSpinnerAdapter_Factory(serverSpinnerAdapterMembersInjector, contextProvider);
  }
}
