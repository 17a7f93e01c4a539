/*
 * Switch variant of AbstractEnetSwitch, adding nothing of its own.
 */
package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.Switch;

public class EnetSwitch extends AbstractEnetSwitch {

    public EnetSwitch(Switch aSwitch) {
        super(aSwitch);
    }
}
