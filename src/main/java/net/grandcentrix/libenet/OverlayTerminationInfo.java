/*
 * Value object for how an overlay terminates: a mode, an optional duration and an optional expiry
 * Date, compared field by field.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class OverlayTerminationInfo {
    /*package*/ final OverlayTerminationMode mMode;

    /*package*/ final Integer mDuration;

    /*package*/ final Date mExpiresOn;

    // Stores the caller's Date instance as is, so later changes to that Date alter equals and
    // hashCode.
    public OverlayTerminationInfo(
            @NonNull
            OverlayTerminationMode mode,
            @Nullable
            Integer duration,
            @Nullable
            Date expiresOn) {
        mMode = mode;
        mDuration = duration;
        mExpiresOn = expiresOn;
    }

    @NonNull
    public OverlayTerminationMode getMode() {
        return mMode;
    }

    @Nullable
    public Integer getDuration() {
        return mDuration;
    }

    @Nullable
    public Date getExpiresOn() {
        return mExpiresOn;
    }

    // The mode is compared by identity, which is correct for enum constants; duration and
    // expiresOn match when both are null or when equals holds, so null never equals a value.
    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof OverlayTerminationInfo)) {
            return false;
        }
        OverlayTerminationInfo other = (OverlayTerminationInfo) o;
        return this.mMode == other.mMode
                && ((this.mDuration == null && other.mDuration == null) || (this.mDuration != null && this.mDuration.equals(other.mDuration)))
                && ((this.mExpiresOn == null && other.mExpiresOn == null) || (this.mExpiresOn != null && this.mExpiresOn.equals(other.mExpiresOn)));
    }

    // Starts at 17 and folds in each field with factor 31, with null fields adding 0; with both
    // optional fields null the result is 506447 plus 961 times the mode's hash. A null mode makes
    // this throw NullPointerException.
    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = 31 * hashCode + mMode.hashCode();
        hashCode = 31 * hashCode + (mDuration == null ? 0 : mDuration.hashCode());
        hashCode = 31 * hashCode + (mExpiresOn != null ? mExpiresOn.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "OverlayTerminationInfo{"
                + "mMode=" + mMode
                + ",mDuration=" + mDuration
                + ",mExpiresOn=" + mExpiresOn
                + "}";
    }
}
