/*
 * Builds a TimeModeSpinnerAdapter for Dagger on each get(): it creates a new adapter with the
 * Context from the provider, then runs the members injector on it before returning it. The static
 * create method is a shortcut to the constructor.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimeModeSpinnerAdapter_Factory implements Factory<TimeModeSpinnerAdapter> {

  private final MembersInjector<TimeModeSpinnerAdapter> timeModeSpinnerAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public TimeModeSpinnerAdapter_Factory(
      MembersInjector<TimeModeSpinnerAdapter> timeModeSpinnerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.timeModeSpinnerAdapterMembersInjector = timeModeSpinnerAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeModeSpinnerAdapter get() {
    // The constructor runs before member injection, so @Inject fields are not yet set while the
    // adapter's constructor runs.
    return MembersInjectors.injectMembers(
        timeModeSpinnerAdapterMembersInjector, new TimeModeSpinnerAdapter(contextProvider.get()));
  }

  public static Factory<TimeModeSpinnerAdapter> create(
      MembersInjector<TimeModeSpinnerAdapter> timeModeSpinnerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new TimeModeSpinnerAdapter_Factory(timeModeSpinnerAdapterMembersInjector, contextProvider);
  }
}
