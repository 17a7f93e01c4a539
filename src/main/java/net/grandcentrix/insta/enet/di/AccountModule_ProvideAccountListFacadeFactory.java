/*
 * Adapts AccountModule.provideAccountListFacade to Dagger's Factory interface. get calls the
 * module method anew each time and throws NullPointerException if it returns null, because the
 * binding is not declared @Nullable. Keeping a single facade per AccountScope is not done in this
 * class.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.libenet.AccountListFacade;

public final class AccountModule_ProvideAccountListFacadeFactory implements Factory<AccountListFacade> {
  private final AccountModule module;

  public AccountModule_ProvideAccountListFacadeFactory(AccountModule module) {  
    this.module = module;
  }

  @Override
  public AccountListFacade get() {    
    // Checked on every call, so a module that starts returning null fails at the request rather
    // than later at the consumer.
    return Preconditions.checkNotNull(
        module.provideAccountListFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountListFacade> create(AccountModule module) {
    return new AccountModule_ProvideAccountListFacadeFactory(module);
  }

  /** Proxies {@link AccountModule#provideAccountListFacade()}. */
  public static AccountListFacade proxyProvideAccountListFacade(AccountModule instance) {
    // Unlike get, this calls the module directly with no null check.
    return instance.provideAccountListFacade();
  }
}
