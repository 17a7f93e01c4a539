/*
 * The outcome of a Conjunction add call: either the item was added or the capacity limit was
 * reached.
 */
package net.grandcentrix.libenet;

public enum ConjunctionActionResult {
    SUCCESS,
    MAX_COUNT_REACHED
}
