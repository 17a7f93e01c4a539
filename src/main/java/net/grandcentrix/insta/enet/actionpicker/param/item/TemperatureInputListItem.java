/*
 * A list entry that configures a temperature input view with a range and step size, and reads the
 * current temperature back from that view. The starting temperature is set on the first view
 * attached, and defaults to 20.0 when the short constructor is used.
 */
package net.grandcentrix.insta.enet.actionpicker.param.item;

import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;
import net.grandcentrix.libenet.TemperatureRange;

public class TemperatureInputListItem extends ListItem {

    private final float mDefaultTemperature;

    private final TemperatureRange mTemperatureRange;

    private final float mStepSize;

    private TemperatureInputView mInputView;

    public TemperatureInputListItem(final String title,
                                    final TemperatureRange temperatureRange,
                                    final float stepSize) {
        // The starting temperature used when the caller gives none.
        this(title, temperatureRange, stepSize, 20.0F);
    }

    public TemperatureInputListItem(final String title,
                                    final TemperatureRange temperatureRange,
                                    final float stepSize,
                                    final float initialTemperature) {
        super(title);

        mTemperatureRange = temperatureRange;
        mStepSize = stepSize;
        mDefaultTemperature = initialTemperature;
    }

    public void setInputView(final TemperatureInputView temperatureInputView) {
        // Range and step are applied on every attachment, so each view is configured before its
        // temperature is set or read.
        temperatureInputView.initialize(mTemperatureRange, mStepSize);

        // On a later attachment the new view gets no temperature from here, neither the default
        // nor the value the previous view held.
        if (mInputView == null) {
            // If the view is being assigned the first time, use the default initial temperature.
            temperatureInputView.setTemperature(mDefaultTemperature);
        }

        mInputView = temperatureInputView;
    }

    public Float getTemperature() {
        // Null until a view is attached; after that, the view's current value rather than
        // mDefaultTemperature.
        return mInputView != null ? mInputView.getTemperature() : null;
    }

}
