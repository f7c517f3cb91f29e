/*
 * Robolectric tests of the settings, feedback, privacy and quotes screens, built on RecipesTest's
 * static helpers. A custom WebView shadow keeps every script the privacy pages run, so the tests
 * can check how company and app names are filled in. Each test resets ad state, clears that script
 * log and opens MainActivity first.
 */
package menu.cook.two;

import static menu.cook.two.RecipesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.caipu.meish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import menu.cook.two.activty.AboutActivity;
import menu.cook.two.activty.FeedbackActivity;
import menu.cook.two.activty.PrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.ScriptLog.class)
public class SettingsTest {

    /** Keeps every script a web view is asked to run (ShadowWebView keeps only the last). */
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * Static, so it outlives each web view and each test; setUp clears it before every test.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // The super call keeps ShadowWebView's own record of the last script.
            super.evaluateJavascript(script, callback);
        }
    }

    private MainActivity main;

    @Before
    public void setUp() {
        reset();
        // Clearing here keeps scripts from an earlier test out of this one's checks.
        ScriptLog.scripts.clear();
        main = open(MainActivity.class, intent(MainActivity.class));
    }

    // The settings rows open feedback, privacy (0), agreement (1) and about (V1.1).
    @Test
    public void settingsRowsOpenPages() {
        // Page 4 of the main pager holds the settings rows.
        View settings = page(root(main), 4).getView();
        int[] rows = {R.id.feedback, R.id.layoutPrivacy, R.id.policy, R.id.about};
        Class<?>[] types = {FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class, AboutActivity.class};
        for (int i = 0; i < 4; i++) {
            tap(settings.findViewById(rows[i]));
            Intent in = started();
            assertEquals(types[i].getName(), in.getComponent().getClassName());
            // Privacy at index 1 expects type 0 and the agreement at index 2 expects type 1, hence
            // i - 1.
            if (i == 1 || i == 2) assertEquals(i - 1, in.getIntExtra("type", -1));
            // Only the about page is opened, to read the version text it shows.
            if (i == 3) assertEquals("V1.1", ((TextView) open(AboutActivity.class, in).findViewById(R.id.version)).getText().toString());
        }
    }

    // Submit shows 提交成功, clears both fields and closes.
    @Test
    public void feedbackSubmitConfirmsClearsAndCloses() {
        FeedbackActivity feedback = open(FeedbackActivity.class, intent(FeedbackActivity.class));
        EditText content = feedback.findViewById(R.id.etContent), contact = feedback.findViewById(R.id.etContent1);
        content.setText("太咸了");
        contact.setText("13800000000");
        tap(feedback.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertEquals("", contact.getText().toString());
        // isFinishing shows that finish was called on submit.
        assertTrue(feedback.isFinishing());
    }

    // Each privacy page loads its asset, then fills company and app names through the page's own functions.
    @Test
    public void privacyPagesLoadAssetsAndFillNames() throws Exception {
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        // Type n loads pages[n]: 0 is the privacy policy, 1 is the user agreement and 2 is
        // vip.html.
        for (int type = 0; type < 3; type++) {
            PrivacyActivity privacy = open(PrivacyActivity.class, intent(PrivacyActivity.class).putExtra("type", type));
            WebView web = privacy.findViewById(R.id.webView);
            String url = "file:///android_asset/" + pages[type];
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            // Scripts run while the page loaded are dropped, so the checks below see only what
            // onPageFinished triggers.
            ScriptLog.scripts.clear();
            // The shadow does not finish loading by itself, so the client's callback is called
            // directly.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            assertTrue(ScriptLog.scripts.contains("setCompany('" + privacy.getString(R.string.companyname) + "')"));
            assertTrue(ScriptLog.scripts.contains("textModify('" + privacy.getString(R.string.app_name) + "')"));
            String html = asset(privacy, pages[type]);
            // Each asset must load names.js and carry the company and appname elements that the
            // two functions fill.
            for (String part : new String[]{"<script src=\"names.js\">", "class=\"company\"", "class=\"appname\""}) {
                assertTrue(pages[type] + " lacks " + part, html.contains(part));
            }
            String script = asset(privacy, "names.js");
            assertTrue(script.contains("function setCompany") && script.contains("function textModify"));
        }
    }

    private static String asset(PrivacyActivity activity, String name) throws Exception {
        try (Scanner in = new Scanner(activity.getAssets().open(name), "UTF-8")) {
            // The \A delimiter matches only the start of input, so next() returns the whole stream
            // as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    // The 语录 tab shows its title over its list.
    @Test
    public void quotesTabShowsTitle() {
        // Page 3 of the main pager is the quotes tab.
        View quotes = page(root(main), 3).getView();
        assertEquals("语录", title(quotes));
        assertNotNull(quotes.findViewById(R.id.list));
    }
}
