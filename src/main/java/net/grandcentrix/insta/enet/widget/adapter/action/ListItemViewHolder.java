/*
 * Holds the single title TextView of an action picker list row. ButterKnife binds it in the
 * constructor, so the inflated layout must contain R.id.list_item.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;

class ListItemViewHolder
        extends RecyclerView.ViewHolder {
    @BindView(R.id.list_item)
    TextView mTitle;

    public ListItemViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
