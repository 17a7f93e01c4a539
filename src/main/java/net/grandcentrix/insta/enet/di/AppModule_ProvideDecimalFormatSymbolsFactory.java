/*
 * Supplies DecimalFormatSymbols by calling AppModule.provideDecimalFormatSymbols on each get.
 * Because that binding is unscoped, every request asks the module again.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormatSymbols;

public final class AppModule_ProvideDecimalFormatSymbolsFactory implements Factory<DecimalFormatSymbols> {

    private final AppModule module;

    public AppModule_ProvideDecimalFormatSymbolsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DecimalFormatSymbols get() {
        // Each call returns whatever DecimalFormatSymbols.getInstance yields for the current
        // default locale; a null would throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDecimalFormatSymbols(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DecimalFormatSymbols> create(AppModule module) {
        return new AppModule_ProvideDecimalFormatSymbolsFactory(module);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDecimalFormatSymbols()}.
     */
    public static DecimalFormatSymbols proxyProvideDecimalFormatSymbols(AppModule instance) {
        // Direct module call with no null check.
        return instance.provideDecimalFormatSymbols();
    }
}
