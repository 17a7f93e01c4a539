/*
 * Supplies DebugActivityLifecycleCallback by delegating to
 * AppModule.provideDebugActivityLifecycleCallback on every get, which needs no dependencies.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.lifecycle.callback.DebugActivityLifecycleCallback;

public final class AppModule_ProvideDebugActivityLifecycleCallbackFactory implements Factory<DebugActivityLifecycleCallback> {

    private final AppModule module;

    public AppModule_ProvideDebugActivityLifecycleCallbackFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DebugActivityLifecycleCallback get() {
        // Builds a new callback on each call, since nothing is cached here; a null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDebugActivityLifecycleCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DebugActivityLifecycleCallback> create(AppModule module) {
        return new AppModule_ProvideDebugActivityLifecycleCallbackFactory(module);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDebugActivityLifecycleCallback()}.
     */
    public static DebugActivityLifecycleCallback proxyProvideDebugActivityLifecycleCallback(AppModule instance) {
        // Calls the module directly, skipping the null check.
        return instance.provideDebugActivityLifecycleCallback();
    }
}
