/*
 * A Dagger factory for OverlayTerminationFormatter that holds providers for a Context, a time zone
 * and a time format. Each call to get reads all three providers and builds a new formatter. The
 * static methods build the factory or a formatter directly.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.TimeZone;

import javax.inject.Provider;

public final class OverlayTerminationFormatter_Factory implements Factory<OverlayTerminationFormatter> {
  /**
   * Supplies the Context passed to every formatter built by get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the time zone that each new formatter applies to its time format.
   */
  private final Provider<TimeZone> serverTimezoneProvider;

  /**
   * Supplies the DateFormat whose zone each new formatter changes.
   */
  private final Provider<DateFormat> timeFormatProvider;

  public OverlayTerminationFormatter_Factory(
      Provider<Context> contextProvider,
      Provider<TimeZone> serverTimezoneProvider,
      Provider<DateFormat> timeFormatProvider) {  
    this.contextProvider = contextProvider;
    this.serverTimezoneProvider = serverTimezoneProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public OverlayTerminationFormatter get() {    return new OverlayTerminationFormatter(contextProvider.get(), serverTimezoneProvider.get(), timeFormatProvider.get());  }

  public static Factory<OverlayTerminationFormatter> create(
      Provider<Context> contextProvider,
      Provider<TimeZone> serverTimezoneProvider,
      Provider<DateFormat> timeFormatProvider) {  
    // Returns a new factory on each call, unlike a factory with no state that could share one
    // instance.
    return new OverlayTerminationFormatter_Factory(contextProvider, serverTimezoneProvider, timeFormatProvider);
  }

  /**
   * This method simply returns the {@link OverlayTerminationFormatter} typed object that is
   * created.
   */
  public static OverlayTerminationFormatter newOverlayTerminationFormatter(
      Context context,
      TimeZone serverTimezone,
      DateFormat timeFormat) {
    // Builds a formatter from ready values without providers, so the given format still gets the
    // given time zone.
    return new OverlayTerminationFormatter(context, serverTimezone, timeFormat);
  }
}
