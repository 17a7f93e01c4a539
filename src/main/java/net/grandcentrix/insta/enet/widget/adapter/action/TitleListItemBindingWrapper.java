/*
 * Adapts a title action-picker item binding to ListItemViewBinding, using its listItem view as the
 * title so item types can be handled alike.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.widget.TextView;

import net.grandcentrix.insta.enet.databinding.ListItemActionpickerTitleBinding;

public class TitleListItemBindingWrapper implements ListItemViewBinding {
    private final ListItemActionpickerTitleBinding binding;

    public TitleListItemBindingWrapper(ListItemActionpickerTitleBinding binding) {
        this.binding = binding;
    }

    @Override
    public TextView getTitleTextView() {
        return binding.listItem;
    }

    /**
     * Exposes the whole binding for views other than the title.
     */
    public ListItemActionpickerTitleBinding getBinding() {
        return binding;
    }
}
