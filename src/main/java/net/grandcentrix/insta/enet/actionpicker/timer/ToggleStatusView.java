/*
 * View contract for the toggle step. It combines the picker step, list-item and resource views
 * with a progress dialog that takes title and message string resources, a way to dismiss that
 * dialog, and closeView, whose flag the presenter passes as true.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface ToggleStatusView extends AbstractPickerStepView, ListItemProvider, ResourceProvidingView {
    void showProgressDialog(@StringRes int title, @StringRes int message);

    void dismissProgressDialog();

    void closeView(final boolean refreshList);
}
