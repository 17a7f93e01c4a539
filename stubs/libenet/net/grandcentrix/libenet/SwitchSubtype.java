// Stand-in for the client library's enum SwitchSubtype (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Kinds of switching actuators.
 */
public enum SwitchSubtype {
    LIGHT,
    SWITCH,
    TACTILE_LIGHT,
    TACTILE_SWITCH
}
