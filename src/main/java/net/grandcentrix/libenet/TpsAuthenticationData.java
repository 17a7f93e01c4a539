/*
 * Holds an authentication type together with optional name-and-password data. The constructor
 * stores both values once in final fields, and the getters and toString only read them back.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class TpsAuthenticationData {
	final TpsAuthenticationType mType;
	final TpsNamePasswordAuthenticationData mNamePassword;

	public TpsAuthenticationData(@NonNull TpsAuthenticationType type,
			@Nullable TpsNamePasswordAuthenticationData namePassword) {
		this.mType = type;
		// Stored without checks, so a null here is kept and returned by getNamePassword.
		this.mNamePassword = namePassword;
	}

	public @NonNull
	TpsAuthenticationType getType() {
		return this.mType;
	}
	
	public @Nullable
	TpsNamePasswordAuthenticationData getNamePassword() {
		return this.mNamePassword;
	}

	@Override
	public String toString() {
		return ("TpsAuthenticationData{" + "mType=" + this.mType + "," + "mNamePassword=" + this.mNamePassword + "}");
	}
}
