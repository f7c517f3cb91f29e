/*
 * Robolectric tests of the app's start-up path, run against a MockWebServer that plays the config
 * endpoint. setUp starts the server, points the "config.server" system property at it and puts
 * every AdConfig static back to fixed values; tearDown clears the property and stops the server.
 * Each test queues the reply or replies, drives the start through AppHost.start() or by building
 * LauncherActivity or StartActivity, and then checks the recorded request and the AdConfig values
 * that result. AdConfig is static and survives between tests, so the reset in setUp keeps one
 * test's config from leaking into the next.
 */
package menu.cook.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import menu.cook.two.activty.LauncherActivity;
import menu.cook.two.activty.StartActivity;
import menu.cook.two.ad.AdConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A JSON fragment with no braces and a trailing comma, meant to be spliced inside "obj". The
     * assertions that follow tie appName to the platform and huawei, vivo, xiaomi and oppo to the
     * banner, splash, interstitial and video slots.
     */
    private static final String SLOTS = "\"appName\":\"2\",\"huawei\":\"b1\",\"vivo\":\"s1\",\"xiaomi\":\"i1\",\"oppo\":\"v1\",\"three\":\"\",";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("config.server", server.url("/").toString());
        // Platform "1" with an empty banner slot is the first-start state;
        // laterStartAsksByPlatform sets platform and banner to reach the other branch.
        AdConfig.adDisabled = false;
        AdConfig.setPlatform("1");
        AdConfig.setBannerSlotId("");
        AdConfig.setSplashSlotId("");
        AdConfig.setInterstitialSlotId("");
        AdConfig.setVideoSlotId("");
        AdConfig.adType = 0;
        AdConfig.adInterval = 8;
        AdConfig.adLimit = 6;
        AdConfig.shownCount = AdConfig.clickCount = 0;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("config.server");
        server.shutdown();
    }

    /**
     * MockWebServer gives null when no request arrives within 5 seconds, so a missing request
     * shows up as a NullPointerException in the caller.
     */
    private RecordedRequest request() throws Exception {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /**
     * Queues exactly one reply, starts from LauncherActivity, requires that MainActivity follows,
     * and returns the form body that was posted, such as "key=2".
     */
    private String launch(String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(AppHost.next(15000) instanceof MainActivity);
        return request().getBody().readUtf8();
    }

    // The start through Start/LauncherActivity posts the app key as a form and applies the served config.
    @Test
    public void startAppliesServedConfig() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{" + SLOTS
                + "\"status\":\"1\",\"meizu\":\"5\",\"baidu\":\"2\",\"wandoujia\":\"\"},\"closeAd\":0,\"vacation\":1}"));
        assertTrue(AppHost.start() instanceof MainActivity);
        RecordedRequest post = request();
        assertEquals("POST /api/queryConfigByKey", post.getMethod() + " " + post.getPath());
        assertTrue(post.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        // On a first start the key is the app's package name; a later start sends the platform
        // instead, as the test at 113 shows.
        assertEquals("key=com.caipu.meish", post.getBody().readUtf8());
        assertEquals("2", AdConfig.getPlatform());
        assertEquals("b1 s1 i1 v1", AdConfig.getBannerSlotId() + " " + AdConfig.getSplashSlotId() + " "
                + AdConfig.getInterstitialSlotId() + " " + AdConfig.getVideoSlotId());
        // Status "1", meizu "5" and baidu "2" become adType 1, adInterval 5 and adLimit 2,
        // replacing the 0, 8 and 6 set in setUp.
        assertEquals("1 5 2", AdConfig.adType + " " + AdConfig.adInterval + " " + AdConfig.adLimit);
        assertFalse(AdConfig.adDisabled);
    }

    // With the server failing, the start makes three tries, then reaches MainActivity with ads off.
    @Test
    public void startWithoutServerTriesThriceThenTurnsAdsOff() throws Exception {
        // Four failures are queued but only three are requested, so a fourth try would push the
        // count to 4 and fail the test.
        for (int i = 0; i < 4; i++) server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(AppHost.start() instanceof MainActivity);
        assertEquals(3, server.getRequestCount());
        assertTrue(AdConfig.adDisabled);
    }

    // First start: wandoujia "2" overrides vacation and meizu/baidu.
    @Test
    public void wandoujiaOverridesPacing() throws Exception {
        launch("{\"code\":200,\"obj\":{" + SLOTS
                + "\"status\":\"1\",\"meizu\":\"5\",\"baidu\":\"2\",\"wandoujia\":\"2\"},\"closeAd\":0,\"vacation\":1}");
        // With wandoujia "2", the meizu "5" and baidu "2" in the same reply give way: interval and
        // limit are both 1, while adType still follows status "1".
        assertEquals("2 1 1", AdConfig.adType + " " + AdConfig.adInterval + " " + AdConfig.adLimit);
        assertFalse(AdConfig.adDisabled);
    }

    // Later start (platform and banner known): asks by platform; status 0 + channel 1.1 and closeAd rule adDisabled.
    @Test
    public void laterStartAsksByPlatform() throws Exception {
        AdConfig.setPlatform("2");
        AdConfig.setBannerSlotId("b1");
        assertEquals("key=2", launch("{\"code\":200,\"obj\":{\"status\":\"0\",\"huawei\":\"1.1\"},\"closeAd\":0,\"vacation\":1}"));
        assertTrue(AdConfig.adDisabled);
        // This reply holds neither meizu nor baidu, yet the pacing changes from setUp's 8 and 6 to
        // 10 and 8.
        assertEquals("0 10 8", AdConfig.adType + " " + AdConfig.adInterval + " " + AdConfig.adLimit);
        // A reply with code 500 leaves adDisabled to closeAd alone: 0 turns ads on and 1 turns
        // them off.
        launch("{\"code\":500,\"closeAd\":0}");
        assertFalse(AdConfig.adDisabled);
        launch("{\"code\":500,\"closeAd\":1}");
        assertTrue(AdConfig.adDisabled);
    }

    // Later start with a splash slot: StartActivity shows the splash, and only after it opens LauncherActivity.
    @Test
    public void laterStartShowsSplashFirst() throws Exception {
        AdConfig.setPlatform("2");
        AdConfig.setBannerSlotId("b1");
        AdConfig.setSplashSlotId("s1");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"status\":\"1\"},\"closeAd\":0,\"vacation\":0}"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Running the due tasks on the main looper lets the splash show, but the splash's delayed
        // end has not come yet, so nothing has been started at 132.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) start.findViewById(android.R.id.content)).getChildCount());
        assertNull(shadowOf(start).peekNextStartedActivity());
        // The launcher opens only after the splash ends, and the config request with key=2 is made
        // after that.
        assertTrue(AppHost.next(15000) instanceof LauncherActivity);
        assertTrue(AppHost.next(15000) instanceof MainActivity);
        assertEquals("key=2", request().getBody().readUtf8());
    }

    /** The ad network has no splash ad to give. */
    @Implements(TTAdNative.class)
    public static class ShadowNoSplash {
        @Implementation
        public void loadSplashAd(AdSlot slot, TTAdNative.SplashAdListener listener, int timeout) {
            listener.onError(20001, "no ad");
        }
    }

    // Later start whose splash fails to load: StartActivity still opens LauncherActivity.
    @Test
    @Config(shadows = ShadowNoSplash.class, instrumentedPackages = "com.bytedance.sdk.openadsdk")
    public void laterStartGoesOnWhenSplashFails() throws Exception {
        AdConfig.setPlatform("2");
        AdConfig.setBannerSlotId("b1");
        AdConfig.setSplashSlotId("s1");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"status\":\"1\"},\"closeAd\":0,\"vacation\":0}"));
        // The shadow only takes effect because @Config instruments com.bytedance.sdk.openadsdk; by
        // default Robolectric shadows only Android's own classes.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(AppHost.next(15000) instanceof LauncherActivity);
    }
}
