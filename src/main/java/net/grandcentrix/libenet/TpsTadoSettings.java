/*
 * Holds default overlay settings: a required termination mode and an optional duration. The
 * constructor sets both once in final fields, and the getters return them unchanged while toString
 * prints them.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class TpsTadoSettings {
	final OverlayTerminationMode mDefaultOverlayTerminationMode;
	/**
	 * Boxed Integer so the duration can be absent; callers must null-check it before unboxing.
	 */
	final Integer mDefaultOverlayDuration;

	public TpsTadoSettings(@NonNull OverlayTerminationMode defaultOverlayTerminationMode,
			@Nullable Integer defaultOverlayDuration) {
		this.mDefaultOverlayTerminationMode = defaultOverlayTerminationMode;
		this.mDefaultOverlayDuration = defaultOverlayDuration;
	}

	public @NonNull
	OverlayTerminationMode getDefaultOverlayTerminationMode() {
		return this.mDefaultOverlayTerminationMode;
	}
	
	public @Nullable
	Integer getDefaultOverlayDuration() {
		return this.mDefaultOverlayDuration;
	}

	@Override
	public String toString() {
		return ("TpsTadoSettings{" + "mDefaultOverlayTerminationMode=" + this.mDefaultOverlayTerminationMode + "," + "mDefaultOverlayDuration=" + this.mDefaultOverlayDuration + "}");
	}
}
