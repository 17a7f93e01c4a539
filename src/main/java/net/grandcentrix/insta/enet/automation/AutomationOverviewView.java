/*
 * Defines the calls the overview presenter makes on its screen: toggling the cards, setting the
 * conjunction empty text, showing help dialogs and opening new-object editors.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

public interface AutomationOverviewView extends ResourceProvidingView {

    void enableCardViews(boolean enabled);

    void enableEmptyViewForConjunctionsModule(String text);

    /**
     * The text is a string resource id here, while the next overload takes text that is already
     * formatted.
     */
    void showHelpDialog(@StringRes final int title, @StringRes final int llTitle, @StringRes final int text, @DrawableRes final int icon);

    void showHelpDialog(@StringRes final int title, @StringRes final int llTitle, final String text, @DrawableRes final int icon);

    void startNewConjunctionActivity();

    void startNewSceneActivity();

    void startNewTimerActivity();
}
