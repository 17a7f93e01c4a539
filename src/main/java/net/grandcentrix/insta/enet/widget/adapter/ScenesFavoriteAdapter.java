/*
 * Shows every scene in a list of automation objects as one switch row, with the scene's name, its
 * icon and whether it is a favorite. Toggling a switch reports the scene's uid to a
 * SwitchCallback. The adapter stores no favorite state: each bind asks the FavoriteManager again,
 * so a rebind shows the manager's current answer. Created holders are DraggableViewHolder
 * instances, and the delegate claims every position of its list.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.FavoriteManager;

public class ScenesFavoriteAdapter extends CompatAdapterDelegate<List<AutomationObject>> {

    private final FavoriteManager mFavoriteManager;
    private final SwitchCallback mSwitchCallback;

    public ScenesFavoriteAdapter(FavoriteManager favoriteManager, SwitchCallback switchCallback) {
        mFavoriteManager = favoriteManager;
        mSwitchCallback = switchCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull List<AutomationObject> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final AutomationObject automationObject = items.get(position);

        // Read once and used for both the icon tint and the switch state, so the two always agree
        // for a given bind.
        final boolean checked = mFavoriteManager.isSceneFavorite(automationObject);
        holder.mStatusSwitch.setText(automationObject.getName());
        @DrawableRes int icon = EnetSceneIcon.valueOf(automationObject.getIconType()).smallIconResId;
        Drawable iconLeft = ContextCompat.getDrawable(holder.mStatusSwitch.getContext(), icon);
        holder.mStatusSwitch.setCompoundDrawablesWithIntrinsicBounds(iconLeft, null, null, null);
        // The icon is tinted insta_cyan when the scene is a favorite and black_26pc when it is
        // not.
        TintUtil.tintTextViewIconLeft(holder.mStatusSwitch, checked ? R.color.insta_cyan : R.color.black_26pc);

        // A recycled holder still carries the listener of the scene it showed before. Without
        // detaching it here, setChecked would fire onSwitchToggle for that earlier scene's uid.
        holder.mStatusSwitch.setOnCheckedChangeListener(null);
        holder.mStatusSwitch.setChecked(checked);
        // The callback gets only the scene uid, never isOn, so the receiver has to work out the
        // new favorite state itself.
        holder.mStatusSwitch.setOnCheckedChangeListener((toggle, isOn) -> mSwitchCallback.onSwitchToggle(automationObject.getUid()));
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        @LayoutRes int layout = R.layout.list_item_scene_favorite;
        View view = inflater.inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull List<AutomationObject> items, int position) {
        // Returns true for any item and position, so this delegate accepts every entry of the list
        // it serves.
        return true;
    }

    public interface SwitchCallback {
        void onSwitchToggle(String id);
    }

    public static final class ViewHolder extends DraggableViewHolder {
        @BindView(R.id.status_switch)
        /*package*/ SwitchCompat mStatusSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
