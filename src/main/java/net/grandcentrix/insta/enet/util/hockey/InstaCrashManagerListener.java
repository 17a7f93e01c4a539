/*
 * Configures crash reporting so crashes upload automatically with up to 20 retries. Each report's
 * description is a fixed build-info block, a blank line, and the log that HockeyLoggingTree saved
 * to file. includeDeviceData triggers the save as a side effect, and getDescription reads and
 * deletes the saved file.
 */
package net.grandcentrix.insta.enet.util.hockey;

import net.hockeyapp.android.CrashManagerListener;

public class InstaCrashManagerListener extends CrashManagerListener {

    private final HockeyLoggingTree mHockeyLoggingTree;

    public InstaCrashManagerListener(final HockeyLoggingTree hockeyLoggingTree) {
        mHockeyLoggingTree = hockeyLoggingTree;
    }

    @Override
    public boolean shouldAutoUploadCrashes() {
        return true;
    }

    /**
     * Reading removes the log file, so a second call returns only the build info and an empty log.
     */
    @Override
    public String getDescription() {
        return createBuildInfo() + "\n" +
                "\n" +
                mHockeyLoggingTree.readLogFromFile();
    }

    @Override
    public boolean includeDeviceData() {
        // Writes the in-memory log to file before returning the superclass's device-data setting.
        mHockeyLoggingTree.writeLogToFile();
        return super.includeDeviceData();
    }

    @Override
    public int getMaxRetryAttempts() {
        return 20;
    }

    /**
     * Builds two sections, one for the app and one for libenet, each starting with a package-name
     * line and ending before a blank line.
     */
    private String createBuildInfo() {
        StringBuilder sb = new StringBuilder();
        // app and buildtype info
        sb.append("net.grandcentrix.insta.enet").append("\n");
        sb.append("BuildConfig.DEBUG: ").append(false).append("\n");
        sb.append("BuildConfig.APPLICATION_ID: ").append("de.insta.enet.smarthome").append("\n");
        sb.append("BuildConfig.VERSION_NAME: ").append("2.1.0-91").append("\n");
        sb.append("BuildConfig.VERSION_CODE: ").append(2010091).append("\n");
        sb.append("BuildConfig.BUILD_TYPE: ").append("release").append("\n");
        sb.append("\n");
        // libenet info
        sb.append("net.grandcentrix.libenet").append("\n");
        sb.append("BuildConfig.BUILD_TYPE: ").append("release").append("\n");
        sb.append("BuildConfig.DEBUG: ").append(false).append("\n");
        sb.append("BuildConfig.VERSION_NAME: ").append("").append("\n");

        return sb.toString();
    }

}
