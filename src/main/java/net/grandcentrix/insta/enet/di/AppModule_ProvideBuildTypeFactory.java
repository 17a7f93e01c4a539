/*
 * Produces the BuildType binding by delegating to AppModule.provideBuildType on every get,
 * throwing NullPointerException if the module returns null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBuildTypeFactory implements Factory<BuildType> {

    private final AppModule module;

    public AppModule_ProvideBuildTypeFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BuildType get() {
        return Preconditions.checkNotNull(
                module.provideBuildType(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BuildType> create(AppModule module) {
        return new AppModule_ProvideBuildTypeFactory(module);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideBuildType()}.
     */
    public static BuildType proxyProvideBuildType(AppModule instance) {
        // Calls the module directly with no null check.
        return instance.provideBuildType();
    }
}
