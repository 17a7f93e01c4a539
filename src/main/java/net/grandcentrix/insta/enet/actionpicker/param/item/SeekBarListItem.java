/*
 * A checkable list entry that holds a progress value within a fixed min and max, plus a string
 * resource id for formatting its subtitle. Progress is clamped on each setProgress call but taken
 * as given by the constructor.
 */
package net.grandcentrix.insta.enet.actionpicker.param.item;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;

public class SeekBarListItem extends CheckableListItem {

    private final int mMaxProgress;

    private final int mMinProgress;

    private int mProgress;

    @StringRes
    private final int mSubtitleFormatResId;

    public SeekBarListItem(final String title,
                           @StringRes final int subtitleFormatResId,
                           final int progress,
                           final int minProgress,
                           final int maxProgress) {

        super(title);

        mProgress = progress;
        mSubtitleFormatResId = subtitleFormatResId;
        mMinProgress = minProgress;
        mMaxProgress = maxProgress;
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

    public void setProgress(final int progress) {
        // Clamps into [min, max]: with min 0 and max 100, 150 becomes 100 and -5 becomes 0. If min
        // exceeds max, the result is always min.
        mProgress = Math.max(getMinProgress(), Math.min(getMaxProgress(), progress));
    }

    @StringRes
    public int getSubtitleFormatResId() {
        return mSubtitleFormatResId;
    }

    @Override
    public String toString() {
        // Lists only the progress and subtitle id, not the range, then appends the parent's
        // string.
        return "SeekBarListItem{" +
                "mProgress=" + mProgress +
                ", mSubtitleFormatResId=" + mSubtitleFormatResId +
                "} " + super.toString();
    }
}
