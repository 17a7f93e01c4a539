/*
 * Maps each library log level to the Timber call of the same severity and tags every message with
 * the tag the library passes in.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.NonNull;

import net.grandcentrix.libenet.LogLevel;
import net.grandcentrix.libenet.LoggingClient;

import timber.log.Timber;

/**
 * Hands the library's log output to Timber, under the library's tag.
 */
public class TimberLoggingClient extends LoggingClient {

    @Override
    public void log(@NonNull LogLevel logLevel, @NonNull String tag, @NonNull String text) {
        // If LogLevel has further values, they match no case and are not logged.
        switch (logLevel) {
            case DEBUG:
                Timber.tag(tag).d(text);
                break;
            case INFO:
                Timber.tag(tag).i(text);
                break;
            case WARN:
                Timber.tag(tag).w(text);
                break;
            case ERROR:
                Timber.tag(tag).e(text);
                break;
        }
    }
}
