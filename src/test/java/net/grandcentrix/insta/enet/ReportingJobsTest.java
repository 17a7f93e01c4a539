/*
 * Tests of crash reporting. An uncaught exception on a new thread must leave a .stacktrace file
 * and a .description file with the same base name in the app's files directory. The description
 * must carry build info and the tail of the log. The first test also records every URI the default
 * ProxySelector is asked about during login and crash, and then requires each host to be a
 * loopback address.
 */
package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReportingJobsTest extends AppTestBase {

    /**
     * A crash leaves a report on the phone with the build and the recent log, in which the
     * screens' lifecycle is logged; nothing goes to another host.
     */
    @Test
    public void aCrashIsReportedWithTheRecentLog() throws Exception {
        final List<URI> requested = new ArrayList<>();
        final ProxySelector selector = ProxySelector.getDefault();
        // The wrapper records every URI that a connection asks the selector about and still hands
        // it to the old selector, so connections behave as before.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                requested.add(uri);
                return selector.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            loginAs(USER, USER_PASSWORD);
            crash("crash for the report");
        } finally {
            // Restored in finally, so later tests never see the recording selector.
            ProxySelector.setDefault(selector);
        }
        final String report = report("crash for the report");
        assertTrue(report.contains("BuildConfig.APPLICATION_ID: de.insta.enet.smarthome"));
        assertTrue(report.contains("Lifecycle HomeActivity onActivityResumed finishing: false"));
        for (URI uri : requested) {
            // Each host is resolved; only loopback addresses pass, so contact with any other host
            // fails the test.
            assertTrue(uri.toString(), InetAddress.getByName(uri.getHost()).isLoopbackAddress());
        }
    }

    /** The report keeps the latest 300,000 characters of the log at most. */
    @Test
    public void theReportKeepsOnlyTheLatestLog() throws Exception {
        launch();
        final char[] filler = new char[999];
        java.util.Arrays.fill(filler, 'x');
        for (int i = 0; i < 400; i++) {
            Timber.tag("Filler").i("%d %s", i, new String(filler));
        }
        crash("crash after a long log");
        final String report = report("crash after a long log");
        assertTrue(report.contains("Filler 399 x"));
        assertFalse(report.contains("Filler 1 x"));
        // The 1,000 characters of slack cover the description's other content besides the log.
        assertTrue(report.length() < 300000 + 1000);
    }

    private static void crash(String message) throws InterruptedException {
        // The exception leaves the thread uncaught, so the thread's uncaught exception handler
        // runs before join returns.
        final Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
    }

    /** The description of the one crash report whose stack trace holds the message. */
    private static String report(String message) throws IOException {
        final File dir = RuntimeEnvironment.getApplication().getFilesDir();
        final List<String> reports = new ArrayList<>();
        // A stack trace holding the message is paired with the .description file of the same base
        // name. Exactly one match is required, so a second report with the same message also
        // fails.
        for (File stackTrace : dir.listFiles((d, name) -> name.endsWith(".stacktrace"))) {
            if (read(stackTrace).contains(message)) {
                reports.add(read(new File(dir, stackTrace.getName().replace(".stacktrace", ".description"))));
            }
        }
        assertEquals(1, reports.size());
        return reports.get(0);
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
