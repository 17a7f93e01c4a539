/*
 * Supplies the NumberFormat returned by AppModule.provideDecimalNumberFormat, calling the module
 * again on every get.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class AppModule_ProvideDecimalNumberFormatFactory implements Factory<NumberFormat> {

    private final AppModule module;

    public AppModule_ProvideDecimalNumberFormatFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public NumberFormat get() {
        // Each call yields a fresh format for the current default locale; a null result would
        // throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDecimalNumberFormat(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NumberFormat> create(AppModule module) {
        return new AppModule_ProvideDecimalNumberFormatFactory(module);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDecimalNumberFormat()}.
     */
    public static NumberFormat proxyProvideDecimalNumberFormat(AppModule instance) {
        // Direct module call with no null check.
        return instance.provideDecimalNumberFormat();
    }
}
