/*
 * Abstract logging sink; a subclass receives a level, a tag and message text.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Logging Client Interface spec
 */
public abstract class LoggingClient {

    public abstract void log(@NonNull LogLevel logLevel, @NonNull String tag, @NonNull String text);

}
