/*
 * Builds user-facing text for astro (sunrise/sunset) timing settings from string and plural
 * resources supplied by a ResourceProvidingView. The main format call picks a sentence from the
 * mode, the sign of the minute offset and an optional earliest/latest bound. Smaller overloads map
 * a mode or extra to a string resource id, or render an offset for a list value or a dialog. All
 * methods are static and keep no state.
 */
package net.grandcentrix.insta.enet.util;

import android.support.annotation.StringRes;

import java.text.DateFormat;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetAstroExtra;
import net.grandcentrix.insta.enet.model.EnetAstroMode;
import net.grandcentrix.insta.enet.model.EnetTriggerTime;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public class AstroModeFormatter {

    public static String format(final ResourceProvidingView resourceProvider, final DateFormat timeFormatter, final EnetAstroMode astroMode, final EnetAstroExtra extra, final int threshold, final EnetTriggerTime triggerTime) {
        String resultString;
        // Without an astro mode only the fixed trigger time is shown, so the threshold and the
        // extra are ignored on this path.
        if (astroMode == EnetAstroMode.NONE) {
            return resourceProvider.getString(R.string.astromode_actions_execute_triggertime, timeFormatter.format(triggerTime.asDate()));
        }

        // Any mode other than SUNSET falls through to the sunrise strings in this branch and in
        // the two below.
        if (threshold == 0) {
            resultString = resourceProvider.getString(astroMode == EnetAstroMode.SUNSET ? R.string.astromode_actions_execute_exactly_sunset : R.string.astromode_actions_execute_exactly_sunrise);
        } else if (threshold > 0) {
            // The offset's absolute value picks the plural form and fills the minute count, so the
            // sign only chooses between the after and before templates.
            String quantityString = resourceProvider.getResources().getQuantityString(R.plurals.generic_unit_minute, Math.abs(threshold), Math.abs(threshold));
            resultString = resourceProvider.getString(astroMode == EnetAstroMode.SUNSET ? R.string.astromode_actions_execute_after_sunset : R.string.astromode_actions_execute_after_sunrise, quantityString);
        } else {
            // For a threshold of -15 the count is 15, and with SUNSET the before-sunset template
            // receives the plural string for 15 minutes.
            String quantityString = resourceProvider.getResources().getQuantityString(R.plurals.generic_unit_minute, Math.abs(threshold), Math.abs(threshold));
            resultString = resourceProvider.getString(astroMode == EnetAstroMode.SUNSET ? R.string.astromode_actions_execute_before_sunset : R.string.astromode_actions_execute_before_sunrise, quantityString);
        }

        // An earliest or latest bound adds a second line, separated by a newline, that holds the
        // formatted trigger time.
        if (extra != EnetAstroExtra.NONE) {
            String timeString = timeFormatter.format(triggerTime.asDate());
            resultString += "\n" + resourceProvider.getString(extra == EnetAstroExtra.LATEST ? R.string.astromode_value_latest_at : R.string.astromode_value_earliest_at, timeString);
        }

        return resultString;
    }

    public static String format(final ResourceProvidingView resourceProvider, final EnetAstroMode astroMode) {
        // Resolves the mode's resource id through the int overload below, which yields 0 for modes
        // other than sunset and sunrise.
        return resourceProvider.getString(AstroModeFormatter.format(astroMode));
    }

    public static String format(final ResourceProvidingView resourceProvider, final int threshold) {
        String resultString;
        // Zero takes the "after" template here, unlike formatDialog, which has its own wording for
        // zero.
        if (threshold < 0) {
            resultString = resourceProvider.getString(R.string.astromode_timeoffset_before, Math.abs(threshold));
        } else {
            resultString = resourceProvider.getString(R.string.astromode_timeoffset_after, threshold);
        }
        return resultString;
    }

    @StringRes
    public static int format(final EnetAstroMode astroMode) {
        if (astroMode == EnetAstroMode.SUNSET) {
            return R.string.astromode_sunset_name;
        } else if (astroMode == EnetAstroMode.SUNRISE) {
            return R.string.astromode_sunrise_name;
        }
        return 0;
    }

    @StringRes
    public static int format(final EnetAstroExtra extra) {
        if (extra == EnetAstroExtra.EARLIEST) {
            return R.string.astromode_value_earliest;
        } else if (extra == EnetAstroExtra.LATEST) {
            return R.string.astromode_value_latest;
        }
        return 0;
    }

    /**
     * Zero gets the exact wording; a negative offset such as -10 fills the before template with
     * 10, and a positive one is passed through unchanged.
     */
    public static String formatDialog(final ResourceProvidingView resourceProvider, final int threshold) {
        String resultString;
        if (threshold == 0) {
            resultString = resourceProvider.getString(R.string.astromode_timeoffset_dialog_exact);
        } else if (threshold < 0) {
            resultString = resourceProvider.getString(R.string.astromode_timeoffset_dialog_before, Math.abs(threshold));
        } else {
            resultString = resourceProvider.getString(R.string.astromode_timeoffset_dialog_after, threshold);
        }
        return resultString;
    }
}
