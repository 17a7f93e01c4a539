/*
 * Supplies the current Account by passing each get call to AppModule.getCurrentAccount, with no
 * null check, and get is marked @Nullable, so anything that receives it must cope with no account.
 */
package net.grandcentrix.insta.enet.di;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import net.grandcentrix.libenet.Account;

public final class AppModule_GetCurrentAccountFactory implements Factory<Account> {

  private final AppModule module;

  public AppModule_GetCurrentAccountFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Account get() {
    return proxyGetCurrentAccount(module);
  }

  public static Factory<Account> create(AppModule module) {
    return new AppModule_GetCurrentAccountFactory(module);
  }

  public static Account proxyGetCurrentAccount(AppModule instance) {
    return instance.getCurrentAccount();
  }
}
