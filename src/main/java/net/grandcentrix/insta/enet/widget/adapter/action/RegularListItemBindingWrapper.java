/*
 * Adapts a regular action-picker item binding to ListItemViewBinding, using its listItem view as
 * the title so item types can be handled alike.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.widget.TextView;

import net.grandcentrix.insta.enet.databinding.ListItemActionpickerRegularBinding;

public class RegularListItemBindingWrapper implements ListItemViewBinding {
    private final ListItemActionpickerRegularBinding binding;

    public RegularListItemBindingWrapper(ListItemActionpickerRegularBinding binding) {
        this.binding = binding;
    }

    @Override
    public TextView getTitleTextView() {
        return binding.listItem;
    }

    /**
     * Exposes the whole binding for views other than the title.
     */
    public ListItemActionpickerRegularBinding getBinding() {
        return binding;
    }

}
