/*
 * Renders scene items in the action picker as a title with the scene icon on its left. The icon is
 * dimmed for scenes that are not checked, and unchecked empty scenes also get a grey tint.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.SceneListItem;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class SceneItemAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return items.get(position) instanceof SceneListItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {
        TextView titleTextView = ((ListItemViewHolder) viewHolder).mTitle;

        SceneListItem item = (SceneListItem) items.get(position);

        titleTextView.setText(item.getTitle());
        // Only the left drawable is set; the zeros leave top, right and bottom empty, which is why
        // index 0 is read back below.
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);

        boolean isEmpty = item.isEmptyScene();
        boolean isChecked = item.isChecked();
        if (isEmpty && !isChecked) {
            TintUtil.tintTextViewIconLeft(titleTextView, R.color.black_26pc);
        }
        // mutate gives this row its own drawable state, so the alpha change does not carry over to
        // other views that use the same icon resource. Alpha 255 is fully opaque; 85 is one third
        // of that.
        titleTextView.getCompoundDrawables()[0].mutate().setAlpha(isChecked ? 255 : 85);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new ListItemViewHolder(
                layoutInflater.inflate(
                        R.layout.list_item_actionpicker_scene,
                        parent,
                        false));
    }
}
