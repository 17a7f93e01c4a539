/*
 * Connects HelpDialogFragment's view fields to the views of its inflated layout, and clears them
 * again. The constructor looks up every field by its id inside the source view. unbind nulls the
 * same fields so the fragment no longer holds those views, and a binding can be unbound only once.
 */
package net.grandcentrix.insta.enet.building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class HelpDialogFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    private HelpDialogFragment target;

    @UiThread
    public HelpDialogFragment_ViewBinding(HelpDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent from the
        // source view or the view is not of the given class. A layout change that drops or retypes
        // one of these views therefore breaks at bind time rather than later.
        target.mBlindsImage = Utils.findRequiredViewAsType(source, R.id.status_blinds_image, "field 'mBlindsImage'", ImageView.class);
        target.mBlindsDescription = Utils.findRequiredViewAsType(source, R.id.status_blinds_description, "field 'mBlindsDescription'", TextView.class);
        target.mLightImage = Utils.findRequiredViewAsType(source, R.id.status_light_image, "field 'mLightImage'", ImageView.class);
        target.mLightDescription = Utils.findRequiredViewAsType(source, R.id.status_light_description, "field 'mLightDescription'", TextView.class);
        target.mHeaterManualImage = Utils.findRequiredViewAsType(source, R.id.status_heater_manual_image, "field 'mHeaterManualImage'", ImageView.class);
        target.mHeaterManualDescription = Utils.findRequiredViewAsType(source, R.id.status_heater_manual_description, "field 'mHeaterManualDescription'", TextView.class);
        target.mHeaterAutomaticImage = Utils.findRequiredViewAsType(source, R.id.status_heater_automatic_image, "field 'mHeaterAutomaticImage'", ImageView.class);
        target.mHeaterAutomaticDescription = Utils.findRequiredViewAsType(source, R.id.status_heater_automatic_description, "field 'mHeaterAutomaticDescription'", TextView.class);
        target.mHeaterFrostImage = Utils.findRequiredViewAsType(source, R.id.status_heater_frost_image, "field 'mHeaterFrostImage'", ImageView.class);
        target.mHeaterFrostDescription = Utils.findRequiredViewAsType(source, R.id.status_heater_frost_description, "field 'mHeaterFrostDescription'", TextView.class);
        target.mHeaterMixedImage = Utils.findRequiredViewAsType(source, R.id.status_heater_mixed_image, "field 'mHeaterMixedImage'", ImageView.class);
        target.mHeaterMixedDescription = Utils.findRequiredViewAsType(source, R.id.status_heater_mixed_description, "field 'mHeaterMixedDescription'", TextView.class);
        target.mHeaterTemperatureDescription = Utils.findRequiredViewAsType(source, R.id.status_heater_temperature_description, "field 'mHeaterTemperatureDescription'", TextView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.settings_switch, "field 'mSwitch'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a repeated call throws
        // IllegalStateException instead of nulling the fields again.
        HelpDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here; any binding added above needs a
        // matching line.
        target.mBlindsImage = null;
        target.mBlindsDescription = null;
        target.mLightImage = null;
        target.mLightDescription = null;
        target.mHeaterManualImage = null;
        target.mHeaterManualDescription = null;
        target.mHeaterAutomaticImage = null;
        target.mHeaterAutomaticDescription = null;
        target.mHeaterFrostImage = null;
        target.mHeaterFrostDescription = null;
        target.mHeaterMixedImage = null;
        target.mHeaterMixedDescription = null;
        target.mHeaterTemperatureDescription = null;
        target.mSwitch = null;
    }
}
