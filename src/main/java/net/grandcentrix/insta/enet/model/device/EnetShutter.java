/*
 * Shutter variant of AbstractEnetBlinds, adding nothing of its own.
 */
package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.Blinds;

public class EnetShutter extends AbstractEnetBlinds {

    public EnetShutter(Blinds blinds) {
        super(blinds);
    }
}
