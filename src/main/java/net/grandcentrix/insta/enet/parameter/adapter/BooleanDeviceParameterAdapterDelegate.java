/*
 * Renders boolean device parameters as a row with a name and a switch, unlike the other parameter
 * kinds, which share a name-and-value row. It claims items by their runtime class, then inflates
 * its own layout and holder and replaces the base binding. The label still comes from the base
 * class's catalog name lookup, so boolean rows are named the same way as every other row.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.parameter.EnetBooleanDeviceParameter;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public class BooleanDeviceParameterAdapterDelegate extends DeviceParameterAdapterDelegate {

    BooleanDeviceParameterAdapterDelegate(final EnetCatalogLocalization catalogLocalization) {
        super(catalogLocalization);
    }

    /**
     * Holder for the switch row. ButterKnife fills its fields when it is constructed and throws
     * there if any required view is missing from the layout.
     */
    final static class BooleanParameterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        RelativeLayout mContainerLayout;

        @BindView(R.id.parameter_name)
        TextView mParameterName;

        @BindView(R.id.status_switch)
        SwitchCompat mSwitch;

        BooleanParameterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDeviceParameter> items,
                                 final int position) {
        return items.get(position) instanceof EnetBooleanDeviceParameter;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetDeviceParameter> items,
                                 final int position, @NonNull final RecyclerView.ViewHolder holder) {
        // The cast holds because this delegate's onCreateViewHolder creates this holder type, and
        // the adapter calls bind on the same delegate whose isForViewType accepted the item.
        BooleanParameterViewHolder vh = (BooleanParameterViewHolder) holder;
        EnetDeviceParameter item = items.get(position);

        final boolean readOnly = item.isReadOnly();
        final boolean value = ((EnetBooleanDeviceParameter) item).getValue();

        // Read-only parameters get a non-clickable row and a disabled switch, so taps neither
        // reach the row nor toggle the switch. For example, readOnly true gives clickable false
        // and enabled false.
        vh.mContainerLayout.setClickable(!readOnly);

        vh.mSwitch.setEnabled(!readOnly);
        vh.mParameterName.setText(getLocalizedParameterName(item));
        // The checked state is set on every bind, so a recycled holder never shows the previous
        // row's state.
        vh.mSwitch.setChecked(value);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_boolean_device_parameter, parent, false);
        return new BooleanParameterViewHolder(view);
    }

    @Override
    String getLocalizedParameterValue(final Context context, final EnetDeviceParameter parameter) {
        // Returns "true" or "false" through Boolean.toString; for example, a value of false gives
        // "false".
        return Boolean.toString(((EnetBooleanDeviceParameter) parameter).getValue());
    }
}
