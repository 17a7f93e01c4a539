/*
 * Connects a room row's view holder fields to the views inside its inflated row, and later
 * detaches them. The constructor looks up each of the five views by id and casts it to the field's
 * type. unbind then clears the holder's fields and drops the holder reference.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class BuildingPartAdapterDelegate$RoomItemViewHolder_ViewBinding implements Unbinder {
    private BuildingPartAdapterDelegate.RoomItemViewHolder target;

    @UiThread
    public BuildingPartAdapterDelegate$RoomItemViewHolder_ViewBinding(BuildingPartAdapterDelegate.RoomItemViewHolder target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and the matching type; the quoted field name is
        // used in the error when it is missing or of another type.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mStatusBlinds = Utils.findRequiredViewAsType(source, R.id.status_blinds, "field 'mStatusBlinds'", ImageView.class);
        target.mStatusLight = Utils.findRequiredViewAsType(source, R.id.status_light, "field 'mStatusLight'", ImageView.class);
        target.mStatusHeater = Utils.findRequiredViewAsType(source, R.id.status_heating, "field 'mStatusHeater'", ImageView.class);
        target.mStatusTargetTemperature = Utils.findRequiredViewAsType(source, R.id.status_target_temperature, "field 'mStatusTargetTemperature'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingPartAdapterDelegate.RoomItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the holder reference before the fields makes any second unbind call fail at the
        // check above rather than repeat the work.
        this.target = null;

        // Nulling each field releases the holder's references to the row's views.
        target.mName = null;
        target.mStatusBlinds = null;
        target.mStatusLight = null;
        target.mStatusHeater = null;
        target.mStatusTargetTemperature = null;
    }
}
