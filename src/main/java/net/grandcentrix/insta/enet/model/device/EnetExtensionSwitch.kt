/*
 * Extension switch that keeps its base class's switching behaviour unchanged.
 */
package net.grandcentrix.insta.enet.model.device

import net.grandcentrix.libenet.ExtensionSwitch

class EnetExtensionSwitch(deviceToWrap: ExtensionSwitch) : AbstractEnetExtensionSwitch(deviceToWrap)
