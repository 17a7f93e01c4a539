/*
 * Feeds the TimeMode constants to a spinner. Each position maps to the constant at that index, its
 * title string is the item, and the position serves as the id.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;

public class TimeModeSpinnerAdapter extends ArrayAdapter<String> {

  private final TimeMode[] mData = TimeMode.values();

  @Inject
  TimeModeSpinnerAdapter(Context context) {
    super(
        context,
        R.layout.spinner_astromode_prompt,
        android.R.id.text1);

    setDropDownViewResource(R.layout.spinner_astromode_item);
  }

  @Override
  public int getCount() {
    return mData.length;
  }

  @Override
  @Nullable
  public String getItem(int position) {
    // Titles are resolved from the context on each call; the adapter's own list stays empty.
    return getContext().getString(mData[position].getTitleResId());
  }

  TimeMode getTimeMode(int position) {
    return mData[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
