/*
 * A seek bar list entry that carries a second parameter next to the main one. The main parameter's
 * subtitle format, progress and range go to SeekBarListItem. This class keeps the titles of both
 * parameters, plus the secondary progress, range and subtitle format, as string resource ids and
 * ints. Only the secondary progress can change after construction.
 */
package net.grandcentrix.insta.enet.actionpicker.param.item;

import android.support.annotation.StringRes;

public class MultiParameterSeekBarListItem extends SeekBarListItem {

    @StringRes
    private final int mParameterTitleResId;

    @StringRes
    private final int mSecondaryParameterTitleResId;

    /**
     * Stored as given by the constructor and setSecondaryProgress, with no clamp to
     * mSecondaryMinProgress..mSecondaryMaxProgress.
     */
    private int mSecondaryProgress;

    private final int mSecondaryMinProgress;

    private final int mSecondaryMaxProgress;

    @StringRes
    private final int mSecondarySubtitleFormatResId;

    /**
     * The main title id is kept here, while the main subtitle format, progress and range are
     * handed to the superclass. The secondary values are stored without checking them against each
     * other.
     */
    public MultiParameterSeekBarListItem(final String title,
                                         @StringRes final int mainParameterTitleResId,
                                         @StringRes final int mainParameterSubtitleFormatResId,
                                         final int mainProgress,
                                         final int mainMinProgress,
                                         final int mainMaxProgress,
                                         @StringRes final int secondParameterTitleResId,
                                         @StringRes final int secondParameterSubtitleFormatResId,
                                         final int secondaryProgress,
                                         final int secondaryMinProgress,
                                         final int secondaryMaxProgress) {
        super(title, mainParameterSubtitleFormatResId,
                mainProgress, mainMinProgress, mainMaxProgress);

        mSecondarySubtitleFormatResId = secondParameterSubtitleFormatResId;
        mSecondaryProgress = secondaryProgress;
        mSecondaryMinProgress = secondaryMinProgress;
        mSecondaryMaxProgress = secondaryMaxProgress;

        mParameterTitleResId = mainParameterTitleResId;
        mSecondaryParameterTitleResId = secondParameterTitleResId;
    }

    @StringRes
    public int getParameterTitleResId() {
        return mParameterTitleResId;
    }

    public int getSecondaryMaxProgress() {
        return mSecondaryMaxProgress;
    }

    public int getSecondaryMinProgress() {
        return mSecondaryMinProgress;
    }

    @StringRes
    public int getSecondaryParameterTitleResId() {
        return mSecondaryParameterTitleResId;
    }

    public int getSecondaryProgress() {
        return mSecondaryProgress;
    }

    /**
     * Example: with a secondary range of 0..10, passing 15 stores 15, whereas the main setProgress
     * would store 10.
     */
    public void setSecondaryProgress(final int progress) {
        mSecondaryProgress = progress;
    }

    @StringRes
    public int getSecondarySubtitleFormatResId() {
        return mSecondarySubtitleFormatResId;
    }

}
