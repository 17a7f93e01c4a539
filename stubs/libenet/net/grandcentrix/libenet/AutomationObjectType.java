// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * The kinds of automation objects stored on the server.
 */
public enum AutomationObjectType {
    SCENE,
    TIMER,
    CONJUNCTION
}
