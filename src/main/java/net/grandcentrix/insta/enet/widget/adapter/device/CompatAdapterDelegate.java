package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.grandcentrix.insta.enet.rx.RxSubscriptionHandler;

/**
 * Base for delegates that tie Rx subscriptions to their views. Subclasses override the
 * three-argument onBindViewHolder rather than the payload variant.
 */
public abstract class CompatAdapterDelegate<T> extends AdapterDelegate<T>
        implements RxSubscriptionHandler.View {

    /**
     * One disposable container for each holder this delegate binds, so a detached holder disposes
     * only its own subscriptions.
     */
    private final Map<RecyclerView.ViewHolder, CompositeDisposable> mViewSubscriptions = new HashMap<>();

    /**
     * The holder being bound; the subscriptions added while it binds are its own.
     */
    private RecyclerView.ViewHolder mBindingViewHolder;

    /**
     * Subclasses may hide this field with their own flag, as EnetDeviceAdapterDelegate does, in
     * which case setEnabled there does not update this one.
     */
    protected boolean mIsEnabled = true;

    @Override
    protected void onBindViewHolder(@NonNull final T items, final int position,
                                    @NonNull final RecyclerView.ViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        // Default implementation just calls onBindViewHolder without the payloads.
        mBindingViewHolder = viewHolder;
        onBindViewHolder(items, position, viewHolder);
    }

    public void onBindViewHolder(@SuppressWarnings("unused") @NonNull final T items,
                                 @SuppressWarnings("unused") final int position,
                                 @NonNull final RecyclerView.ViewHolder viewHolder) {
        // Default implementation does nothing. Override this method in subclasses.
    }

    @Override
    public void addViewSubscriptions(final Disposable... subscriptions) {
        if (!mViewSubscriptions.containsKey(mBindingViewHolder)) {
            mViewSubscriptions.put(mBindingViewHolder, new CompositeDisposable());
        }
        mViewSubscriptions.get(mBindingViewHolder).addAll(subscriptions);
    }

    /**
     * Make sure that any {@link io.reactivex.Observable} subscribed to via {@link
     * #addViewSubscriptions(Disposable[])} are unsubscribed from when the delegate
     * is no longer in use.
     */
    @Override
    protected void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        final CompositeDisposable subscriptions = mViewSubscriptions.remove(holder);
        if (subscriptions != null) {
            subscriptions.dispose();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }
}
