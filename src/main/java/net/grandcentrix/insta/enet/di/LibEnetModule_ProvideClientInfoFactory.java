/*
 * Dagger Factory exposing LibEnetModule.provideClientInfo, which needs no dependencies. get()
 * calls the module each time and turns a null result into a NullPointerException, while the static
 * proxy calls the module without that check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.libenet.ClientInfo;

public final class LibEnetModule_ProvideClientInfoFactory implements Factory<ClientInfo> {
  private final LibEnetModule module;

  public LibEnetModule_ProvideClientInfoFactory(LibEnetModule module) {
    this.module = module;
  }

  @Override
  public ClientInfo get() {
    return Preconditions.checkNotNull(
        module.provideClientInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClientInfo> create(LibEnetModule module) {
    return new LibEnetModule_ProvideClientInfoFactory(module);
  }

  public static ClientInfo proxyProvideClientInfo(LibEnetModule instance) {
    return instance.provideClientInfo();
  }
}
