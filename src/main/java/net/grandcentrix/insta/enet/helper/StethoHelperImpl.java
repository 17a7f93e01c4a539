/*
 * Implementation whose install leaves the given context untouched.
 */
package net.grandcentrix.insta.enet.helper;

import android.content.Context;

public final class StethoHelperImpl implements StethoHelper {

	@Override
	public void install(Context context) {
		// no-op
	}

}
