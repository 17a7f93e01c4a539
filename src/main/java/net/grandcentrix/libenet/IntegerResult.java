/*
 * Adapts the int result to LibenetResult by boxing the stored value, so getObjectValue never
 * returns null.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

public class IntegerResult extends IntegerResultBase implements LibenetResult<Integer> {

    public IntegerResult(@NonNull final ResultCode resultCode, int value) {
        super(resultCode, value);
    }

    @Override
    public Integer getObjectValue() {
        return super.getValue();
    }
}
