/*
 * Marquee variant of AbstractEnetBlinds, adding nothing of its own.
 */
package net.grandcentrix.insta.enet.model.device;

import net.grandcentrix.libenet.Blinds;

public class EnetMarquee extends AbstractEnetBlinds {

    public EnetMarquee(Blinds blinds) {
        super(blinds);
    }
}
