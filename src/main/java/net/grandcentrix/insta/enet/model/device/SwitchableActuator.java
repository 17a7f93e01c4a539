package net.grandcentrix.insta.enet.model.device;

/**
 * represents an ON/OFF actuator.
 */
public interface SwitchableActuator extends Actuator {
}
