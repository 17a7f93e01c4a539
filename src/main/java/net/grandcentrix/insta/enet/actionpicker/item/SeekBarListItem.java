/*
 * Holds an integer progress bounded by a minimum and maximum, plus a string resource id used to
 * format the subtitle. The constructor stores the default progress as given, and only setProgress
 * clamps later changes into range.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import android.support.annotation.StringRes;

@SuppressWarnings("WeakerAccess")
public class SeekBarListItem extends CheckableListItem {

    private final int mMaxProgress;

    private final int mMinProgress;

    private int mProgress;

    @StringRes
    private final int mSubtitleFormatResId;

    public SeekBarListItem(String title, @StringRes int subtitleFormatResId, int defaultProgress,
                           int min, int max) {
        super(title);
        // No clamping happens here, so a default outside min..max stays as it is until setProgress
        // is called.
        mProgress = defaultProgress;
        mSubtitleFormatResId = subtitleFormatResId;
        mMinProgress = min;
        mMaxProgress = max;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public int getMinProgress() {
        return mMinProgress;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps into [min, max]. With min 0 and max 100, 150 becomes 100 and -5 becomes 0. If min
        // exceeds max, the result is always min.
        mProgress = Math.max(getMinProgress(), Math.min(getMaxProgress(), progress));
    }

    @StringRes
    public int getSubtitleFormatResId() {
        return mSubtitleFormatResId;
    }

    @Override
    public String toString() {
        return "SeekBarListItem{" +
                "mProgress=" + mProgress +
                ", mSubtitleFormatResId=" + mSubtitleFormatResId +
                "} " + super.toString();
    }
}
