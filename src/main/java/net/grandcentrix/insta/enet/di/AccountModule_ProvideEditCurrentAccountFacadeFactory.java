/*
 * Adapts AccountModule.provideEditCurrentAccountFacade to Dagger's Factory interface. Each get
 * call asks the module again and throws NullPointerException if the result is null, because the
 * provider method is not @Nullable. Nothing is cached here, so the one-per-AccountScope sharing
 * has to come from outside this class.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.libenet.EditCurrentAccountFacade;

public final class AccountModule_ProvideEditCurrentAccountFacadeFactory implements Factory<EditCurrentAccountFacade> {
  private final AccountModule module;

  public AccountModule_ProvideEditCurrentAccountFacadeFactory(AccountModule module) {  
    this.module = module;
  }

  @Override
  public EditCurrentAccountFacade get() {    
    // The error message names the contract rather than the binding, so the stack trace is what
    // identifies which facade was null.
    return Preconditions.checkNotNull(
        module.provideEditCurrentAccountFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCurrentAccountFacade> create(AccountModule module) {
    return new AccountModule_ProvideEditCurrentAccountFacadeFactory(module);
  }

  /** Proxies {@link AccountModule#provideEditCurrentAccountFacade()}. */
  public static EditCurrentAccountFacade proxyProvideEditCurrentAccountFacade(AccountModule instance) {
    // Direct pass-through: unlike get, no null check is applied.
    return instance.provideEditCurrentAccountFacade();
  }
}
