/*
 * Holds a room reading as a type plus an integer and a float value, all fixed at construction.
 * toString prints all three, and the class name it prints is always RoomInfoValueBase, even for
 * subclass instances.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

public class RoomInfoValueBase {
    final RoomInfoValueType mType;
    final int mValue;
    final float mFloatValue;

    public RoomInfoValueBase(@NonNull RoomInfoValueType argType, int argValue, float argFloatValue) {
        mType = argType;
        mValue = argValue;
        mFloatValue = argFloatValue;
    }

    @NonNull
    public RoomInfoValueType getType() {
        return mType;
    }

    public int getValue() {
        return mValue;
    }

    public float getFloatValue() {
        return mFloatValue;
    }

    public String toString() {
        return "RoomInfoValueBase{" +
                "mType=" + mType + "," +
                "mValue=" + mValue + "," +
                "mFloatValue=" + mFloatValue +
                "}";
    }
}
