// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * How an operand compares the device value with its reference value.
 */
public enum DeviceOperandCompareType {
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL,
    LESS_THAN,
    LESS_THAN_OR_EQUAL
}
