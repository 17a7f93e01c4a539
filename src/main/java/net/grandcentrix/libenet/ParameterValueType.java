/*
 * Kinds of value a parameter can hold, from boolean to enum.
 */
package net.grandcentrix.libenet;

public enum ParameterValueType { BOOL, INTEGER, DOUBLE, STRING, ENUM }
