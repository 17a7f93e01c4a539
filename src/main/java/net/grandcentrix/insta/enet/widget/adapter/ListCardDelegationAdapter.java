/*
 * Base for list adapters that carry an enabled flag, which subclasses and their delegates can
 * consult to allow or block interaction.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

public abstract class ListCardDelegationAdapter<T extends List<?>>
        extends ListDelegationAdapter<T> {

    /**
     * Starts as true, so interactions are allowed until setEnabled(false) is called.
     */
    protected boolean mIsEnabled = true;

    public ListCardDelegationAdapter() {
        super();
    }

    public ListCardDelegationAdapter(AdapterDelegatesManager<T> delegatesManager) {
        super(delegatesManager);
    }

    /**
     * Enable or disable certain UI interactions.
     */
    public void setEnabled(boolean enable) {
        mIsEnabled = enable;
    }
}
