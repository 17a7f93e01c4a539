package net.grandcentrix.libenet;

/**
 * Log level used by the logging client
 */
public enum LogLevel { DEBUG, INFO, WARN, ERROR }
