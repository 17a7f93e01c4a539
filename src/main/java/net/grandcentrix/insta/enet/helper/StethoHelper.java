/*
 * Contract for installing a helper against an Android Context.
 */
package net.grandcentrix.insta.enet.helper;

import android.content.Context;

interface StethoHelper {
	void install(Context context);
}
