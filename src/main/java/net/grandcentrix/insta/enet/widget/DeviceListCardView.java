/*
 * A card that lists devices in a recycler list and turns item clicks, touches and long presses
 * into device action requests or item clicks. The action to request is read from the tapped view's
 * tags: each trigger type has its own tag key, and a click also checks the plain tag.
 * setItemListeners must be called before any item interaction, because both listener fields are
 * used without null checks. setDeviceList diffs the new list into the adapter and resubscribes to
 * the devices' change observables, so that later device changes refresh the list through a
 * debounced diff. Disabling the card drops action requests and rebinds every row with the
 * adapter's enabled state.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.widget.adapter.DeviceDiffUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.MixedDeviceAdapter;

import timber.log.Timber;

public class DeviceListCardView extends AbstractIconCardView<EnetDevice, MixedDeviceAdapter>
        implements RecyclerViewItemClickListener.OnItemTouchListener,
        RecyclerViewItemClickListener.OnItemLongPressListener {

    /**
     * Quiet period for the change debounce, so a burst of device changes less than 50 ms apart
     * causes a single refresh.
     */
    private static final long MIN_CHANGE_INTERVAL_MS = 50;

    @Inject
    DeviceFactory mDeviceFactory;

    private OnItemClickListener<EnetDevice> mItemClickListener;
    /**
     * The list passed to the last setDeviceList call; it is null before the first call.
     */
    private List<EnetDevice> mDeviceList;
    private DeviceActionRequestListener mDeviceActionListener;
    private Disposable mDeviceChangeSubscription;

    public DeviceListCardView(final Context context) {
        this(context, null);
    }

    public DeviceListCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceListCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration(final Context context) {
        return new ListCardItemDivider(context,
                R.dimen.list_card_divider_offset_devices,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider);
    }

    public List<EnetDevice> getItems() {
        return mListAdapter.getItems();
    }

    @Override
    public void onItemTouchEnded(final View source, final int position) {
        processDeviceActionTrigger(DeviceActionRequestListener.DeviceActionTrigger.TOUCH_ENDED,
                source, position);
    }

    @Override
    public void onItemTouchStarted(final View source, final int position) {
        processDeviceActionTrigger(DeviceActionRequestListener.DeviceActionTrigger.TOUCH_STARTED,
                source, position);
    }

    @Override
    public void onItemLongPressEnded(final View source, final int position) {
        processDeviceActionTrigger(DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_ENDED,
                source, position);
    }

    @Override
    public void onItemLongPressStarted(final View source, final int position) {
        processDeviceActionTrigger(DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_STARTED,
                source, position);
    }

    /**
     * Set list of new devices and update internal adapter.
     *
     * @param deviceList new list of devices
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    public final void setDeviceList(@NonNull final List<EnetDevice> deviceList) {
        // Resubscribes before the diff, so changes to the new devices are observed from now on.
        observeDeviceChanges(deviceList);
        DeviceDiffUtil.dispatchUpdatesAsync(mDeviceList, deviceList, mListAdapter);
        // The field is assigned only after the diff is dispatched, so the diff compares the old
        // list with the new one.
        mDeviceList = deviceList;
    }

    public void setItemListeners(final OnItemClickListener<EnetDevice> itemClickListener,
            final DeviceActionRequestListener deviceActionListener) {
        final RecyclerViewItemClickListener listener
                = new RecyclerViewItemClickListener(getContext(), this::onItemClick,
                this, this);
        mListView.addOnItemTouchListener(listener);
        mItemClickListener = itemClickListener;
        // The wrapper drops every request, including touch and long-press triggers, while the card
        // is disabled.
        mDeviceActionListener = (device, trigger, deviceAction) -> {
            if (isEnabled()) {
                deviceActionListener.onDeviceActionRequested(device, trigger, deviceAction);
            }
        };
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener<EnetDevice> listener) {
        // Item clicks must go through setItemListeners, which also wires the device action
        // listener.
        throw new UnsupportedOperationException("Use setItemListeners()");
    }

    @Override
    protected MixedDeviceAdapter createListAdapter() {
        // Injection happens here so that mDeviceFactory is set before the adapter is built from
        // it.
        App.component().inject(this);
        return new MixedDeviceAdapter(mDeviceFactory);
    }

    @Override
    @CallSuper
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends change observation; it resumes only on the next setDeviceList call,
        // because observeDeviceChanges is private and called only from there.
        if (mDeviceChangeSubscription != null && !mDeviceChangeSubscription.isDisposed()) {
            mDeviceChangeSubscription.dispose();
        }
    }

    void processDeviceActionTrigger(final DeviceActionRequestListener
            .DeviceActionTrigger trigger, final View source, final int position) {
        // Looks up the device before the enabled check, so position must be valid for the
        // adapter's items or get throws.
        final EnetDevice device = mListAdapter.getItems().get(position);
        if (!source.isEnabled()) {
            return;
        }
        // Each trigger reads its own tag key; views without a DeviceAction under that key ignore
        // the trigger.
        if (source.getTag(trigger.viewTagId) instanceof DeviceAction) {
            final DeviceAction deviceAction = (DeviceAction) source.getTag(trigger.viewTagId);
            mDeviceActionListener.onDeviceActionRequested(device, trigger, deviceAction);
        }
    }

    private void observeDeviceChanges(final List<EnetDevice> newDeviceList) {
        if (mDeviceChangeSubscription != null && !mDeviceChangeSubscription.isDisposed()) {
            mDeviceChangeSubscription.dispose();
        }

        final List<Observable<?>> observables = new ArrayList<>(newDeviceList.size());
        for (final EnetDevice device : newDeviceList) {
            observables.add(device.changeObservable());
        }

        // Change events from all devices are merged and debounced on the io scheduler. After each
        // quiet period, one diff is built between the list stored in mDeviceList at that moment
        // and this subscription's list, and the diff is dispatched to the adapter. An error is
        // printed and ends the subscription.
        mDeviceChangeSubscription = Observable.merge(observables)
                .subscribeOn(Schedulers.io())
                .debounce(MIN_CHANGE_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                .doOnNext(n -> Timber.v("Refreshing '%s' list due to changes.", mTitle.getText()))
                .flatMap(n -> DeviceDiffUtil.createDiffObservable(mDeviceList, newDeviceList))
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(r -> r.dispatchUpdatesTo(mListAdapter), Throwable::printStackTrace);

    }

    private void onItemClick(final View source, final int position) {
        if (!source.isEnabled()) {
            return;
        }
        final EnetDevice device = mListAdapter.getItems().get(position);
        final Object tag = extractClickDeviceAction(source);

        // A view with a DeviceAction tag requests that action; any other view reports a plain item
        // click.
        if (tag instanceof DeviceAction) {
            final DeviceAction deviceAction = (DeviceAction) tag;
            mDeviceActionListener.onDeviceActionRequested(device,
                    DeviceActionRequestListener.DeviceActionTrigger.CLICK, deviceAction);
        } else {
            mItemClickListener.onItemClick(source, device, position);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        mListAdapter.setEnabled(enabled);
        // Rebinds every row so the items pick up the new enabled state.
        mListAdapter.notifyDataSetChanged();
    }

    private static Object extractClickDeviceAction(final View source) {
        // A non-null plain tag wins, even when it is not a DeviceAction; the CLICK-specific tag is
        // read only when the plain tag is null.
        final Object tag = source.getTag();
        if (tag == null) {
            return source.getTag(DeviceActionRequestListener.DeviceActionTrigger.CLICK.viewTagId);
        } else {
            return tag;
        }
    }
}
