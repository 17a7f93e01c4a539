/*
 * Exercises the privacy statement gate, a PrivacyStatementActivity that appears over Home after
 * login. loginToHome fills in the real login form, takes the intent it started for Home, and
 * builds Home from that intent, so the gate shows up as Home's own next activity. Acceptance is
 * checked two ways. First, Home is cycled through pause, stop, restart and resume, and no new gate
 * may start. Second, a fresh PrivacyStatementManager over the same store is asked whether the
 * loaded statement, and a copy with a changed full text, count as accepted.
 */
package net.grandcentrix.insta.enet.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import net.grandcentrix.insta.enet.AppTestBase;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.fle.LoginActivity;

public class PrivacyJobsTest extends AppTestBase {

    /**
     * The statement shown over Home is read in full and accepted; Home then opens without
     * it, while a changed statement would be asked for again.
     */
    @Test
    public void acceptingThePrivacyStatement() {
        final ActivityController<HomeActivity> home = loginToHome();
        final PrivacyStatementActivity gate = next(PrivacyStatementActivity.class);
        assertTrue(page(gate).contains("<h2>Your data in this app</h2>"));
        click(gate, R.id.privacy_detail_link_textview);
        assertTrue(page(gate).contains("<h2>Privacy statement</h2>"));
        click(gate, R.id.accept_button);
        assertTrue(gate.isFinishing());

        home.pause().stop().restart().resume();
        assertNull(startedIntent());

        final Application app = RuntimeEnvironment.getApplication();
        final PrivacyStatementManager manager =
                new PrivacyStatementManager(new PrivacyStatementStore(app));
        final PrivacyStatement statement = manager.loadPrivacyStatement(app.getResources());
        assertTrue(manager.hasPrivacyStatementBeenAccepted(statement));
        // Appending one space creates a statement that differs only in its full text. Since that
        // copy counts as not accepted, acceptance is tied to the statement's content, not to a
        // single stored flag.
        assertFalse(manager.hasPrivacyStatementBeenAccepted(new PrivacyStatement(
                statement.getShortStatementRes(), statement.getFullStatementRes(),
                statement.getShortStatement(), statement.getFullStatement() + " ")));
    }

    /** The statement stays over Home, back does not close it, and it returns with Home. */
    @Test
    public void theStatementShowsUntilAccepted() {
        final ActivityController<HomeActivity> home = loginToHome();
        final PrivacyStatementActivity gate = next(PrivacyStatementActivity.class);
        // Back is pressed on the gate itself; because the gate does not finish, the user cannot
        // reach Home by dismissing it.
        gate.onBackPressed();
        assertFalse(gate.isFinishing());

        // Without acceptance, restarting Home must start the gate again; next(...) fails if it
        // does not appear.
        home.pause().stop().restart().resume();
        next(PrivacyStatementActivity.class);
    }

    /** Mail and phone links go to another app; a link to a bundled page shows it in place. */
    @Test
    public void statementLinksOpenAsTheirSchemeSays() {
        loginToHome();
        final PrivacyStatementActivity gate = next(PrivacyStatementActivity.class);
        final WebView webView = gate.findViewById(R.id.webview);
        for (String url : new String[] {"mailto:privacy@example.com", "tel:+4912345"}) {
            // This overload takes a WebResourceRequest rather than a string, so the request helper
            // supplies one. True means the client kept the link from the WebView.
            assertTrue(url, shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(url)));
            assertEquals(url, startedIntent().getDataString());
        }
        // A link to a bundled asset is also overridden, but instead of starting another app the
        // client loads that page into the same WebView. The page check and the null intent that
        // follow show this.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                request("file:///android_asset/dark/privacy.html")));
        assertTrue(page(gate).contains("<h2>Privacy statement</h2>"));
        assertNull(startedIntent());
    }

    private static ActivityController<HomeActivity> loginToHome() {
        launch();
        final LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, USER);
        type(login, R.id.password, USER_PASSWORD);
        click(login, R.id.login_button);
        final Intent[] intent = new Intent[1];
        // A lambda may capture only effectively final locals, so the intent is stored in a
        // one-element array. Taking it inside the wait matters: a second startedIntent call would
        // find the queue already empty.
        waitFor("Home", () -> (intent[0] = startedIntent()) != null);
        assertEquals(HomeActivity.class.getName(), intent[0].getComponent().getClassName());
        // setup drives Home through create, start and resume, so the gate Home starts on resume is
        // already waiting in the started-activity queue.
        return Robolectric.buildActivity(HomeActivity.class, intent[0]).setup();
    }

    private static String page(PrivacyStatementActivity gate) {
        // Returns the content of the most recent loadDataWithBaseURL call without waiting for a
        // new load.
        return shadowOf((WebView) gate.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    private static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds a minimal request: a top-level, user-initiated GET with no headers. Only getUrl
     * carries information from the test.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
