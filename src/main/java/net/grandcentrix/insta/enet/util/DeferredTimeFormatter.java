/*
 * Formats deferred-action delays as text through a ResourceProvidingView. A combined form joins
 * the plural minute and second phrases into one template, and short forms fill a single cell
 * template with the bare number.
 */
package net.grandcentrix.insta.enet.util;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public class DeferredTimeFormatter {

	public static String formatMinutesAndSeconds(final ResourceProvidingView resourceProvider, final int minutes, final int seconds) {
		// Each part is formatted by its plural helper first, and the two results then fill the
		// combined template in minutes-then-seconds order.
		return resourceProvider.getString(R.string.conjunction_property_deferred_actions_value_minutes_and_seconds, formatMinutes(resourceProvider, minutes), formatSeconds(resourceProvider, seconds));
	}

	public static String formatMinutesShort(final ResourceProvidingView resourceProvider, final int minutes) {
		return resourceProvider.getString(R.string.conjunction_dialog_deferred_time_cell_minutes, minutes);
	}

	public static String formatSecondsShort(final ResourceProvidingView resourceProvider, final int seconds) {
		return resourceProvider.getString(R.string.conjunction_dialog_deferred_time_cell_seconds, seconds);
	}

	private static String formatMinutes(final ResourceProvidingView resourceProvider, final int minutes) {
		// The count picks the plural form, while the value fills the template as a string.
		return resourceProvider.getResources().getQuantityString(R.plurals.generic_unit_minute, minutes, String.valueOf(minutes));
	}

	private static String formatSeconds(final ResourceProvidingView resourceProvider, final int seconds) {
		return resourceProvider.getResources().getQuantityString(R.plurals.generic_unit_second, seconds, String.valueOf(seconds));
	}

}
