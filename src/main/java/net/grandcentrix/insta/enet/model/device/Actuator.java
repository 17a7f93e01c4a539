/*
 * Minimal contract shared by actuators: a display name and a uid.
 */
package net.grandcentrix.insta.enet.model.device;

public interface Actuator {

    String getName();

    String getUid();
}
