/*
 * Maps each app-side device class to the libenet DeviceType and subtype it stands for, so callers
 * can go from an EnetDevice subclass to the pair of values libenet works with. Each constant
 * stores a class, a DeviceType and a subtype enum value. valueOf(Class) scans the constants in
 * declaration order and returns the one whose class is identical, or null after a debug log.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.model.device.EnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetMarquee;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.device.EnetRockerSwitch;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.model.device.EnetShutter;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.libenet.BlindsSubtype;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.SwitchSubtype;

import timber.log.Timber;

public enum EnetDeviceType {
    /**
     * LIGHT, SWITCH, TACTILE_SWITCH and TACTILE_LIGHT all carry DeviceType.SWITCH and differ only
     * by SwitchSubtype, so the type and subtype together, not the type alone, identify a constant.
     */
    LIGHT(EnetLight.class,
            DeviceType.SWITCH,
            SwitchSubtype.LIGHT),
    /**
     * Constants whose DeviceType has no libenet subtype enum here carry EnetSubtype.NONE in the
     * subtype slot.
     */
    DIMMER(EnetDimmer.class,
            DeviceType.DIMMER,
            EnetSubtype.NONE),
    /**
     * BLINDS, SHUTTER and MARQUEE all map to DeviceType.BLINDS and are told apart only by their
     * BlindsSubtype.
     */
    BLINDS(EnetBlinds.class,
            DeviceType.BLINDS,
            BlindsSubtype.BLINDS),
    SHUTTER(EnetShutter.class,
            DeviceType.BLINDS,
            BlindsSubtype.SHUTTER),
    MARQUEE(EnetMarquee.class,
            DeviceType.BLINDS,
            BlindsSubtype.MARQUEE),
    SWITCH(EnetSwitch.class,
            DeviceType.SWITCH,
            SwitchSubtype.SWITCH),
    TACTILE_SWITCH(EnetTactileSwitch.class,
            DeviceType.SWITCH,
            SwitchSubtype.TACTILE_SWITCH),
    TACTILE_LIGHT(EnetTactileLight.class,
            DeviceType.SWITCH,
            SwitchSubtype.TACTILE_LIGHT),
    ENERGY_SENSOR(EnetEnergySensor.class,
            DeviceType.ENERGY_SENSOR,
            EnetSubtype.NONE),
    SCENE_SWITCH(EnetSceneSwitch.class,
            DeviceType.SCENE_SWITCH,
            EnetSubtype.NONE),
    BRIGHTNESS_SENSOR(EnetBrightnessSensor.class,
            DeviceType.BRIGHTNESS_SENSOR,
            EnetSubtype.NONE),
    ROCKER_SWITCH(EnetRockerSwitch.class,
            DeviceType.ROCKER_SWITCH,
            EnetSubtype.NONE),
    MOVEMENT_SENSOR(EnetMovementSensor.class,
            DeviceType.MOVEMENT_SENSOR,
            EnetSubtype.NONE),
    HEATER(EnetHeater.class,
            DeviceType.HEATER,
            EnetSubtype.NONE);

    private final Class<? extends EnetDevice> mClass;
    private final DeviceType mDeviceType;
    /**
     * Declared as raw Enum because it holds values of three different enum types (SwitchSubtype,
     * BlindsSubtype or EnetSubtype), so callers must check the runtime type before casting.
     */
    private final Enum mSubtype;

    /**
     * Classes are compared by identity, so a subclass of a listed device class matches nothing and
     * yields null. Each class appears in only one constant, so at most one can match; for example,
     * EnetHeater.class returns HEATER.
     */
    @Nullable
    public static EnetDeviceType valueOf(Class<? extends EnetDevice> deviceClass) {
        for (EnetDeviceType deviceType : values()) {
            if (deviceType.getDeviceClass() == deviceClass) {
                return deviceType;
            }
        }
        // The miss is logged only at debug level, so callers must handle the null result
        // themselves.
        Timber.d("Could not find a matching EnetDeviceType for class: %s",
                deviceClass);
        return null;
    }

    EnetDeviceType(Class<? extends EnetDevice> deviceClass,
                   DeviceType libenetDeviceType,
                   Enum subtype) {
        mClass = deviceClass;
        mDeviceType = libenetDeviceType;
        mSubtype = subtype;
    }

    public Class<? extends EnetDevice> getDeviceClass() {
        return mClass;
    }

    public DeviceType getLibenetDeviceType() {
        return mDeviceType;
    }

    public Enum getSubtype() {
        return mSubtype;
    }
}
