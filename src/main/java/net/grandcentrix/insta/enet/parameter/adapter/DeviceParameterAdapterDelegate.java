/*
 * Base for the parameter-row delegates: it inflates a two-text row, shows the localized name and a
 * value string, and tints the value by whether the parameter can be edited. Subclasses decide
 * which items they handle and supply the value text through getLocalizedParameterValue. The
 * catalog localization passed at construction backs both the name lookup here and any subclass
 * lookups through getEnetCatalogLocalization.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

import timber.log.Timber;

public abstract class DeviceParameterAdapterDelegate extends CompatAdapterDelegate<List<EnetDeviceParameter>> {

    private final EnetCatalogLocalization mEnetCatalogLocalization;

    DeviceParameterAdapterDelegate(final EnetCatalogLocalization catalogLocalization) {
        mEnetCatalogLocalization = catalogLocalization;
    }

    /**
     * Holder for the name-and-value row. ButterKnife binds its three fields when it is
     * constructed.
     */
    final static class ParameterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        RelativeLayout mContainerLayout;

        @BindView(R.id.parameter_name)
        TextView mParameterName;

        @BindView(R.id.parameter_value)
        TextView mParameterValue;

        ParameterViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetDeviceParameter> items,
                                 final int position, @NonNull final RecyclerView.ViewHolder holder) {

        // The item view's context is handed to the subclass, so its value formatting can reach
        // resources.
        final Context context = holder.itemView.getContext();
        final ParameterViewHolder pvh = (ParameterViewHolder) holder;
        final EnetDeviceParameter item = items.get(position);

        pvh.mParameterName.setText(getLocalizedParameterName(item));
        pvh.mParameterValue.setText(getLocalizedParameterValue(context, item));

        final boolean readOnly = item.isReadOnly();
        // Only editable rows stay clickable; with readOnly true, the container ignores taps.
        pvh.mContainerLayout.setClickable(!readOnly);

        final int accentColor = ContextCompat.getColor(pvh.mParameterValue.getContext(),
                R.color.colorAccent);
        final int secondaryColor = ContextCompat.getColor(pvh.mParameterValue.getContext(),
                R.color.white_70pc);

        // Editable values show in colorAccent and read-only ones in white_70pc; for example,
        // readOnly false picks accentColor. The color is set on every bind because recycled
        // holders keep their last color.
        final int valueColor = readOnly ? secondaryColor : accentColor;

        pvh.mParameterValue.setTextColor(valueColor);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_device_parameter, parent, false);
        return new ParameterViewHolder(view);
    }

    /**
     * Must return the text for the value column. It is called on every bind of a base row, with
     * the row's context.
     */
    abstract String getLocalizedParameterValue(final Context context,
                                               final EnetDeviceParameter item);

    EnetCatalogLocalization getEnetCatalogLocalization() {
        return mEnetCatalogLocalization;
    }

    /**
     * Looks up the display name in the catalog by the parameter's type id. When the catalog
     * returns null, it logs a warning and falls back to the parameter's raw name. The method is
     * final, so every subclass labels its rows the same way.
     */
    final String getLocalizedParameterName(final EnetDeviceParameter parameter) {
        final CharSequence string = getEnetCatalogLocalization().getString(parameter.getTypeId());
        if (string == null) {
            Timber.w("Could not translate parameter with catalog localization: %s [%s]",
                    parameter.getName(), parameter.getTypeId());
            return parameter.getName();
        }

        return string.toString();
    }
}
