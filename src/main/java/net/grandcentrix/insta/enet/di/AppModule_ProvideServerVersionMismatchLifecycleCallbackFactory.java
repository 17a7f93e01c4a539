/*
 * Supplies the VersionMismatchLifecycleCallback binding from two dependencies, an ErrorListener
 * and an EnetConnectionManager. Each is held as a Provider and resolved only when get() runs.
 * get() passes both to AppModule.provideServerVersionMismatchLifecycleCallback and rejects a null
 * result, while the static proxy takes already-resolved instances and skips the null check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.insta.enet.lifecycle.callback.VersionMismatchLifecycleCallback;

public final class AppModule_ProvideServerVersionMismatchLifecycleCallbackFactory implements Factory<VersionMismatchLifecycleCallback> {
  private final AppModule module;
  private final Provider<ErrorListener> errorListenerProvider;
  private final Provider<EnetConnectionManager> enetConnectionManagerProvider;

  public AppModule_ProvideServerVersionMismatchLifecycleCallbackFactory(AppModule module, Provider<ErrorListener> errorListenerProvider, Provider<EnetConnectionManager> enetConnectionManagerProvider) {
    this.module = module;
    this.errorListenerProvider = errorListenerProvider;
    this.enetConnectionManagerProvider = enetConnectionManagerProvider;
  }

  @Override 
  public VersionMismatchLifecycleCallback get() {
    // Java evaluates arguments left to right, so the ErrorListener is resolved before the
    // connection manager, and if resolving either throws, the module method is never called. A
    // null callback raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideServerVersionMismatchLifecycleCallback(errorListenerProvider.get(), enetConnectionManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionMismatchLifecycleCallback> create(AppModule module, Provider<ErrorListener> errorListenerProvider, Provider<EnetConnectionManager> enetConnectionManagerProvider) {
    return new AppModule_ProvideServerVersionMismatchLifecycleCallbackFactory(module, errorListenerProvider, enetConnectionManagerProvider);
  }

  public static VersionMismatchLifecycleCallback proxyProvideServerVersionMismatchLifecycleCallback(AppModule instance, ErrorListener errorListener, EnetConnectionManager enetConnectionManager) {
    return instance.provideServerVersionMismatchLifecycleCallback(errorListener, enetConnectionManager);
  }
}
