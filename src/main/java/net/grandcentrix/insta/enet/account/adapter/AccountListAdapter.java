/*
 * Shows a list of Account items through a single AccountAdapterDelegate, starting with an empty
 * list so the item count is 0 before any data is set.
 */
package net.grandcentrix.insta.enet.account.adapter;

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.libenet.Account;

public class AccountListAdapter extends AbsDelegationAdapter<List<Account>> {

    public AccountListAdapter() {
        super();

        setItems(new ArrayList<>());
        delegatesManager.addDelegate(new AccountAdapterDelegate());
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
