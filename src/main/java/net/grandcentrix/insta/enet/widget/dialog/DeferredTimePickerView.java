/*
 * Contract the presenter uses to reach the dialog: a listener that may be null, plus two display
 * calls whose ranges match the pickers' bounds.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.IntRange;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface DeferredTimePickerView extends ResourceProvidingView {

    DeferredTimePickerDialogFragment.OnDeferredTimeSelectedListener getListener();

    void selectDeferredTime(
            @IntRange(from = 0, to = DeferredTimePickerPresenter.MAX_PICKABLE_MINUTES) final int minutes,
            @IntRange(from = 0, to = 59) final int seconds);

    void showDeferredTimeText(final String text);
}
