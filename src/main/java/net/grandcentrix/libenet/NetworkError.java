/*
 * Network error categories; NO_ERROR comes first, so its ordinal is 0.
 */
package net.grandcentrix.libenet;

public enum NetworkError { NO_ERROR, NO_INTERNET_CONNECTION, TIMEOUT, INVALID_DATA, UNKNOWN_ERROR }
