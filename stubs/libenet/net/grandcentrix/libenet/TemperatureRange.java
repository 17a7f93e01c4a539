// Stand-in for the client library's record TemperatureRange (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Inclusive range of temperatures in degrees Celsius. Immutable value.
 */
public final class TemperatureRange {
    /*package*/ final float mMin;

    /*package*/ final float mMax;

    public TemperatureRange(float min, float max) {
        this.mMin = min;
        this.mMax = max;
    }

    public float getMin() {
        return mMin;
    }

    public float getMax() {
        return mMax;
    }

    @Override
    public String toString() {
        return "TemperatureRange{" +
                "mMin=" + mMin + "," +
                "mMax=" + mMax +
                "}";
    }
}
