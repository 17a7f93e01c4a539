/*
 * Obtains a ProjectManager from LibEnet for Dagger. get() pulls a LibEnet from libEnetProvider,
 * passes it to the module's provideProjectManager and throws if the result is null. No result is
 * stored, so repeated get() calls reach the module each time.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.ProjectManager;

public final class LibEnetModule_ProvideProjectManagerFactory
    implements Factory<ProjectManager> {
  private final LibEnetModule module;
  /**
   * Resolved lazily inside get().
   */
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideProjectManagerFactory(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public ProjectManager get() {  
    // A null return turns into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProjectManager(libEnetProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectManager> create(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {  
    return new LibEnetModule_ProvideProjectManagerFactory(module, libEnetProvider);
  }

  /** Proxies {@link LibEnetModule#provideProjectManager(LibEnet)}. */
  public static ProjectManager proxyProvideProjectManager(
      LibEnetModule instance, LibEnet libEnet) {  
    // Returns whatever the module gives, without checking it.
    return instance.provideProjectManager(libEnet);
  }
}
