/*
 * Wraps one automation delegate in a card list adapter, registering it with the delegates manager
 * in the constructor, and keeps the delegate's enabled state in step with the adapter's.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.widget.adapter.ListCardDelegationAdapter;
import net.grandcentrix.libenet.AutomationObject;

/**
 * Adapter for automation objects, backed by a single delegate
 */
public class AutomationDelegationAdapter extends ListCardDelegationAdapter<List<AutomationObject>> {

    private final AbstractAutomationAdapterDelegate mDelegate;

    public AutomationDelegationAdapter(final AbstractAutomationAdapterDelegate<?> adapterDelegate) {
        mDelegate = adapterDelegate;
        delegatesManager.addDelegate(adapterDelegate);
    }

    @NonNull
    @Override
    public List<AutomationObject> getItems() {
        // Returns an empty list instead of null before items are set, so callers can iterate or
        // take the size without a null check.
        if (items == null) {
            return Collections.emptyList();
        }

        return items;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);

        mDelegate.setEnabled(enabled);

        // Rebinds every row so views already on screen pick up the new enabled state, not just
        // rows bound later.
        notifyDataSetChanged();
    }
}
