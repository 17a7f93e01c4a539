/*
 * Shows server connections in a RecyclerView, one row per connection with its display name, a
 * user@host subtitle and an active or inactive status. The adapter owns its list, which
 * setServerList replaces wholesale before redrawing all rows.
 */
package net.grandcentrix.insta.enet.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.Connection;

class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {
    private final LayoutInflater mInflater;

    private final List<Connection> mItems;

    public ServerListAdapter(final Context context) {
        super();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItems = new ArrayList<>();
        // Stable ids let the RecyclerView keep rows matched across a full refresh; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    public Connection getItem(final int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id is the hash code of the connection id, widened to long, so the same connection
        // keeps the same id on every refresh.
        return mItems.get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(final ServerViewHolder holder, final int position) {
        final Connection connection = mItems.get(position);
        holder.mDisplayName.setText(connection.getDispName());
        // For a connection whose user is u and host is h, the subtitle reads u@h.
        holder.mSubtitle.setText(String.format("%s@%s", connection.getUser(), connection.getHost()));
        // The active flag picks the status text and also sets the view's activated state to match.
        holder.mStatus.setText(connection.getActive() ? R.string.generic_status_active : R.string.generic_status_inactive);
        holder.mStatus.setActivated(connection.getActive());
    }

    @Override
    public ServerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ServerViewHolder(
                mInflater.inflate(R.layout.settings_server_item, parent, false));
    }

    public void setServerList(List<Connection> data) {
        mItems.clear();
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not affect the rows.
        mItems.addAll(data);
        this.notifyDataSetChanged();
    }

    static class ServerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.server_display_name)
        TextView mDisplayName;

        @BindView(R.id.server_display_subtitle)
        TextView mSubtitle;

        @BindView(R.id.server_status)
        TextView mStatus;

        public ServerViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
