/*
 * Picks the concrete presenter for the device action stage. Metadata without a device type means a
 * single device: its uid is required, the device is looked up in the data manager, and the
 * device's runtime class selects the presenter. Metadata with a device type means a group at a
 * location: the location uid is required and the type selects a group presenter. Heaters in both
 * branches use two steps: while the action holder has no heater mode the mode picker is built, and
 * once a mode is set the termination picker is built instead. Unsupported cases throw
 * IllegalArgumentException.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import java.util.Locale;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public class DeviceActionPresenterFactoryImpl implements DeviceActionPresenterFactory {

    @Override
    public DeviceActionPresenter<DeviceActionView> createPresenter(final DataManager dataManager,
            final DeviceActionMetadata deviceActionMetaData, final ActionHolder actionHolder,
            final ActionFactory actionFactory, final ThirdPartySystemManager thirdPartySystemManager) {

        final EnetDeviceType enetDeviceType = deviceActionMetaData.getDeviceType();

        // A null device type is what selects the single-device path; a non-null type always takes
        // the group path and never reads the device uid.
        if (enetDeviceType == null) {
            final String deviceUid = deviceActionMetaData.getDeviceUid();
            if (deviceUid == null) {
                throw new IllegalArgumentException("Device uid must not be null!");
            }

            // If the lookup returns null, no instanceof check below matches, and the call ends in
            // the unsupported-device exception.
            final EnetDevice enetDevice = dataManager.getDeviceByUid(deviceUid, deviceActionMetaData.getLibDeviceType
                    ());

            // Only blinds that are also EnetBlinds get the full blinds presenter; any other
            // AbstractEnetBlinds gets the markee and shutter presenter.
            if (enetDevice instanceof AbstractEnetBlinds) {
                if (enetDevice instanceof EnetBlinds) {
                    return new BlindsActionPresenter(dataManager,
                            (EnetBlinds) enetDevice, actionHolder, actionFactory);
                } else {
                    return new MarkeeAndShutterActionPresenter(dataManager, (AbstractEnetBlinds) enetDevice,
                            actionHolder, actionFactory);
                }
            } else if (enetDevice instanceof EnetDimmer) {
                return new DimmerActionPresenter(dataManager,
                        (EnetDimmer) enetDevice, actionHolder, actionFactory);
            } else if (enetDevice instanceof EnetLight) {
                return new LightActionPresenter(dataManager,
                        (EnetLight) enetDevice, actionHolder, actionFactory);
            } else if (enetDevice instanceof EnetHeater) {

                final EnetHeater enetHeater = (EnetHeater) enetDevice;

                // The heater mode in the holder marks the second step: null builds the mode
                // picker, and any set mode builds the termination picker, which also receives the
                // third-party system manager.
                if (actionHolder.getHeaterMode() == null) {
                    return new HeaterModeActionPresenter(dataManager,
                            enetHeater, actionHolder, actionFactory);
                } else {
                    return new HeaterTerminationActionPresenter(dataManager,
                            enetHeater, actionHolder, actionFactory, thirdPartySystemManager);
                }
            } else if (enetDevice instanceof EnetSwitch) {
                return new SwitchActionPresenter(dataManager,
                        (EnetSwitch) enetDevice, actionHolder, actionFactory);
            } else if (enetDevice instanceof EnetTactileLight) {
                return new TactileLightPresenter(dataManager,
                        (EnetTactileLight) enetDevice, actionHolder, actionFactory);
            } else if (enetDevice instanceof EnetTactileSwitch) {
                return new TactileSwitchPresenter(dataManager, (EnetTactileSwitch)
                        enetDevice, actionHolder, actionFactory);
            } else {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Creating device action is not supported " +
                        "for %s", enetDevice));
            }
        } else {
            final String locationUid = deviceActionMetaData.getLocationUid();
            if (locationUid == null) {
                throw new IllegalArgumentException("Location uid must not be null!");
            }

            // Blinds are matched through the libenet type, so any EnetDeviceType that maps to
            // DeviceType.BLINDS gets the blinds group presenter; lights and dimmers share the
            // light group presenter.
            if (enetDeviceType.getLibenetDeviceType() == DeviceType.BLINDS) {
                return new BlindsGroupActionPresenter(dataManager, locationUid,
                        actionHolder, actionFactory);
            } else if (enetDeviceType == EnetDeviceType.LIGHT || enetDeviceType == EnetDeviceType.DIMMER) {
                return new LightGroupActionPresenter(dataManager, locationUid,
                        actionHolder, actionFactory);
            } else if (enetDeviceType == EnetDeviceType.HEATER) {
                if (actionHolder.getHeaterMode() == null) {
                    return new HeaterModeActionPresenter(dataManager, actionHolder,
                            actionFactory);
                } else {
                    // Only the termination step needs the location, to read its group heating
                    // temperature range and step size; an unknown uid fails here rather than
                    // inside the presenter.
                    final Location location = dataManager.getLocationByUid(locationUid);
                    if (location == null) {
                        throw new IllegalArgumentException("Invalid location uid.");
                    }

                    return new HeaterTerminationActionPresenter(dataManager, locationUid,
                            location.getGroupHeatingTemperatureRange(), location.getGroupHeatingTemperatureStepSize()
                            , actionHolder, actionFactory, thirdPartySystemManager);
                }
            } else {
                // Any type whose libenet type is not blinds and that is not light, dimmer or
                // heater ends here.
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Cannot create a " +
                                "DeviceActionPresenter from ActionMetaData#getDeviceType: %s!",
                        enetDeviceType));
            }
        }
    }
}
