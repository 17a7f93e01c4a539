/*
 * Dagger factory for the database directory string. get() takes a Context from the provider and
 * returns LibEnetModule.getDatabaseDirectory for it, asking the module afresh on every call. A
 * null path fails with a NullPointerException before any consumer sees it.
 * proxyGetDatabaseDirectory takes the Context directly and does no null check.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibEnetModule_GetDatabaseDirectoryFactory implements Factory<String> {
  private final LibEnetModule module;

  private final Provider<Context> contextProvider;

  public LibEnetModule_GetDatabaseDirectoryFactory(LibEnetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.getDatabaseDirectory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(LibEnetModule module, Provider<Context> contextProvider) {
    return new LibEnetModule_GetDatabaseDirectoryFactory(module, contextProvider);
  }

  public static String proxyGetDatabaseDirectory(LibEnetModule instance, Context context) {
    return instance.getDatabaseDirectory(context);
  }
}
