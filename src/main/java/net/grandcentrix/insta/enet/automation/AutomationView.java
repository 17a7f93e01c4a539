/*
 * Contract through which AutomationPresenter and its subclasses drive an automation editing
 * screen. It covers toolbar and name display, loading and error feedback, question dialogs, the
 * action picker and the shown action list. Every dialog text is given as a string resource id,
 * except for one showError overload that takes plain text.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.text.DateFormat;
import java.util.List;

import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;
import net.grandcentrix.libenet.AutomationObjectType;

public interface AutomationView extends ResourceProvidingView {

    /**
     * AutomationPresenter.updateTimeFormat calls this on every onStart, so the formatter is
     * recreated each time the screen starts.
     */
    DateFormat createTimeFormatter();

    void showError(@StringRes final int errorMessage);

    void showError(String errorMessage);

    void showQuestionDialog(@StringRes final int title, @StringRes final int message, @StringRes final int positiveButton,
                            @StringRes final int negativeButton);

    void showNameItem(@StringRes final int menuItemTitle, final String automationName);

    void showDeleteIcon(boolean show);

    void closeView();

    void setToolbarTitle(@StringRes final int title);

    void openEditName(final String automationName);

    void openActionPicker(final AutomationObjectType automationObjectType, final @Nullable String automationObjectUid,
                          boolean forEdit);

    void hideLoadingDialog();

    void showLoadingDialog(@StringRes final int title, @StringRes final int message);

    void removeActions(List<EnetAction> data, int position);

    void showActions(final List<EnetAction> data);
}
