/*
 * Builds text for heater automation actions: a temperature, a mode, and a mode plus how its
 * overlay ends. Mode names come from one resource mapping that is shared by the Context and
 * ResourceProvidingView variants. Timer conditions format their duration with DurationFormatter
 * and require a duration.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

public final class HeaterAutomationFormatter {
     public static String getTemperatureString(final Context context, final Float value) {
          // The reading is rounded half-up to one decimal and shown with only the degree sign,
          // with no Celsius unit.
          return String.format(context.getString(R.string.automation_device_action_heater_temperature), EnetValueFormatter.getTemperature(value, false));
     }

     public static String getModeAndConditionString(final Context context, final HeaterMode heaterMode, final OverlayTerminationMode terminationMode, @Nullable Integer duration) {
          final StringBuilder sb = new StringBuilder();

          sb.append(getMode(context, heaterMode));
          // Automatic mode gets no termination condition, so the duration is neither read nor
          // checked on that path.
          if (heaterMode != HeaterMode.AUTOMATIC) {
               sb.append(" ");
               sb.append(getCondition(context, terminationMode, duration));
          }

          return String.format(context.getString(R.string.automation_device_action_heater_mode), sb.toString());
     }

     public static String getModeAsTemperature(final Context context, final HeaterMode heaterMode) {
          return String.format(context.getString(R.string.automation_device_action_heater_temperature), context.getString(getModeResource(heaterMode)));
     }

     public static String getMode(final Context context, final HeaterMode heaterMode) {
          return context.getString(getModeResource(heaterMode));
     }

     public static String getMode(final ResourceProvidingView resourceView, final HeaterMode heaterMode) {
          return resourceView.getString(getModeResource(heaterMode));
     }

     @StringRes
     private static int getModeResource(final HeaterMode heaterMode) {
          // Returns 0 for any mode not listed below.
          switch (heaterMode) {
               case MANUAL:
                    return R.string.automation_device_action_heater_mode_manual;
               case AUTOMATIC:
                    return R.string.automation_device_action_heater_mode_automatic;
               case OFF:
                    return R.string.automation_device_action_heater_mode_off;
          }
          return 0;
     }

     private static String getCondition(final Context context, final OverlayTerminationMode terminationMode, @Nullable Integer duration) {
          switch (terminationMode) {
               case AUTOMATIC:
                    return context.getString(R.string.automation_device_action_heater_overlay_automatic);
               case MANUAL:
                    return context.getString(R.string.automation_device_action_heater_overlay_manual);
               // A timer condition needs a duration in seconds, and a null duration raises
               // IllegalArgumentException here instead of producing text.
               case TIMER:
                    if (duration == null) {
                         throw new IllegalArgumentException("When Mode is TIMER, duration can't be null.");
                    }
                    final String durationString = DurationFormatter.getStringFromDuration(context, duration, true);
                    return String.format(context.getString(R.string.automation_device_action_heater_overlay_timer), durationString);
          }
          // Any termination mode not listed yields an empty condition, which still follows the
          // mode and a space.
          return "";
     }
}
