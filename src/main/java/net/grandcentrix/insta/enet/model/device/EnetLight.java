/*
 * Light variant of AbstractEnetSwitch, adding nothing of its own.
 */
package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.Switch;

public class EnetLight extends AbstractEnetSwitch {

    public EnetLight(Switch aSwitch) {
        super(aSwitch);
    }
}
