/*
 * Supplies the short-time DateFormat binding by calling AppModule.provideShortTimeFormat on every
 * get() and failing with NullPointerException on null. DateFormat is mutable and not thread-safe,
 * so whether callers end up sharing one instance depends on what the module returns.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class AppModule_ProvideShortTimeFormatFactory implements Factory<DateFormat> {
  private final AppModule module;

  public AppModule_ProvideShortTimeFormatFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public DateFormat get() {
    return Preconditions.checkNotNull(
        module.provideShortTimeFormat(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateFormat> create(AppModule module) {
    return new AppModule_ProvideShortTimeFormatFactory(module);
  }

  public static DateFormat proxyProvideShortTimeFormat(AppModule instance) {
    return instance.provideShortTimeFormat();
  }
}
