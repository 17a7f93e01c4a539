/*
 * Update listener that marks the given helper's update dialog as shown when the update manager
 * reports a new version.
 */
package net.grandcentrix.insta.enet.util;

import net.hockeyapp.android.UpdateManagerListener;

class HockeyAppHelper$1 extends UpdateManagerListener
{

	final HockeyAppHelper mHelper;

	@Override
	public void onUpdateAvailable()
	{
		mHelper.mUpdateDialogShown = true;
	}

	HockeyAppHelper$1(HockeyAppHelper helper)
	{
		super();
		this.mHelper = helper;
	}
}
