/*
 * Displays scene automation objects as list rows with an icon, a name and a menu button.
 * onCreateViewHolder inflates the scene row layout and binds its views. onBindViewHolder maps the
 * item's icon type name onto an EnetSceneIcon, tints that icon's small resource, and places the
 * result beside the name. The tint and the menu icon's enabled state both follow the inherited
 * mIsEnabled flag, so all rows change look together when it flips.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class ScenesAutomationAdapterDelegate extends AbstractAutomationAdapterDelegate<ScenesAutomationAdapterDelegate.ScenesViewHolder> {

    public ScenesAutomationAdapterDelegate() {
        super(AutomationObjectType.SCENE);
    }

    @Override
    public void onBindViewHolder(@NonNull final Context context, @NonNull final AutomationObject item,
                                 @NonNull final ScenesViewHolder viewHolder) {
        // valueOf throws IllegalArgumentException when the icon type string matches no
        // EnetSceneIcon constant, and NullPointerException when it is null, so an unknown icon
        // type stops this row from binding.
        final EnetSceneIcon iconType = EnetSceneIcon.valueOf(item.getIconType());
        final int tintColorId = mIsEnabled ? R.color.insta_cyan : R.color.widget_scene_bubble_inactive_color;
        final Drawable drawable = TintUtil.getTintedDrawableResource(context, iconType.smallIconResId, tintColorId);

        viewHolder.mName.setText(item.getName());
        // Only the left slot gets a drawable; the other three are set to null on every bind, so a
        // recycled row keeps no earlier drawables there.
        viewHolder.mName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // The menu area stays clickable even when the delegate is disabled; only the image shows
        // the disabled state and tint.
        viewHolder.mMenuButton.setClickable(true);
        viewHolder.mMenuImage.setEnabled(mIsEnabled);
        viewHolder.mMenuImage.setColorFilter(ContextCompat.getColor(context, tintColorId));
    }

    @Override
    @NonNull
    public ScenesViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.list_item_scene, parent, false);
        return new ScenesViewHolder(v);
    }

    static class ScenesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_image) ImageView mMenuImage;

        @BindView(R.id.menu_button) ViewGroup mMenuButton;

        @BindView(R.id.name) TextView mName;

        ScenesViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
