/*
 * Supplies DebugBuildType by delegating to AppModule.provideDebugBuildType on each get, which
 * returns a fixed enum constant.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDebugBuildTypeFactory implements Factory<DebugBuildType> {

    private final AppModule module;

    public AppModule_ProvideDebugBuildTypeFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DebugBuildType get() {
        // A null result would make checkNotNull throw NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideDebugBuildType(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DebugBuildType> create(AppModule module) {
        return new AppModule_ProvideDebugBuildTypeFactory(module);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDebugBuildType()}.
     */
    public static DebugBuildType proxyProvideDebugBuildType(AppModule instance) {
        return instance.provideDebugBuildType();
    }
}
