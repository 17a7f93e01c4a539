/*
 * Supplies DozeLifecycleObserver to the graph. Each get resolves LibEnet from its provider, passes
 * it to AppModule.provideDozeLifecycleCallback and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lifecycle.observer.DozeLifecycleObserver;
import net.grandcentrix.libenet.LibEnet;

public final class AppModule_ProvideDozeLifecycleCallbackFactory implements Factory<DozeLifecycleObserver> {

    private final AppModule module;

    /**
     * Asked only inside get, so LibEnet is not resolved until an observer is requested.
     */
    private final Provider<LibEnet> libEnetProvider;

    public AppModule_ProvideDozeLifecycleCallbackFactory(AppModule module,
            Provider<LibEnet> libEnetProvider) {
        this.module = module;
        this.libEnetProvider = libEnetProvider;
    }

    @Override
    public DozeLifecycleObserver get() {
        // No caching is done here; the module builds a new observer on each call unless something
        // outside this class caches it. A null makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDozeLifecycleCallback(libEnetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DozeLifecycleObserver> create(AppModule module,
            Provider<LibEnet> libEnetProvider) {
        return new AppModule_ProvideDozeLifecycleCallbackFactory(module, libEnetProvider);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDozeLifecycleCallback(LibEnet)}.
     */
    public static DozeLifecycleObserver proxyProvideDozeLifecycleCallback(AppModule instance,
            LibEnet libEnet) {
        // The caller supplies LibEnet directly and no null check is applied.
        return instance.provideDozeLifecycleCallback(libEnet);
    }
}
