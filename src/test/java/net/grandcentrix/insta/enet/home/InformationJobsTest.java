/*
 * Drives the app's information pages through Robolectric after a user login. The drawer's imprint
 * and privacy entries each open a WebViewActivity, and the test reads that page's HTML back from
 * the shadow WebView. It then asks the page's WebViewClient how it treats each URL scheme and
 * checks the licences screen row by row. A link sent to another app shows up as the next intent
 * the shadow application recorded as started. Each startedIntent call therefore consumes one
 * intent, and a null means nothing else was started. The fallback test feeds its own License list
 * straight into the presenter to reach cases the bundled list does not contain.
 */
package net.grandcentrix.insta.enet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.InfoTestBase;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.home.settings.LicensesActivity;
import net.grandcentrix.insta.enet.home.settings.LicensesPresenter;
import net.grandcentrix.insta.enet.home.settings.adapter.License;

public class InformationJobsTest extends InfoTestBase {

    /** The drawer's imprint and privacy entries show the bundled pages. */
    @Test
    public void imprintAndPrivacyPagesShowTheirText() {
        final HomeActivity home = loginAs(USER, USER_PASSWORD);
        drawerEntry(home, R.id.information_imprint);
        // Each drawer entry is followed by next(...), so the privacy page is checked in a second
        // WebViewActivity instance, not in the imprint's WebView.
        final WebViewActivity imprint = next(WebViewActivity.class);
        assertEquals("Imprint", imprint.getTitle().toString());
        assertTrue(page(imprint).contains("<h1>Imprint</h1>"));
        assertTrue(page(imprint).contains("<a href=\"mailto:info@example.com\">"));

        drawerEntry(home, R.id.information_privacy);
        final WebViewActivity privacy = next(WebViewActivity.class);
        assertEquals("Privacy", privacy.getTitle().toString());
        assertTrue(page(privacy).contains("<h2>Privacy statement</h2>"));
        assertTrue(page(privacy).contains("<a href=\"mailto:privacy@example.com\">"));
    }

    /** Web, mail and phone links go to another app; other links load in the page. */
    @Test
    public void pageLinksOpenAsTheirSchemeSays() {
        drawerEntry(loginAs(USER, USER_PASSWORD), R.id.information_imprint);
        final WebView webView = next(WebViewActivity.class).findViewById(R.id.webview);
        for (String url : Arrays.asList("https://example.com/", "http://example.com/",
                "mailto:info@example.com", "tel:+4912345")) {
            // True means the client handled the link instead of letting the WebView load it. The
            // intent taken right after must be an ACTION_VIEW carrying exactly that URL. Taking it
            // also removes it, so the next loop pass sees only its own intent.
            assertTrue(url, shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
            final Intent intent = startedIntent();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        // A file URL is left to the WebView, so the call returns false. The null check that
        // follows proves no other app was asked to open it, which only holds because the loop
        // already consumed every earlier intent.
        assertFalse(shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "file:///android_asset/licenses.json"));
        assertNull(startedIntent());
    }

    /** The licences list the bundled libraries; a source button opens the project's page. */
    @Test
    public void licencesListTheLibrariesAndOpenTheirSource() {
        drawerEntry(loginAs(USER, USER_PASSWORD), R.id.information_licences);
        final LicensesActivity licences = next(LicensesActivity.class);
        final View row = row(licences, "Timber");
        assertEquals("Apache License 2.0", text(row, R.id.license));
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", text(row, R.id.license_url));
        click(row.findViewById(R.id.btn_source_url));
        assertEquals("https://github.com/JakeWharton/timber", startedIntent().getDataString());
    }

    /**
     * An ignored licence is not listed; without a project page the source button opens the
     * licence text; without either it opens nothing.
     */
    @Test
    public void licenceSourceFallsBackToTheLicenceText() throws Exception {
        drawerEntry(loginAs(USER, USER_PASSWORD), R.id.information_licences);
        final LicensesActivity licences = next(LicensesActivity.class);
        // The presenter is kept in a private field of the activity's base class, so reflection
        // reaches it. onLicensesLoaded then replaces the list with three crafted entries: the
        // first flagged true in its last argument, the second with an empty project page, and the
        // third with neither a project page nor a licence URL.
        final java.lang.reflect.Field presenter =
                net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((LicensesPresenter) presenter.get(licences)).onLicensesLoaded(Arrays.asList(
                new License("a", "Hidden", "", "MIT", "https://a.example/LICENSE", "https://a.example", null, true),
                new License("b", "No page", "", "MIT", "https://b.example/LICENSE", "", null, false),
                new License("c", "Nothing", "", "MIT", "", "", null, false)));
        assertNull(row(licences, "Hidden"));
        // A row without a project page has no subtitle text at all: the value is null, not an
        // empty string.
        assertNull(text(row(licences, "No page"), R.id.subTitle));
        click(row(licences, "No page").findViewById(R.id.btn_source_url));
        assertEquals("https://b.example/LICENSE", startedIntent().getDataString());
        click(row(licences, "Nothing").findViewById(R.id.btn_source_url));
        assertNull(startedIntent());
    }

    private static String page(WebViewActivity activity) {
        final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The HTML arrives asynchronously, so the helper waits for the first loadDataWithBaseURL
        // call before asserting. The asset base URL lets relative links in the HTML resolve
        // against bundled files.
        waitFor("the page", () -> webView.getLastLoadDataWithBaseURL() != null);
        assertEquals("file:///android_asset/", webView.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("text/html", webView.getLastLoadDataWithBaseURL().mimeType);
        return webView.getLastLoadDataWithBaseURL().data;
    }

    /**
     * Removes and returns the oldest intent recorded as started, or null once none is left. Two
     * calls in a row therefore never return the same intent.
     */
    private static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the first row whose title equals name exactly, or null when none matches; the
     * hidden-licence check relies on that null. If a name occurred twice, only its first row would
     * be found.
     */
    private static View row(LicensesActivity licences, String name) {
        final List<View> rows = rows(licences.findViewById(R.id.recyclerview));
        for (View row : rows) {
            if (name.equals(text(row, R.id.title))) {
                return row;
            }
        }
        return null;
    }
}
