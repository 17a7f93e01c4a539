/*
 * Wraps an extension dimmer: switchState and dimValue each store the new value, then send it to
 * the wrapped device through executeAsync, skipping null; it exposes no property subjects.
 */
package net.grandcentrix.insta.enet.model.device

import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject

import net.grandcentrix.libenet.DeviceType
import net.grandcentrix.libenet.ExtensionDimmer
import net.grandcentrix.libenet.IntegerRange

class EnetExtensionDimmer(private val deviceToWrap: ExtensionDimmer) : EnetDevice<ExtensionDimmer>(deviceToWrap,
    DeviceType.EXTENSION_DIMMER
), DimmableActuator {

    var switchState: Boolean? = null
        set(value) {
            field = value
            executeAsync(Action {
                if (value != null) {
                    deviceToWrap.switchState(value)
                }
            })
        }

    var dimValue: Int? = null
        set(value) {
            field = value
            // The lambda captures this assignment's value, so each later assignment queues a
            // separate call.
            executeAsync(Action {
                if (value != null) {
                    deviceToWrap.dim(value)
                }
            })
        }

    override fun getPropertySubjects(): List<BehaviorSubject<*>> = emptyList()

    /**
     * Fixed range of 0 to 100, not read from the device.
     */
    override fun getDimRange(): IntegerRange {
        return IntegerRange(0, 100)
    }

    override fun createPropertySubjects() {
    }
}
