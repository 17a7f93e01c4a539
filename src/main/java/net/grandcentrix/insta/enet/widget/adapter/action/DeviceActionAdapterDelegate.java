package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.EnetDeviceAction;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

import timber.log.Timber;

/**
 * This is the adapter delegate for all the classes that display automation actions targeting a
 * device. This abstract delegate loads the device and then calls a bind method so that the
 * subclasses can enter the appropriate details.
 */
abstract class DeviceActionAdapterDelegate extends AutomationActionAdapterDelegate<EnetDeviceAction, DeviceAction, DeviceActionType> {

    private final DataManager mDataManager;

    DeviceActionAdapterDelegate(final DataManager dataManager, final MenuTag menuTag) {
        super(EnetDeviceAction.class, menuTag);
        mDataManager = dataManager;
    }

    /**
     * Final so every device action gets the same location and device subtitle before the subclass
     * fills in the rest.
     */
    @Override
    protected final void bindViewHolder(final AutomationActionViewHolder viewHolder, final EnetDeviceAction enetDeviceAction, final DeviceAction deviceAction) {
        final Device device = deviceAction.getDevice();

        // Stays empty when the action has no device, and the subtitles are then left untouched;
        // subclasses still get called with the empty name.
        String deviceName = "";

        if (device != null) {
            // Example: location "Kitchen" and device "Lamp" give "Kitchen, Lamp".
            deviceName = String.format("%s, %s", enetDeviceAction.getLocationName(), device.getName());

            viewHolder.mSubtitle.setText(deviceName);

            if (viewHolder.mSubtitleSecondary != null) {
                viewHolder.mSubtitleSecondary.setText(deviceName);
            }
        }

        bindDeviceAction(viewHolder, deviceAction, deviceName);
    }

    @Override
    protected final DeviceActionType getTypeFromAction(final EnetDeviceAction enetAction) {
        return enetAction.getAction().getType();
    }

    @Override
    protected boolean isAppropriateAction(final EnetDeviceAction action) {
        //noinspection SuspiciousMethodCalls
        if (getAppropriateActionTypes().contains(getTypeFromAction(action))) {
            final EnetDevice device = getEnetDevice(action.getAction());

            // An action whose device cannot be resolved is never claimed, whatever
            // isAppropriateDevice would say.
            if (device != null) {
                return isAppropriateDevice(device);
            }
        }

        return false;
    }

    /**
     * This method is called when the base class has finished loading the device of the action. The
     * implementation then inflates the action contents to the given view holder and sets the name
     * of the device.
     *
     * @param viewHolder  the view holder to inflate and fill with information
     * @param action      the action object which has all the details about the action
     * @param deviceLabel the device name
     */
    protected abstract void bindDeviceAction(AutomationActionViewHolder viewHolder, DeviceAction action, String deviceLabel);

    @Nullable
    <T extends EnetDevice> T getEnetDevice(final Class<T> clss, final DeviceAction deviceAction) {
        final EnetDevice device;
        final Device libenetDevice = deviceAction.getDevice();

        if (libenetDevice != null) {
            device = mDataManager.getDeviceByUid(libenetDevice.getUid(), deviceAction.getDeviceType());

            // A device of the wrong class is treated like a missing one.
            if (device != null && clss.isInstance(device)) {
                return clss.cast(device);
            } else {
                Timber.w("Could not find device with uid(%s) for action (%s)", libenetDevice, deviceAction);
            }
        }

        // Also reached after the not-found warning above, so a failed lookup logs two warnings.
        Timber.w("Action (%s) has no attached device!", deviceAction);

        return null;
    }

    /**
     * Override to implement custom requirements for device which the provided action uses.
     *
     * @param device attached to the action
     * @return if action with this device is valid
     */
    protected boolean isAppropriateDevice(final EnetDevice device) {
        // Default accepts any resolved device; subclasses narrow this.
        return true;
    }

    @Nullable
    private EnetDevice getEnetDevice(final DeviceAction deviceAction) {
        final Device libenetDevice = deviceAction.getDevice();

        if (libenetDevice != null) {
            // Unlike the typed overload, returns the lookup result without a class check, and null
            // passes straight through.
            return mDataManager.getDeviceByUid(libenetDevice.getUid(), deviceAction.getDeviceType());
        }

        Timber.w("Action (%s) has no attached device!", deviceAction);

        return null;
    }
}
