package net.grandcentrix.insta.enet.home.scenes;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.AbstractListCardView;

/**
 * Home card for scenes. Title, empty-state texts and the edit menu icon are fixed at construction,
 * so every constructor path ends in the three-argument one.
 */
public class ScenesCardView extends AbstractListCardView {

    public ScenesCardView(final Context context) {
        this(context, null);
    }

    public ScenesCardView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScenesCardView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTitle(R.string.home_module_scenes_title);
        enableEmptyView(R.string.home_module_scene_empty_title, R.string.home_module_scene_empty_text);
        showMenuIcon(R.drawable.ic_mode_edit_black_24dp, R.color.insta_cyan);
    }

    /**
     * Sets the visibility of the edit icon (configure favorite scenes).
     *
     * @param visible {@code true} to show edit icon; {@code false} to hide the edit icon
     */
    public void setEditIconVisible(final boolean visible) {
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the card header.
        mMenuButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
