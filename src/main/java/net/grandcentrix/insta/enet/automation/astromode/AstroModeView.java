/*
 * Operations the presenter calls to render the astro-mode screen and to obtain strings and time
 * formatters from it. Each method drives one on-screen element or switches the layout.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.text.DateFormat;

import net.grandcentrix.insta.enet.model.EnetAstroMode;
import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface AstroModeView extends ResourceProvidingView {

    void checkExtendedSwitch(boolean enabled);

    void closeView(int result);

    /**
     * updateTimeFormat calls this twice and sets the second result to GMT, so each call must
     * return a new instance.
     */
    DateFormat createTimeFormatter();

    void enableAstroOffset(boolean enabled);

    void openTimeOffsetPicker(EnetAstroMode astroMode);

    void showAstroExtra(@StringRes int resId);

    /**
     * A null text clears the forecast.
     */
    void showAstroForecast(@Nullable String text);

    void showAstroMode(int resId);

    void showAstroOffset(String text);

    void showAstroTriggerTime(String text);

    void showExtendedAstroText(String text);

    /**
     * Passed true only when hasChanges and isDataValid both hold.
     */
    void showSaveButton(boolean enabled);

    void showTimeMode(TimeMode mode);

    void showTimePickerDialog(int hour, int minute);

    void showTriggerTime(String text);

    void switchToAstroMode();

    void switchToExtendedAstroMode();

    void switchToTriggerTimeMode();

}
