/*
 * Assembles the central LibEnet object for Dagger from eight dependencies, among them a database
 * directory string, an RpcClient and a list of StandardScene. The constructor only stores their
 * providers. get() resolves all eight in parameter order, passes them to the module's
 * provideLibEnetService and rejects a null result. No LibEnet is cached here, so each get() goes
 * through the module again.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import net.grandcentrix.libenet.ClientInfo;
import net.grandcentrix.libenet.ErrorListenerClient;
import net.grandcentrix.libenet.EventListenerClient;
import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.LoggingClient;
import net.grandcentrix.libenet.RpcClient;
import net.grandcentrix.libenet.SecureStorageClient;
import net.grandcentrix.libenet.StandardScene;

public final class LibEnetModule_ProvideLibEnetServiceFactory implements Factory<LibEnet> {
  private final LibEnetModule module;
  /**
   * Supplies the first argument, a directory path as a String; like the other seven providers, it
   * is only read inside get().
   */
  private final Provider<String> dbDirProvider;
  private final Provider<RpcClient> rpcClientProvider;
  private final Provider<SecureStorageClient> secureStorageClientProvider;
  private final Provider<EventListenerClient> eventListenerClientProvider;
  private final Provider<LoggingClient> loggerProvider;
  private final Provider<ErrorListenerClient> errorListenerClientProvider;
  /**
   * Typed as ArrayList rather than List, so the binding must supply exactly
   * ArrayList<StandardScene> to match.
   */
  private final Provider<ArrayList<StandardScene>> standardScenesProvider;
  private final Provider<ClientInfo> clientInfoProvider;

  public LibEnetModule_ProvideLibEnetServiceFactory(LibEnetModule module,
      Provider<String> dbDirProvider, Provider<RpcClient> rpcClientProvider,
      Provider<SecureStorageClient> secureStorageClientProvider,
      Provider<EventListenerClient> eventListenerClientProvider,
      Provider<LoggingClient> loggerProvider,
      Provider<ErrorListenerClient> errorListenerClientProvider,
      Provider<ArrayList<StandardScene>> standardScenesProvider,
      Provider<ClientInfo> clientInfoProvider) {
    // Providers are stored as given and none is checked for null, so a missing one surfaces only
    // when get() dereferences it.
    this.module = module;
    this.dbDirProvider = dbDirProvider;
    this.rpcClientProvider = rpcClientProvider;
    this.secureStorageClientProvider = secureStorageClientProvider;
    this.eventListenerClientProvider = eventListenerClientProvider;
    this.loggerProvider = loggerProvider;
    this.errorListenerClientProvider = errorListenerClientProvider;
    this.standardScenesProvider = standardScenesProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public LibEnet get() {  
    // Arguments are evaluated left to right, so dbDir is resolved first and clientInfo last; if an
    // earlier provider throws, the later ones are never asked. A null LibEnet raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLibEnetService(dbDirProvider.get(), rpcClientProvider.get(), secureStorageClientProvider.get(), eventListenerClientProvider.get(), loggerProvider.get(), errorListenerClientProvider.get(), standardScenesProvider.get(), clientInfoProvider.get())
        , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LibEnet> create(LibEnetModule module, Provider<String> dbDirProvider,
      Provider<RpcClient> rpcClientProvider,
      Provider<SecureStorageClient> secureStorageClientProvider,
      Provider<EventListenerClient> eventListenerClientProvider,
      Provider<LoggingClient> loggerProvider,
      Provider<ErrorListenerClient> errorListenerClientProvider,
      Provider<ArrayList<StandardScene>> standardScenesProvider,
      Provider<ClientInfo> clientInfoProvider) {  
    // Same result as calling the constructor directly with these nine arguments.
    return new LibEnetModule_ProvideLibEnetServiceFactory(module, dbDirProvider, rpcClientProvider, secureStorageClientProvider, eventListenerClientProvider, loggerProvider, errorListenerClientProvider, standardScenesProvider, clientInfoProvider);
  }

  /** Proxies {@link LibEnetModule#provideLibEnetService(String,RpcClient,SecureStorageClient,EventListenerClient,LoggingClient,ErrorListenerClient,ArrayList<StandardScene>,ClientInfo)}. */
  public static LibEnet proxyProvideLibEnetService(LibEnetModule instance, String dbDir,
      RpcClient rpcClient, SecureStorageClient secureStorageClient,
      EventListenerClient eventListenerClient, LoggingClient logger,
      ErrorListenerClient errorListenerClient, ArrayList<StandardScene> standardScenes,
      ClientInfo clientInfo) {  
    // Takes ready-made values instead of providers, so nothing is resolved lazily, and the result
    // is returned without a null check.
    return instance.provideLibEnetService(dbDir, rpcClient, secureStorageClient, eventListenerClient, logger, errorListenerClient, standardScenes, clientInfo);
  }
}
