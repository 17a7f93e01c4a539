/*
 * Generic view of a result: its code plus its value as an object.
 */
package net.grandcentrix.libenet;

public interface LibenetResult<V> {

    ResultCode getResultCode();

    V getObjectValue();
}
