/*
 * Dagger Factory exposing LibEnetModule.provideAutomationManager. get() fetches LibEnet from its
 * provider and returns the manager the module reads from it, throwing NullPointerException with
 * the shown message if that manager is null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.LibEnet;

public final class LibEnetModule_ProvideAutomationManagerFactory implements Factory<AutomationManager> {
  private final LibEnetModule module;

  /**
   * Resolved on each get(); this class holds no LibEnet of its own.
   */
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideAutomationManagerFactory(LibEnetModule module,
      Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public AutomationManager get() {
    return Preconditions.checkNotNull(
        module.provideAutomationManager(libEnetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutomationManager> create(LibEnetModule module,
      Provider<LibEnet> libEnetProvider) {
    return new LibEnetModule_ProvideAutomationManagerFactory(module, libEnetProvider);
  }

  /**
   * Takes a ready LibEnet and skips the null check.
   */
  public static AutomationManager proxyProvideAutomationManager(LibEnetModule instance,
      LibEnet libEnet) {
    return instance.provideAutomationManager(libEnet);
  }
}
