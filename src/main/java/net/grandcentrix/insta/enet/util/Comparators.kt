/*
 * Orders devices for display by a fixed ranking of device classes, then case-insensitively by name
 * within the same class. The type comparator ranks each device by the position of its exact
 * runtime class in typeOrder. The combined comparator uses that rank first and falls back to the
 * name comparator only on a tie.
 */
package net.grandcentrix.insta.enet.util

import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor
import net.grandcentrix.insta.enet.model.device.EnetDevice
import net.grandcentrix.insta.enet.model.device.EnetDimmer
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor
import net.grandcentrix.insta.enet.model.device.EnetExtensionDimmer
import net.grandcentrix.insta.enet.model.device.EnetExtensionLight
import net.grandcentrix.insta.enet.model.device.EnetExtensionSwitch
import net.grandcentrix.insta.enet.model.device.EnetLight
import net.grandcentrix.insta.enet.model.device.EnetSwitch
import net.grandcentrix.insta.enet.model.device.EnetTactileLight
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch

/**
 * Position in this list is the sort rank, so lights come first and sensors last; a class not
 * listed gets index -1 and sorts before all listed ones.
 */
private val typeOrder = listOf<Class<out EnetDevice<*>>>(
        EnetLight::class.java,
        EnetExtensionLight::class.java,
        EnetTactileLight::class.java,
        EnetDimmer::class.java,
        EnetExtensionDimmer::class.java,
        EnetSwitch::class.java,
        EnetTactileSwitch::class.java,
        EnetExtensionSwitch::class.java,
        EnetEnergySensor::class.java,
        EnetBrightnessSensor::class.java
)

val defaultDeviceNameComparator: Comparator<EnetDevice<*>> = Comparator { d1, d2 ->
    d1.name.compareTo(other = d2.name, ignoreCase = true)
}

/**
 * Matches the exact class via javaClass, so a subclass of a listed type is treated as unlisted
 * (rank -1).
 */
val defaultDeviceTypeComparator: Comparator<EnetDevice<*>> = Comparator { d1, d2 ->
    typeOrder.indexOf(d1.javaClass).compareTo(typeOrder.indexOf(d2.javaClass))
}

val defaultDeviceComparator: Comparator<EnetDevice<*>> = Comparator { d1, d2 ->
    val typeComparison = defaultDeviceTypeComparator.compare(d1, d2)
    // Equal type rank, for example two EnetDimmer devices, falls through to the case-insensitive
    // name order, so "kitchen" and "Kitchen" compare as 0.
    if (typeComparison == 0) {
        defaultDeviceNameComparator.compare(d1, d2)
    } else {
        typeComparison
    }
}
