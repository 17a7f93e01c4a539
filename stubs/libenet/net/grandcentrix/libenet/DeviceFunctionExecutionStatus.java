// Stand-in for the client library's enum DeviceFunctionExecutionStatus (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Outcome of the last function sent to a device.
 */
public enum DeviceFunctionExecutionStatus {
    OK,
    WAITING,
    FAILED
}
