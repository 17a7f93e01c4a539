/*
 * Seek bar item with a second, independent value. The primary value, its range and its subtitle
 * format go to SeekBarListItem, while this class keeps the secondary value, the secondary range,
 * the secondary subtitle format and title resource ids for both parameters. Only the secondary
 * progress can change after construction; its range and all resource ids are final.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import android.support.annotation.StringRes;

/**
 * Seek bar list item with an additional secondary parameter.
 */
public class MultiParameterSeekBarListItem extends SeekBarListItem {

  @StringRes
  private final int mSecondaryParameterTitleResId;

  @StringRes
  private final int mParameterTitleResId;

  @StringRes
  private final int mSecondarySubtitleFormatResId;

  private int mSecondaryProgress;

  private final int mSecondaryMinProgress;

  private final int mSecondaryMaxProgress;

  public MultiParameterSeekBarListItem(String title,
      @StringRes int parameterTitleResId,
      @StringRes int subtitleFormatResId,
      int minProgress,
      int maxProgress,
      int progress,
      @StringRes int secondaryParameterTitleResId,
      @StringRes int secondarySubtitleFormatResId,
      int secondaryProgress,
      int secondaryMinProgress,
      int secondaryMaxProgress
  ) {
    // The argument order here differs from this constructor's: the superclass takes progress
    // before min and max, while this parameter list has min, max, then progress.
    super(title, subtitleFormatResId, progress, minProgress, maxProgress);

    mSecondarySubtitleFormatResId = secondarySubtitleFormatResId;
    mSecondaryProgress = secondaryProgress;
    mSecondaryMinProgress = secondaryMinProgress;
    mSecondaryMaxProgress = secondaryMaxProgress;
    mParameterTitleResId = parameterTitleResId;
    mSecondaryParameterTitleResId = secondaryParameterTitleResId;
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

  public void setSecondaryProgress(int secondaryProgress) {
    // The value is not clamped to the secondary min and max.
    mSecondaryProgress = secondaryProgress;
  }

  @StringRes
  public int getSecondarySubtitleFormatResId() {
    return mSecondarySubtitleFormatResId;
  }
}
