/*
 * Converts sizes to pixels: a dimension resource goes through the app resources, and a dp value is
 * scaled by the display density.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;

public class DimenUtil {

	public static int dimen2px(@NonNull final Context context, @DimenRes final int id) {
		return context.getResources().getDimensionPixelSize(id);
	}

	public static float dp2px(@NonNull final Context context, final int dp) {
		// Multiplies by the screen density, so 8 dp at density 2.0 gives 16.0 px.
		return dp * context.getResources().getDisplayMetrics().density;
	}
}
