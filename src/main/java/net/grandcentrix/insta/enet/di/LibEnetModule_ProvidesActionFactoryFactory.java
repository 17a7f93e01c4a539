/*
 * Supplies an ActionFactory to the Dagger graph by passing an AutomationManager, taken from its
 * provider, into LibEnetModule.providesActionFactory. Each get() call asks the provider again and
 * calls the module again. create() builds the factory from a module and a provider, and the static
 * proxy reaches the same module method with no null check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.AutomationManager;

public final class LibEnetModule_ProvidesActionFactoryFactory implements Factory<ActionFactory> {
  private final LibEnetModule module;

  private final Provider<AutomationManager> automationManagerProvider;

  public LibEnetModule_ProvidesActionFactoryFactory(
      LibEnetModule module, Provider<AutomationManager> automationManagerProvider) {
    this.module = module;
    this.automationManagerProvider = automationManagerProvider;
  }

  @Override
  public ActionFactory get() {
    // If the module returns null, Dagger's Preconditions throws a NullPointerException with the
    // message below, so callers never receive a null ActionFactory.
    return Preconditions.checkNotNull(
        module.providesActionFactory(automationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionFactory> create(
      LibEnetModule module, Provider<AutomationManager> automationManagerProvider) {
    return new LibEnetModule_ProvidesActionFactoryFactory(module, automationManagerProvider);
  }

  /** Proxies {@link LibEnetModule#providesActionFactory(AutomationManager)}. */
  public static ActionFactory proxyProvidesActionFactory(
      LibEnetModule instance, AutomationManager automationManager) {
    return instance.providesActionFactory(automationManager);
  }
}
