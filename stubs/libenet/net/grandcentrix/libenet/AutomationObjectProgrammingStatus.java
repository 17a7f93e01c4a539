// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * Whether an automation object of a type may be programmed now.
 */
public enum AutomationObjectProgrammingStatus {
    OK,
    MAX_COUNT_REACHED,
    IBN_ACTIVE,
    NO_CONNECTION
}
