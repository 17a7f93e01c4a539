/*
 * Supplies an EnetAstroCalendar to Dagger. Each get() calls the module's provideEnetAstroCalendar,
 * keeps no result and turns a null return into an exception.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.model.EnetAstroCalendar;

public final class LibEnetModule_ProvideEnetAstroCalendarFactory
    implements Factory<EnetAstroCalendar> {
  private final LibEnetModule module;

  public LibEnetModule_ProvideEnetAstroCalendarFactory(LibEnetModule module) {
    this.module = module;
  }

  @Override
  public EnetAstroCalendar get() {  
    // A null from the module raises NullPointerException carrying the message below, so it never
    // reaches the caller.
    return Preconditions.checkNotNull(
        module.provideEnetAstroCalendar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnetAstroCalendar> create(LibEnetModule module) {  
    return new LibEnetModule_ProvideEnetAstroCalendarFactory(module);
  }

  /** Proxies {@link LibEnetModule#provideEnetAstroCalendar()}. */
  public static EnetAstroCalendar proxyProvideEnetAstroCalendar(LibEnetModule instance) {  
    // Skips the null check that get() adds.
    return instance.provideEnetAstroCalendar();
  }
}
