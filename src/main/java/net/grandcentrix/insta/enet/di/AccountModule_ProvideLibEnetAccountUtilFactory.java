/*
 * Adapts AccountModule.provideLibEnetAccountUtil to Dagger's Factory interface. Because that
 * binding is unscoped, each get call yields a new LibEnetAccountUtil from the module. A null
 * result is rejected with NullPointerException.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;

public final class AccountModule_ProvideLibEnetAccountUtilFactory implements Factory<LibEnetAccountUtil> {
  private final AccountModule module;

  public AccountModule_ProvideLibEnetAccountUtilFactory(AccountModule module) {  
    this.module = module;
  }

  @Override
  public LibEnetAccountUtil get() {    
    // Since the module method always returns a new object, this null check only fires if that
    // method is changed to return null.
    return Preconditions.checkNotNull(
        module.provideLibEnetAccountUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LibEnetAccountUtil> create(AccountModule module) {
    return new AccountModule_ProvideLibEnetAccountUtilFactory(module);
  }

  /** Proxies {@link AccountModule#provideLibEnetAccountUtil()}. */
  public static LibEnetAccountUtil proxyProvideLibEnetAccountUtil(AccountModule instance) {
    // Bypasses the null check that get applies.
    return instance.provideLibEnetAccountUtil();
  }
}
