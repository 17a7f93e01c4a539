/*
 * Dagger Factory exposing LibEnetModule.provideAutomationFactory. get() obtains the
 * AutomationManager from its provider and passes it to the module, which wraps it in a
 * LibEnetAutomationFactory; a null result is rejected with NullPointerException.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.libenet.AutomationManager;

public final class LibEnetModule_ProvideAutomationFactoryFactory implements Factory<AutomationFactory> {
  private final LibEnetModule module;

  /**
   * Asked only in get(), so the AutomationManager is resolved when an AutomationFactory is
   * requested, not when this factory is built.
   */
  private final Provider<AutomationManager> automationManagerProvider;

  public LibEnetModule_ProvideAutomationFactoryFactory(LibEnetModule module,
      Provider<AutomationManager> automationManagerProvider) {
    this.module = module;
    this.automationManagerProvider = automationManagerProvider;
  }

  @Override
  public AutomationFactory get() {
    return Preconditions.checkNotNull(
        module.provideAutomationFactory(automationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutomationFactory> create(LibEnetModule module,
      Provider<AutomationManager> automationManagerProvider) {
    return new LibEnetModule_ProvideAutomationFactoryFactory(module, automationManagerProvider);
  }

  /**
   * Direct module call without the provider lookup or the null check.
   */
  public static AutomationFactory proxyProvideAutomationFactory(LibEnetModule instance,
      AutomationManager automationManager) {
    return instance.provideAutomationFactory(automationManager);
  }
}
