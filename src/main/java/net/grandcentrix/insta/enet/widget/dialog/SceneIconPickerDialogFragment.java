/*
 * Dialog that offers every scene icon, grouped by category, in a vertical list. onCreateDialog
 * inflates the layout, binds mList and gives it one adapter row per category in enum order. Each
 * row rebuilds one icon view per icon, and a click on it goes through onIconSelected, which tells
 * the inherited mListener and dismisses. The only other way out is the cancel button, which
 * selects nothing.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.model.EnetSceneIconCategory;

/**
 * Dialog listing the scene icons by category; tapping an icon hands it to the listener and closes
 * the dialog.
 */
public class SceneIconPickerDialogFragment
        extends AbstractDialogFragment<SceneIconPickerDialogFragment.OnSceneIconSelectedListener> {

    public interface OnSceneIconSelectedListener {

        void onSceneIconSelected(EnetSceneIcon icon);
    }

    @BindView(android.R.id.list)
    RecyclerView mList;

    /**
     * Fragments are recreated through a public constructor with no arguments, so the listener type
     * is passed to the base class here rather than taken as an argument.
     */
    public SceneIconPickerDialogFragment() {
        super(OnSceneIconSelectedListener.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // No parent is given when inflating; the AlertDialog takes the view through setView.
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_scene_icon, null, false);
        // Must come before mList is used, because binding is what assigns it.
        ButterKnife.bind(this, view);

        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new CategoryAdapter());

        // The negative button has no listener, but AlertDialog dismisses on a button click by
        // itself, so cancel closes without a selection.
        return new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                .setTitle(R.string.scene_icon_picker_title)
                .setView(view)
                .setNegativeButton(R.string.generic_cancel, null)
                .create();
    }

    @Override
    public void showSingleInstance(@NonNull final FragmentManager fragmentManager) {
        super.showSingleInstance(fragmentManager);
    }

    /**
     * mListener may be null; the choice is then dropped, but the dialog still closes. The listener
     * is told before dismiss.
     */
    private void onIconSelected(final EnetSceneIcon icon) {
        if (mListener != null) {
            mListener.onSceneIconSelected(icon);
        }
        dismiss();
    }

    /**
     * One row per category: its name and a wrapping grid of its icons.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

        /**
         * values() returns the constants in declaration order, which becomes the row order; the
         * array is read once per adapter.
         */
        private final EnetSceneIconCategory[] mCategories = EnetSceneIconCategory.values();

        @Override
        public CategoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_scene_icon_category, parent, false));
        }

        @Override
        public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
            final EnetSceneIconCategory category = mCategories[position];
            holder.mTitle.setText(category.getNameResId());

            // A recycled row keeps the icons of its former category, so they are built anew.
            holder.mIconContainer.removeAllViews();
            final LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            for (final EnetSceneIcon icon : category.getEnetSceneIcons()) {
                // Inflated against the container without attaching it, so the icon gets
                // FlexboxLayout's layout params; addView then attaches it.
                final ImageView iconView = (ImageView) inflater.inflate(R.layout.item_scene_icon,
                        holder.mIconContainer, false);
                iconView.setImageResource(icon.iconResId);
                iconView.setContentDescription(iconView.getContext().getString(icon.nameResId));
                // Each click handler captures its own icon, because the loop variable is a new
                // final on every pass.
                iconView.setOnClickListener(v -> onIconSelected(icon));
                holder.mIconContainer.addView(iconView);
            }
        }

        @Override
        public int getItemCount() {
            return mCategories.length;
        }
    }

    static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.icon_container)
        FlexboxLayout mIconContainer;

        CategoryViewHolder(final View itemView) {
            super(itemView);
            // Sets mTitle and mIconContainer from the row view; onBindViewHolder relies on both
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
