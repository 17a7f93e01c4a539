/*
 * Tactile light variant of AbstractEnetSwitch with no own members.
 */
package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.Switch;

public class EnetTactileLight extends AbstractEnetSwitch {

    public EnetTactileLight(Switch aSwitch) {
        super(aSwitch);
    }
}
