/*
 * Adds an optional heater mode to the base reading; unlike the base fields it is mutable, stays
 * null until setHeaterMode is called, and is not printed by the inherited toString.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class RoomInfoValue extends RoomInfoValueBase {
    private HeaterMode mHeaterMode;

    public RoomInfoValue(@NonNull RoomInfoValueType argType, int argValue, float argFloatValue) {
        super(argType, argValue, argFloatValue);
    }

    public void setHeaterMode(@Nullable HeaterMode heaterMode) {
        this.mHeaterMode = heaterMode;
    }

    @Nullable
    public HeaterMode getHeaterMode() {
        return mHeaterMode;
    }
}
