package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

/**
 * Base for rows showing one automation action: W is the action wrapper, A its detail and T the
 * type used to choose the delegate.
 */
public abstract class AutomationActionAdapterDelegate<W extends EnetAction<A>, A, T> extends CompatAdapterDelegate<List<EnetAction>> {
    private final Class<W> mClass;
    private final MenuTag mMenuTag;

    protected AutomationActionAdapterDelegate(Class<W> actionClass, MenuTag menuTag) {
        mClass = actionClass;
        mMenuTag = menuTag;
    }

    @Override
    public final boolean isForViewType(@NonNull List<EnetAction> items, int position) {
        EnetAction action = items.get(position);
        // The action's class must be mClass or a supertype of it; only then is the cast to W made
        // and the type check run.
        return action.getClass().isAssignableFrom(mClass) && isAppropriateAction((W) action);
    }

    @Override
    public void onBindViewHolder(@NonNull List<EnetAction> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        final EnetAction action = items.get(position);
        // Unchecked cast: the detail must really be an A, or the subclass fails when it uses it.
        final A actionDetail = (A) action.getAction();
        final AutomationActionViewHolder holder = (AutomationActionViewHolder) viewHolder;

        // The menu button carries the tag so the click handler can tell normal actions from
        // deferred ones.
        holder.mMenu.setTag(mMenuTag);
        bindViewHolder(holder, (W) action, actionDetail);
    }

    protected abstract void bindViewHolder(AutomationActionViewHolder holder, W actionWrapper, A action);

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout comes from providesSecondAction, so a subclass must answer the same way every
        // time.
        @LayoutRes final int layout = getLayoutResourceId();
        final View view = inflater.inflate(layout, parent, false);
        return new AutomationActionViewHolder(view);
    }

    /**
     * Optional to implement
     *
     * @return whether or not this delegate implementation is appropriate for the given action
     */
    protected boolean isAppropriateAction(W action) {
        // Matches when the action's type is in the delegate's list; an empty list matches nothing.
        return getAppropriateActionTypes().contains(getTypeFromAction(action));
    }

    /**
     * Extract the action specific type from the action that is managed by this adapter delegate.
     *
     * @param action
     * @return action specific type
     */
    protected abstract T getTypeFromAction(W action);

    /**
     * @return the set of action types that can be handled by this implementation of an adapter delegate.
     */
    protected abstract List<T> getAppropriateActionTypes();

    /**
     * Override to use the combined layout for two actions.
     *
     * @return whether the delegate provides two actions instead of one
     */
    protected boolean providesSecondAction() {
        return false;
    }

    @LayoutRes
    private int getLayoutResourceId() {
        if (providesSecondAction()) {
            return R.layout.list_item_automation_combined_action;
        } else {
            return R.layout.list_item_automation_action;
        }
    }

    /**
     * Fields marked Nullable exist only in the combined two-action layout and stay null for the
     * single layout.
     */
    protected static class AutomationActionViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.layout_secondary)
        /* package */ RelativeLayout mLayoutSecondary;
        @BindView(R.id.icon)
        /* package */ ImageView mIcon;
        @Nullable
        @BindView(R.id.icon_secondary)
        /* package */ ImageView mIconSecondary;
        @BindView(R.id.action_item_menu_button)
        /* package */ View mMenu;
        @BindView(R.id.action_location)
        /* package */ TextView mSubtitle;
        @Nullable
        @BindView(R.id.action_location_secondary)
        /* package */ TextView mSubtitleSecondary;
        @BindView(R.id.action)
        /* package */ TextView mTitle;
        @Nullable
        @BindView(R.id.action_secondary)
        /* package */ TextView mTitleSecondary;

        public AutomationActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Stored on the menu button so its handler knows which list the action belongs to.
     */
    public enum MenuTag {
        ACTION_MENU,
        DEFERRED_ACTION_MENU
    }
}
