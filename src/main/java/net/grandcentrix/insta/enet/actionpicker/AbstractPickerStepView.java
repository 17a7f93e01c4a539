/*
 * Adds per-step controls on top of AbstractPickerView: a hint set from a string resource, plus
 * visibility switches for the hint and for the Done and Next buttons.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.StringRes;

public interface AbstractPickerStepView extends AbstractPickerView {

    void setHint(@StringRes int id);

    void showDoneButton(boolean visible);

    void showHint(boolean editable);

    void showNextButton(boolean visible);

}
