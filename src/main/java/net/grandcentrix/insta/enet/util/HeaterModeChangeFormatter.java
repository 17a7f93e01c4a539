/*
 * Builds the message shown when a heater mode changes, combining the mode with its overlay
 * termination condition and, for manual mode, a temperature. The mode picks a template; the
 * private helper renders the condition, and a timer condition adds a duration from
 * DurationFormatter.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

public final class HeaterModeChangeFormatter {

     public static String formatMessage(final Context context, final HeaterMode mode, @Nullable final OverlayTerminationMode terminationMode,
                                        @Nullable final Integer duration, @Nullable final Float temperature) {
          switch (mode) {
               case OFF:
                    // Off mode still carries a termination condition, so terminationMode is needed
                    // here as well as for manual mode.
                    return String.format(context.getString(R.string.heater_mode_change_off), getCondition(context, terminationMode, duration));
               case AUTOMATIC:
                    // Automatic mode uses a fixed message and ignores termination, duration and
                    // temperature.
                    return context.getString(R.string.heater_mode_change_automatic);
               case MANUAL:
                    // Manual mode without a temperature raises IllegalArgumentException before any
                    // text is built.
                    if (temperature == null) {
                         throw new IllegalArgumentException("For HeaterMode.MANUAL temperature can't be null!");
                    }

                    // The temperature is shown with the degree Celsius unit and rounded half-up to
                    // one decimal.
                    final String temperatureString = EnetValueFormatter.getTemperature(temperature, true);
                    return String.format(context.getString(R.string.heater_mode_change_manual), getCondition(context, terminationMode, duration), temperatureString);
          }
          return "";
     }

     private static String getCondition(final Context context, final OverlayTerminationMode terminationMode, @Nullable final Integer duration) {
          switch (terminationMode) {
               case MANUAL:
                    return context.getString(R.string.heater_mode_change_option_manual);
               case AUTOMATIC:
                    return context.getString(R.string.heater_mode_change_option_automatic);
               case TIMER:
                    // A timer condition with no duration raises IllegalArgumentException.
                    if (duration == null)
                         throw new IllegalArgumentException("For OverlayTerminationMode.TIMER duration can't be null!");

                    String durationString = DurationFormatter.getStringFromDuration(context, duration, true);
                    return String.format(context.getString(R.string.heater_mode_change_option_timer), durationString);
          }
          return "";
     }
}
