/*
 * Defines the calls TimeOffsetPickerPresenter makes on its view: reading the listener, and showing
 * the astro mode name and the offset text.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface TimeOffsetPickerView extends ResourceProvidingView {

    TimeOffsetPickerDialogFragment.OnTimeOffsetSelectedListener getListener();

    void showAstroModeName(final String astroModeName);

    void showTimeDiffText(final String timeDiffText);
}
