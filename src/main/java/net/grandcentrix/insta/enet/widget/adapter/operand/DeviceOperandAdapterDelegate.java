/*
 * Holds the row layout and binding shared by all operand delegates, leaving each subclass only to
 * claim its operand type and build the title. On bind it reads the operand at the given position,
 * tints the paired icon resource, asks the subclass for the title and composes the subtitle from
 * location and device names. The view holder's fields are filled by the ButterKnife binding when a
 * row is created.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public abstract class DeviceOperandAdapterDelegate extends CompatAdapterDelegate<List<AutomationOperandAdapter.EnetOperandWithIconId>> {

    @Override
    public void onBindViewHolder(@NonNull List<AutomationOperandAdapter.EnetOperandWithIconId> enetOperandWithIconIds, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The cast holds because this delegate created the holder in onCreateViewHolder for its
        // own view type.
        final AutomationOperandViewHolder vh = ((AutomationOperandViewHolder) viewHolder);

        final EnetOperand enetOperand = enetOperandWithIconIds.get(i).getEnetOperand();

        // The icon comes from the wrapper, not from the operand itself, so it needs the list
        // element rather than enetOperand.
        vh.mIcon.setImageDrawable(getIcon(vh.mIcon.getContext(), enetOperandWithIconIds.get(i)));
        vh.mTitle.setText(getTitle(vh.mTitle.getContext(), enetOperand));
        vh.mSubtitle.setText(getSubTitle(enetOperand));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach the view.
        return new AutomationOperandViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_automation_operand, viewGroup, false));

    }

    /**
     * Subclasses turn the operand into the localized title text for the row.
     */
    abstract String getTitle(Context context, EnetOperand enetOperand);

    private Drawable getIcon(Context context, AutomationOperandAdapter.EnetOperandWithIconId enetOperandWithIconId) {
        // The resource is tinted with the black_87pc colour, so every row icon shows in the same
        // colour whatever its source drawable.
        return TintUtil.getTintedDrawableResource(context,
                enetOperandWithIconId.getIconResourceId(), R.color.black_87pc);
    }

    private String getSubTitle(EnetOperand enetOperand) {
        String subtitle;
        // With a location uid the subtitle names both, e.g. location "Kitchen" and device "Ceiling
        // light" give "Kitchen, Ceiling light"; without one only the location name is shown.
        if (enetOperand.getLocationUid() != null) {
            subtitle = String.format(Locale.getDefault(), "%s, %s", enetOperand.getLocationName(), enetOperand.getWrappedDeviceOperand().getDevice().getName());
        } else {
            subtitle = enetOperand.getLocationName();
        }
        return subtitle;
    }

    /**
     * The view fields are package-private so the binding class in this package can assign and
     * clear them.
     */
    protected static class AutomationOperandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.operand)
        TextView mTitle;
        @BindView(R.id.operand_location)
        TextView mSubtitle;

        AutomationOperandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
