// Stand-in for the client library's record IntegerRange (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Inclusive range of whole numbers. Immutable value.
 */
public final class IntegerRange {
    /*package*/ final int mMin;

    /*package*/ final int mMax;

    public IntegerRange(int min, int max) {
        this.mMin = min;
        this.mMax = max;
    }

    public int getMin() {
        return mMin;
    }

    public int getMax() {
        return mMax;
    }

    @Override
    public String toString() {
        return "IntegerRange{" +
                "mMin=" + mMin + "," +
                "mMax=" + mMax +
                "}";
    }
}
