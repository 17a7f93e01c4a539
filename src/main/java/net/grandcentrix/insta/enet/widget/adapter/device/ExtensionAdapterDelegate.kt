/*
 * Lays out and drives a list row for an extension device that is shown in a neutral, unknown
 * state; subclasses supply the icon, the item type check and the command that switches the device.
 * Pressing on or off shows a waiting indicator with the chosen state, sends the command and starts
 * a four-second timer. When the timer fires on the main thread, the row returns to neutral, both
 * buttons are enabled again and the device's last execution status is shown. The holder keeps the
 * pending timer, so a bind can skip a busy row and recycling can cancel it.
 */
package net.grandcentrix.insta.enet.widget.adapter.device

import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button

import butterknife.BindView

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.model.device.EnetDevice
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus

/**
 * Base adapter delegate to display an extension device.
 */
abstract class ExtensionAdapterDelegate(mOnDeviceItemTouchListener: MixedDeviceAdapter.OnDeviceItemTouchListener) :
        EnetDeviceAdapterDelegate(mOnDeviceItemTouchListener) {

    abstract val mIconRes: Int

    class ExtensionViewHolder(itemView: View) : EnetDeviceAdapterDelegate.DeviceViewHolder(itemView) {
        @BindView(R.id.button_on)
        lateinit var mOnButton: Button

        @BindView(R.id.button_off)
        lateinit var mOffButton: Button

        /**
         * Holds the pending neutral timer. It is non-null and not disposed only between a button
         * press and the timer firing or the view being recycled.
         */
        var mDisposable: Disposable? = null

        /**
         * Text shown instead of the formatted unknown status while the row is neutral; when it is
         * null, the formatted string is used.
         */
        var mNeutralStatusText: CharSequence? = null
    }

    override fun onBindViewHolder(items: List<EnetDevice<*>>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ExtensionViewHolder
        val device = items[position]
        val isLocked = device.isLocked

        // Skip rebinding while a pending neutral action is running for this position
        if (holder.adapterPosition != position || holder.mDisposable == null || holder.mDisposable!!.isDisposed) {
            // A rebind for the same position with a live timer would reset the waiting indicator
            // and re-enable the pressed button early, so the full bind runs only when the position
            // differs or no timer is pending.
            holder.mIcon.setImageResource(mIconRes)
            holder.mName.text = device.name
            holder.itemView.tag = device.uid
            holder.mListItemClickContainer!!.setOnClickListener { mOnDeviceItemTouchListener.onDeviceItemClick(items[position]) }

            holder.mOnButton.isEnabled = true
            holder.mOnButton.isPressed = false
            holder.mOnButton.setOnClickListener {
                holder.showExecutionStatus(DeviceFunctionExecutionStatus.OK)

                turnOn(holder)
                switch(device, true)
                // An earlier timer is cancelled before a new one starts, so pressing on and then
                // off within four seconds restarts the full wait from the second press.
                holder.mDisposable?.dispose()
                holder.mDisposable = createNeutralAction(holder, device)

                // Only the pressed button is disabled; the other stays usable, and pressing it
                // restarts the timer.
                holder.mOnButton.isEnabled = false
            }
            holder.mOnButton.visibility = if (isLocked) View.GONE else View.VISIBLE

            holder.mOffButton.isEnabled = true
            holder.mOffButton.isPressed = false
            holder.mOffButton.setOnClickListener {
                holder.showExecutionStatus(DeviceFunctionExecutionStatus.OK)

                turnOff(holder)
                switch(device, false)
                holder.mDisposable?.dispose()
                holder.mDisposable = createNeutralAction(holder, device)

                holder.mOffButton.isEnabled = false
            }
            holder.mOffButton.visibility = if (isLocked) View.GONE else View.VISIBLE

            holder.showLockedIcon(isLocked)

            // A full bind always starts in the neutral state, with no waiting indicator, and then
            // shows the device's last recorded execution status.
            turnNeutral(holder)
            holder.showExecutionStatus(device.legacyDevice.lastExecutionStatus)
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        val holder = viewHolder as ExtensionViewHolder
        // Cancelling here stops a timer started for the previous item from updating this holder
        // after it is reused for another position.
        holder.mDisposable?.dispose()
        holder.mDisposable = null
    }

    protected abstract fun switch(device: EnetDevice<*>, isOn: Boolean)

    /**
     * Update the waiting indicator and the status text of the given holder.
     */
    private fun changeState(viewHolder: ExtensionViewHolder, isWaiting: Boolean, @StringRes statusStringRes: Int) {
        val context = viewHolder.itemView.context
        // For example, turnOn passes true with generic_action_on, so the indicator appears and the
        // status shows extension_status_format filled with the status label and the on text.
        if (isWaiting) {
            viewHolder.mWaiting!!.visibility = View.VISIBLE
            viewHolder.mStatus!!.text = buildStatusString(context, statusStringRes)
        } else {
            viewHolder.mWaiting!!.visibility = View.GONE
            if (viewHolder.mNeutralStatusText != null) {
                viewHolder.mStatus!!.text = viewHolder.mNeutralStatusText
            } else {
                viewHolder.mStatus!!.text = buildStatusString(context, statusStringRes)
            }
        }
    }

    /**
     * Set on state.
     */
    private fun turnOn(viewHolder: ExtensionViewHolder) {
        changeState(viewHolder, true, R.string.generic_action_on)
    }

    /**
     * Set off state.
     */
    private fun turnOff(viewHolder: ExtensionViewHolder) {
        changeState(viewHolder, true, R.string.generic_action_off)
    }

    /**
     * Set neutral state (State is unknown and although being asynchron changed).
     */
    private fun turnNeutral(viewHolder: ExtensionViewHolder) {
        changeState(viewHolder, false, R.string.extension_status_unknown)
    }

    private fun buildStatusString(context: Context, @StringRes status: Int): String {
        // The format string takes two arguments: the shared status label first, then the state
        // text.
        return context.getString(R.string.extension_status_format,
                context.getString(R.string.extension_status), context.getString(status))
    }

    /**
     * Create an action delayed by 4 seconds that will set the extension device to neutral state afterwards.
     */
    private fun createNeutralAction(holder: ExtensionViewHolder, device: EnetDevice<*>): Disposable {
        // The timer runs on the io scheduler, but its callback is delivered on the main thread
        // because it changes views.
        return Completable.timer(4000, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    turnNeutral(holder)
                    holder.mOffButton.setEnabled(true)
                    holder.mOnButton.setEnabled(true)
                    // Clearing the reference lets the next bind of this position run in full
                    // instead of being skipped.
                    holder.mDisposable = null
                    if (holder.mNeutralStatusText != null) {
                        holder.mStatus!!.text = holder.mNeutralStatusText
                    }
                    // If neutral we want to update the device with the latest information that we have about its status
                    holder.showExecutionStatus(device.legacyDevice.lastExecutionStatus)
                }, Consumer<Throwable> { obj -> obj.printStackTrace() })
    }
}
