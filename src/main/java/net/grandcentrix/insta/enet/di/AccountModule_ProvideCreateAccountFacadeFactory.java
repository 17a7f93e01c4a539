/*
 * Adapts AccountModule.provideCreateAccountFacade to Dagger's Factory interface. get calls the
 * module method on every request and rejects a null result with NullPointerException, since the
 * binding is not @Nullable. Reuse within AccountScope is handled outside this class, which caches
 * nothing.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.libenet.CreateAccountFacade;

public final class AccountModule_ProvideCreateAccountFacadeFactory implements Factory<CreateAccountFacade> {
  private final AccountModule module;

  public AccountModule_ProvideCreateAccountFacadeFactory(AccountModule module) {  
    this.module = module;
  }

  @Override
  public CreateAccountFacade get() {    
    // The module instance was fixed at construction; every call goes to that same AccountModule
    // object.
    return Preconditions.checkNotNull(
        module.provideCreateAccountFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateAccountFacade> create(AccountModule module) {
    return new AccountModule_ProvideCreateAccountFacadeFactory(module);
  }

  /** Proxies {@link AccountModule#provideCreateAccountFacade()}. */
  public static CreateAccountFacade proxyProvideCreateAccountFacade(AccountModule instance) {
    // Returns the module's result as is, skipping the null check that get performs.
    return instance.provideCreateAccountFacade();
  }
}
