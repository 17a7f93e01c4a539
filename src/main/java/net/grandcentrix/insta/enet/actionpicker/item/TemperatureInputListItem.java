/*
 * Configures an attached temperature input view with a range and step size, and reads the entered
 * temperature back from it. No temperature is available until a view has been attached.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import net.grandcentrix.insta.enet.widget.TemperatureInputView;
import net.grandcentrix.libenet.TemperatureRange;

public class TemperatureInputListItem extends ListItem {
    private final float mDefaultTemperature;

    private TemperatureInputView mInputView;

    private final float mStepSize;

    private final TemperatureRange mTemperatureRange;

    public TemperatureInputListItem(String title, TemperatureRange temperatureRange, float stepSize) {
        // Uses 20.0 as the starting temperature when none is given.
        this(title, temperatureRange, stepSize, 20.0f);
    }

    public TemperatureInputListItem(String title, TemperatureRange temperatureRange, float stepSize,
                                    float defaultTemperature) {
        super(title);
        mTemperatureRange = temperatureRange;
        mStepSize = stepSize;
        mDefaultTemperature = defaultTemperature;
    }

    public void setInputView(TemperatureInputView inputView) {
        inputView.initialize(mTemperatureRange, mStepSize);
        // Only the first view attached receives the default temperature. A later view that
        // replaces it is initialized with the range and step but is not given the default.
        if (mInputView == null) {
            inputView.setTemperature(mDefaultTemperature);
        }
        mInputView = inputView;
    }

    public Float getTemperature() {
        // Returns null before any view has been attached.
        return mInputView != null ? mInputView.getTemperature() : null;
    }
}
