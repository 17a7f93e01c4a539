/*
 * Shared base for extension switches: setting switchState stores the value and queues a call
 * through executeAsync that passes it to the wrapped device; no property subjects are exposed.
 */
package net.grandcentrix.insta.enet.model.device

import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject

import net.grandcentrix.libenet.DeviceType
import net.grandcentrix.libenet.ExtensionSwitch

open class AbstractEnetExtensionSwitch(private val deviceToWrap: ExtensionSwitch) : EnetDevice<ExtensionSwitch>(deviceToWrap, DeviceType.EXTENSION_SWITCH), SwitchableActuator {

    var switchState: Boolean? = null
        set(value) {
            field = value
            executeAsync(Action {
                // Null is stored but never sent.
                if (value != null) {
                    deviceToWrap.switchState(value)
                }
            })
        }

    override fun getPropertySubjects(): List<BehaviorSubject<*>> = emptyList()

    override fun createPropertySubjects() {
    }
}
