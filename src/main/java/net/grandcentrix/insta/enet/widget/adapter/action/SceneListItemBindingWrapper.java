/*
 * Adapts a scene action-picker item binding to ListItemViewBinding, using its listItem view as the
 * title so item types can be handled alike.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.widget.TextView;

import net.grandcentrix.insta.enet.databinding.ListItemActionpickerSceneBinding;

public class SceneListItemBindingWrapper implements ListItemViewBinding {
    private final ListItemActionpickerSceneBinding binding;

    public SceneListItemBindingWrapper(ListItemActionpickerSceneBinding binding) {
        this.binding = binding;
    }

    @Override
    public TextView getTitleTextView() {
        return binding.listItem;
    }

    /**
     * Exposes the whole binding for views other than the title.
     */
    public ListItemActionpickerSceneBinding getBinding() {
        return binding;
    }

}
