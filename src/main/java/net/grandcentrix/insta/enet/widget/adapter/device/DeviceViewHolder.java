/*
 * Holds the views every device list row shares and switches their visibility by a device
 * function's last execution status. ButterKnife fills the fields in the constructor; fields marked
 * Nullable may be missing from a row's layout, and showExecutionStatus checks each of those before
 * touching it.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;

abstract class DeviceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    public ImageView mIcon;

    @Nullable
    @BindView(R.id.device_status)
    public TextView mStatus;

    @BindView(R.id.device_name)
    public TextView mName;

    @Nullable
    @BindView(R.id.device_locked_icon)
    public ImageView mLockedIcon;

    @Nullable
    @BindView(R.id.device_error)
    public TextView mDeviceError;

    @Nullable
    @BindView(R.id.waiting_progress)
    public ProgressBar mWaiting;

    public DeviceViewHolder(View itemView) {
        super(itemView);
        // Binding here, in the base constructor, fills both these fields and those declared by
        // subclass holders, so subclasses only need to call super.
        ButterKnife.bind(this, itemView);
    }

    public void showLockedIcon(boolean show) {
        mLockedIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * FAILED hides the status text and shows the error text; WAITING keeps the status text and
     * shows the progress bar; any other value, null included, shows only the status text.
     */
    protected void showExecutionStatus(final DeviceFunctionExecutionStatus executionStatus) {
        if (mStatus != null) {
            mStatus.setVisibility(executionStatus == DeviceFunctionExecutionStatus.FAILED ? View.GONE : View.VISIBLE);
        }
        if (mWaiting != null) {
            mWaiting.setVisibility(executionStatus == DeviceFunctionExecutionStatus.WAITING ? View.VISIBLE : View.GONE);
        }
        if (mDeviceError != null) {
            mDeviceError.setVisibility(executionStatus == DeviceFunctionExecutionStatus.FAILED ? View.VISIBLE : View.GONE);
        }
    }
}
