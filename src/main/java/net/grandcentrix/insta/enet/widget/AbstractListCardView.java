/*
 * Card view showing a title, an optional non-scrolling list fed by the adapter from
 * createListAdapter, an empty-state block, and an optional overflow popup menu opened from a menu
 * button. The constructor inflates the layout from getLayoutResource and binds the views. It then
 * wires the list only when the adapter is non-null, otherwise hiding it. The popup menu is created
 * lazily by the first addMenuItem call, which must come before setOnMenuItemClickListener for that
 * listener to take effect. setEnabled drives the menu button and the list together, greying the
 * button with a cached desaturating paint.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.adapter.ListCardDelegationAdapter;

public abstract class AbstractListCardView<I, A extends ListCardDelegationAdapter<List<I>>> extends CardView {

    @BindView(android.R.id.list)
    protected EmptyRecyclerView mListView;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.empty_title)
    TextView mEmptyTitle;
    @BindView(R.id.header_space)
    View mHeaderSpace;
    @BindView(R.id.menu_anchor)
    View mMenuAnchor;
    /**
     * Null when createListAdapter returns null, in which case the list is hidden.
     */
    protected final A mListAdapter;
    @BindView(R.id.card_title)
    TextView mTitle;
    /**
     * Created on the first addMenuItem call; until then openMenu, dismissMenu and
     * setOnMenuItemClickListener do nothing with it.
     */
    @Nullable
    private PopupMenu mMenu;
    @BindView(R.id.menu_button)
    protected ImageView mMenuButton;

    @Nullable
    private View.OnClickListener mMenuIconListener;
    /**
     * Cached greyscale paint, built on first use by getDesaturatedLayerPaint.
     */
    private Paint mLayerPaint;

    public AbstractListCardView(final Context context) {
        this(context, null);
    }

    public AbstractListCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractListCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setCardElevation(getResources().getDimension(
                R.dimen.list_card_elevation));

        // getLayoutResource and createListAdapter are called here, during construction, before
        // subclass field initializers run. Binding must follow the inflate so the views exist.
        inflate(context, getLayoutResource(), this);
        ButterKnife.bind(this);

        mListAdapter = createListAdapter();

        final boolean isListViewEnabled = mListAdapter != null;
        if (isListViewEnabled) {

            // Vertical scrolling and nested scrolling are turned off so the list does not scroll
            // inside the card and the enclosing scroller handles the gesture.
            mListView.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            RecyclerView.ItemDecoration itemDecoration = getDecoration(context);
            mListView.addItemDecoration(itemDecoration);
            // With no item animator, content updates redraw at once without change animations.
            mListView.setItemAnimator(null);
            mListView.setNestedScrollingEnabled(false);
            mListView.setAdapter(mListAdapter);
        }

        mListView.setVisibility(isListViewEnabled ? VISIBLE : GONE);
    }

    protected RecyclerView.ItemDecoration getDecoration(final Context context) {
        return new ListCardItemDivider(context, R.dimen.list_card_divider_offset_basic,
                R.dimen.list_card_divider_height, R.color.list_card_divider);
    }

    /**
     * The first call creates the popup menu and shows the tinted overflow icon on the menu button.
     */
    public void addMenuItem(final int id, final @StringRes int titleRes) {
        getMenu().add(Menu.NONE, id, Menu.NONE, titleRes);
    }

    public void dismissMenu() {
        if (mMenu != null) {
            mMenu.dismiss();
        }
    }

    /**
     * Sets the empty-state texts and registers the views to hide; the second overload differs only
     * in taking the body text as a plain string.
     */
    public void enableEmptyView(final @StringRes int title, final @StringRes int emptyText, final View... layoutsToHide) {
        mEmptyTitle.setText(title);
        mEmptyText.setText(emptyText);

        addViewsToHide(layoutsToHide);
    }

    public void enableEmptyView(final @StringRes int title, final String emptyText, final View... layoutsToHide) {
        mEmptyTitle.setText(title);
        mEmptyText.setText(emptyText);

        addViewsToHide(layoutsToHide);
    }
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);

        setMenuButtonEnabled(enabled);
        setListEnabled(enabled);
    }

    /**
     * Relies on the adapter from createListAdapter being present.
     */
    public void setItems(final List<I> items) {
        mListAdapter.setItems(items);
    }

    public void setMenuIconListener(final @Nullable View.OnClickListener listener) {
        mMenuIconListener = listener;
    }

    /**
     * The adapter position is mapped back to its item through the adapter's current list. Each
     * call adds another touch listener, so earlier ones keep firing.
     */
    public void setOnItemClickListener(final OnItemClickListener<I> onItemClickListener) {
        final RecyclerViewItemClickListener listener = new RecyclerViewItemClickListener(
                getContext(),
                (view, position) -> onItemClickListener
                        .onItemClick(view, mListAdapter.getItems().get(position), position));

        mListView.addOnItemTouchListener(listener);
    }

    /**
     * The wrapper always returns true to the menu, whatever the listener returns.
     */
    public void setOnMenuItemClickListener(final android.support.v7.widget.PopupMenu.OnMenuItemClickListener listener) {
        if (mMenu != null) {
            mMenu.setOnMenuItemClickListener(item -> {
                listener.onMenuItemClick(item);
                return true;
            });
        }
    }

    public void setTitle(@StringRes final int titleRes) {
        mTitle.setText(titleRes);
    }

    public void setTitle(final String title) {
        mTitle.setText(title);
    }

    /**
     * The header spacer follows the title, so no gap remains when the title is hidden.
     */
    public void setTitleEnabled(final boolean enabled) {
        final int state = enabled ? VISIBLE : GONE;
        mTitle.setVisibility(state);
        mHeaderSpace.setVisibility(state);
    }

    /**
     * Resolves the theme's borderless selectable background for touch feedback and recycles the
     * TypedArray afterwards. SRC_IN tinting makes the icon's shape take the given colour.
     */
    public void showMenuIcon(@DrawableRes int iconRes, @ColorRes int colorRes) {
        final int attr[] = new int[] {R.attr.selectableItemBackgroundBorderless};
        TypedArray typed = getContext().obtainStyledAttributes(attr);
        Drawable selectedBackground = typed.getDrawable(0);
        typed.recycle();

        mMenuButton.setBackground(selectedBackground);
        mMenuButton.setImageResource(iconRes);
        mMenuButton.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
        mMenuButton.setVisibility(VISIBLE);
    }

    /**
     * Saturation 0 makes the colour matrix map every colour to grey; the one paint is shared by
     * all callers.
     */
    protected Paint getDesaturatedLayerPaint() {
        if (mLayerPaint == null) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);

            mLayerPaint = new Paint();
            mLayerPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        return mLayerPaint;
    }

    /**
     * Subclasses return their adapter to enable the list.
     */
    @Nullable
    protected A createListAdapter() {
        return null;
    }

    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.view_list_card;
    }

    protected void setListEnabled(boolean enabled) {
        if (mListAdapter != null) {
            mListAdapter.setEnabled(enabled);
        }
        mListView.setEnabled(enabled);
    }

    /**
     * A null paint when enabled restores normal drawing; otherwise the button is drawn greyscale
     * on a hardware layer.
     */
    protected void setMenuButtonEnabled(boolean enabled) {
        mMenuButton.setEnabled(enabled);

        Paint layerPaint = enabled ? null : getDesaturatedLayerPaint();
        mMenuButton.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
    }

    /**
     * Shows the popup if it was created, then calls the icon listener with the card itself as the
     * view, so both can run on one click.
     */
    @OnClick(R.id.menu_button)
    final void openMenu() {
        if (mMenu != null) {
            mMenu.show();
        }

        if (mMenuIconListener != null) {
            mMenuIconListener.onClick(this);
        }
    }

    /**
     * The view with id android.R.id.empty becomes the list's empty view, and the list itself plus
     * each given view are registered through addViewToHideIfEmpty.
     */
    private void addViewsToHide(final View... views) {
        mListView.setEmptyView(findViewById(android.R.id.empty));
        mListView.addViewToHideIfEmpty(mListView);

        for (View view : views) {
            mListView.addViewToHideIfEmpty(view);
        }
    }

    /**
     * The popup anchors to mMenuAnchor at its end edge. Creating it also replaces the button image
     * with the overflow icon tinted in the accent colour and makes the button visible.
     */
    private android.view.Menu getMenu() {
        if (mMenu == null) {
            final Context context = getContext();
            mMenu = new PopupMenu(context, mMenuAnchor, Gravity.END);

            final Drawable drawable = TintUtil.getTintedDrawable(context, R.drawable.ic_overflow,
                    ContextCompat.getColor(context, R.color.colorAccent));

            mMenuButton.setImageDrawable(drawable);
            mMenuButton.setVisibility(VISIBLE);
        }

        return mMenu.getMenu();
    }

    public interface OnItemClickListener<I> {
        void onItemClick(View v, I item, int position);
    }
}
