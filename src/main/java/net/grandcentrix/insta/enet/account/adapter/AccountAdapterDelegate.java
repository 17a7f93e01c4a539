/*
 * Adapter delegate for a list of Account objects. It inflates an account row, keeps the row's two
 * text views in a holder and, on bind, writes the account name and a label for the account's
 * group.
 */
package net.grandcentrix.insta.enet.account.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.UserGroup;

/**
 * Draws one account row: the account's name and its user group.
 */
public class AccountAdapterDelegate extends CompatAdapterDelegate<List<Account>> {

    @Override
    public boolean isForViewType(@NonNull final List<Account> items, final int position) {
        // This delegate claims every position, so it only fits a list that shows nothing but
        // account rows.
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The parent is passed so the row gets its layout params, and the row is not attached
        // because the RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_account, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<Account> items, final int position,
            @NonNull final RecyclerView.ViewHolder viewHolder) {
        // The cast holds because this delegate's onCreateViewHolder always creates an
        // AccountViewHolder.
        final AccountViewHolder holder = (AccountViewHolder) viewHolder;
        final Account account = items.get(position);

        holder.mName.setText(account.getName());
        // Only USER maps to the user label; every other group is shown with the admin label.
        holder.mGroup.setText(account.getGroup() == UserGroup.USER
                ? R.string.account_group_user : R.string.account_group_admin);
    }

    static final class AccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;

        @BindView(R.id.group)
        TextView mGroup;

        AccountViewHolder(final View itemView) {
            super(itemView);
            // Fills mName and mGroup from the row view, so both are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
