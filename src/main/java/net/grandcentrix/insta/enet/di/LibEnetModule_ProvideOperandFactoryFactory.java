/*
 * Produces an OperandFactory for Dagger from a DataManager. Each get() fetches a DataManager
 * through dataManagerProvider, passes it to the module's provideOperandFactory and throws on a
 * null result. Nothing is cached between calls.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;

public final class LibEnetModule_ProvideOperandFactoryFactory implements Factory<OperandFactory> {
  private final LibEnetModule module;
  /**
   * Held unresolved; a DataManager is requested only when get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  public LibEnetModule_ProvideOperandFactoryFactory(
      LibEnetModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OperandFactory get() {  
    // A null OperandFactory from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOperandFactory(dataManagerProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperandFactory> create(
      LibEnetModule module, Provider<DataManager> dataManagerProvider) {  
    return new LibEnetModule_ProvideOperandFactoryFactory(module, dataManagerProvider);
  }

  /** Proxies {@link LibEnetModule#provideOperandFactory(DataManager)}. */
  public static OperandFactory proxyProvideOperandFactory(
      LibEnetModule instance, DataManager dataManager) {  
    // No null check on this path.
    return instance.provideOperandFactory(dataManager);
  }
}
