/*
 * Keeps formatted log lines in an in-memory buffer capped near 300,000 characters, dropping the
 * oldest text when the buffer grows past the cap. writeLogToFile copies the buffer into a file in
 * the cache directory. readLogFromFile later returns that file's contents and deletes the file, so
 * each saved log is read at most once. File errors are swallowed in both directions.
 */
package net.grandcentrix.insta.enet.util.hockey;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

import timber.log.Timber;

/**
 * Timber logging tree that keeps recent log lines in memory so they can be written to a file
 * and attached to crash reports.
 */
public final class HockeyLoggingTree extends Timber.DebugTree {

    private static final String LOG_FILENAME = "logfile.log";
    private static final int MAX_LOG_LENGTH_CHARS = 300000;
    private static final int MIN_TRIM_SIZE = 30000;
    private static final int MAX_TAG_LENGTH = 15;
    /**
     * Becomes "%s %1s %15s %s", so tags are padded to a 15-character column. sanitizeTag cuts
     * longer tags, which keeps the column a fixed width.
     */
    private static final String LOG_FORMAT = "%s %1s %Xs %s".replaceFirst("X", String.valueOf(MAX_TAG_LENGTH));
    private static final DateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    /**
     * StringBuffer is synchronized, so appends and trims from different logging threads do not
     * interleave within one call.
     */
    private final StringBuffer mLogs = new StringBuffer(MAX_LOG_LENGTH_CHARS);
    private final File mOutputDir;

    public HockeyLoggingTree(final Context context) {
        mOutputDir = context.getCacheDir();
    }

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
        final String time = mTimeFormat.format(new Date());
        final String level = priorityToString(priority);
        final String cleanedTag = sanitizeTag(tag);
        // Each line is "time level tag message" followed by a newline. Trimming runs after every
        // append.
        mLogs.append(formatMessage(time, level, cleanedTag, message)).append("\n");
        trimLogToSize();
    }

    String readLogFromFile() {
        String result = "";
        final File file = getLogFile();
        if (file.exists()) {
            // The \A delimiter makes the whole file a single token. An empty file makes next()
            // throw, which is caught, so an empty string is returned.
            try (Scanner s = new Scanner(new FileInputStream(file)).useDelimiter("\\A")) {
                result = s.next();
            } catch (Throwable t) {
            // swallowing this throwable, as this is used within crash reporting,
            // so it is not a real problem if there isn't a log for some reason
            } finally {
                // delete file after reading its contents
                deleteLog();
            }
        }
        return result;
    }

    void writeLogToFile() {
        final File file = getLogFile();
        // FileWriter truncates any existing file, so only the current buffer is stored.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(mLogs.toString());
        } catch (Throwable ignore) {
            // intentionally empty
        }
    }

    private void deleteLog() {
        try {
            getLogFile().delete();
        } catch (Throwable ignore) {
            // intentionally empty
        }
    }

    private String formatMessage(final String time, final String level, final String tag, final String message) {
        return String.format(Locale.ROOT, LOG_FORMAT, time, level, tag, message);
    }

    private File getLogFile() {
        return new File(mOutputDir, LOG_FILENAME);
    }

    private String sanitizeTag(final String tag) {
        // Tags longer than 15 characters are truncated, for example a 20-character tag keeps its
        // first 15 characters.
        if (tag.length() > MAX_TAG_LENGTH) {
            return tag.substring(0, MAX_TAG_LENGTH);
        } else {
            return tag;
        }
    }

    private void trimLogToSize() {
        final int difToMaxSize = mLogs.length() - MAX_LOG_LENGTH_CHARS;
        if (difToMaxSize > 0) {
            // At length 300,050 the excess is 50, but 30,000 characters are cut, leaving 270,050.
            // One 40,000-character excess cuts exactly 40,000. Cuts are made by character count
            // and can split a line.
            final int trimSize = Math.max(MIN_TRIM_SIZE, difToMaxSize); // trim at least MIN_TRIM_SIZE to not have to trim all the time
            mLogs.replace(0, trimSize, "");
        }
    }

    /**
     * Maps Android log priorities to one letter; unknown values become "?".
     */
    private static String priorityToString(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                return "?";
        }
    }
}
