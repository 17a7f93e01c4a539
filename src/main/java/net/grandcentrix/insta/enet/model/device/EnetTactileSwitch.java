/*
 * Tactile switch variant of AbstractEnetSwitch with no own members.
 */
package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.Switch;

public class EnetTactileSwitch extends AbstractEnetSwitch {

    public EnetTactileSwitch(Switch aSwitch) {
        super(aSwitch);
    }
}
