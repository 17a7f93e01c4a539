/*
 * The value set by Conjunction.setType and read by getType, with two choices.
 */
package net.grandcentrix.libenet;

public enum ConjunctionType {
    AND,
    OR
}
