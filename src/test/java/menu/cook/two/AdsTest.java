/*
 * Robolectric tests of ad pacing. Each test resets the static AdConfig values and the shared
 * EventBus, then drives screens or AdManager directly. They count the AdCloseEvent and
 * AdDialogCloseEvent posts that reach this test object. The main looper's clock is moved forward
 * by hand, and 4000 ms is the wait each test gives a shown ad to close by itself. Played videos
 * are read back from the activities the application was asked to start.
 */
package menu.cook.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caipu.meish.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import menu.cook.two.activty.ArticleDetailActivity;
import menu.cook.two.activty.FeedbackActivity;
import menu.cook.two.activty.MoreActivity;
import menu.cook.two.activty.SimplePlayer;
import menu.cook.two.ad.AdActivity;
import menu.cook.two.ad.AdCloseEvent;
import menu.cook.two.ad.AdConfig;
import menu.cook.two.ad.AdDialogCloseEvent;
import menu.cook.two.ad.AdManager;
import menu.cook.two.entity.DataModel;
import menu.cook.two.entity.VideoModel;
import menu.cook.two.fragment.ShareFragment;
import menu.cook.two.fragment.Tab2Frament;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdManager ads = AdManager.getInstance();
    /**
     * Counters bumped by the two subscriber methods. They only move in tests that register this
     * object on the default bus.
     */
    private int closes, dialogs;

    @Before
    public void setUp() throws Exception {
        // Activities of earlier tests are never destroyed: drop their subscriptions from the shared EventBus.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        // Static state survives between tests in one JVM, so each value is set outright. Ads are
        // on with type 1, an ad is due every second request, at most two are shown, and both
        // counters start at zero.
        AdActivity.adOwnerName = null;
        AdConfig.adDisabled = false;
        AdConfig.setBannerSlotId("b1");
        AdConfig.setInterstitialSlotId("i1");
        AdConfig.setVideoSlotId("v1");
        AdConfig.adType = 1;
        AdConfig.adInterval = 2;
        AdConfig.adLimit = 2;
        AdConfig.shownCount = AdConfig.clickCount = 0;
    }

    @Subscribe
    public void onClose(AdCloseEvent event) {
        closes++;
    }

    @Subscribe
    public void onDialogClose(AdDialogCloseEvent event) {
        dialogs++;
    }

    /**
     * Moves the main looper's clock forward by millis and runs each task that falls due; idle(0)
     * runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Pops the next started activity, if any, checks that it is the player and returns the url it
     * was given as rawId. It returns null when nothing was started.
     */
    private String played() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return null;
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("rawId");
    }

    // Recipe list, feedback, recipe page and player each get a banner view in their containers.
    @Test
    public void adScreensGetBanners() throws Exception {
        // The recipe page needs a stored recipe, so this relies on the database holding at least
        // one DataModel row.
        Intent[] screens = {new Intent(app, MoreActivity.class).putExtra("type", 1),
                new Intent(app, FeedbackActivity.class),
                new Intent(app, ArticleDetailActivity.class).putExtra("type", 1)
                        .putExtra("model", LitePal.findAll(DataModel.class).get(0)),
                new Intent(app, SimplePlayer.class).putExtra("title", "t").putExtra("rawId", "http://127.0.0.1:9/v.mp4")};
        for (Intent screen : screens) {
            Class<? extends Activity> type = Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, screen).setup().get();
            idle(100);
            String name = type.getSimpleName();
            assertEquals(name, 1, ((ViewGroup) activity.findViewById(R.id.bannerView)).getChildCount());
            ViewGroup second = activity.findViewById(R.id.bannerView2);
            // bannerView2 must be absent from FeedbackActivity, so the lookup there yields null.
            // Every other screen must have it with exactly one child.
            assertEquals(name, type == FeedbackActivity.class ? null : 1, second == null ? null : second.getChildCount());
        }
    }

    // A video tap in tab 2: not due plays at once, due plays after the ad closes, ads off plays at once unasked.
    @Test
    public void videoTapPlaysAfterAdOrAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passing false switches pages without animation. The following idle lets tab 2 and its
        // nested ShareFragment attach before the fragments are searched.
        main.pager.setCurrentItem(1, false);
        idle(1000);
        Fragment tab2 = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab2Frament).findFirst().get();
        Fragment share = tab2.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == ShareFragment.class).findFirst().get();
        RecyclerView list = share.requireView().findViewById(R.id.list1);
        Runnable tap = () -> list.findViewHolderForAdapterPosition(0).itemView.performClick();
        String url = VideoModel.getVideos().get(0).url;
        // Drains anything started while MainActivity came up, so later played() calls see only the
        // taps.
        played();

        // First tap is the first request. With adInterval 2 no ad is due, so the video starts
        // within the same idle and shownCount stays 0.
        tap.run();
        idle(0);
        assertEquals(url, played());
        assertEquals(0, AdConfig.shownCount);

        // Second tap is the second request, so an ad is shown and playback waits. Once 4000 ms
        // have passed the ad has closed and the same url is started.
        tap.run();
        idle(0);
        assertNull(played());
        assertEquals(1, AdConfig.shownCount);
        idle(4000);
        assertEquals(url, played());

        // With ads disabled the tap plays at once and is not counted, so clickCount stays at 2
        // from the two earlier taps.
        AdConfig.adDisabled = true;
        tap.run();
        idle(0);
        assertEquals(url, played());
        assertEquals(2, AdConfig.clickCount);
    }

    // Video ads: one every adInterval-th request, none beyond adLimit; each request ends in one AdCloseEvent.
    @Test
    public void videoAdsFollowIntervalAndLimit() {
        AdConfig.adInterval = 3;
        EventBus.getDefault().register(this);
        ads.setActivity(Robolectric.buildActivity(Activity.class).get());
        List<Integer> shown = new ArrayList<>();
        // Trace with interval 3 and limit 2: requests 3 and 6 show an ad and post their close
        // later. Request 9 would be due, but two ads have already been shown, so it closes at once
        // like the rest.
        for (int i = 1; i <= 9; i++) {
            int before = closes;
            ads.showVideo();
            if (closes == before) shown.add(i);
            idle(4000);
            // Shown or not, each request must have posted exactly one close once the 4000 ms have
            // passed.
            assertEquals(before + 1, closes);
        }
        assertEquals(Arrays.asList(3, 6), shown);
        assertEquals(2, AdConfig.shownCount);
    }

    // Interstitials follow adInterval too, and their close posts AdDialogCloseEvent (not AdCloseEvent).
    @Test
    public void interstitialClosePostsDialogClose() {
        EventBus.getDefault().register(this);
        ads.setActivity(Robolectric.buildActivity(Activity.class).get());
        // With interval 2 the first request is not due. By the final counts it posts neither
        // event.
        ads.showInterstitial();
        idle(4000);
        assertEquals(0, AdConfig.shownCount);
        ads.showInterstitial();
        idle(0);
        assertEquals(1, AdConfig.shownCount);
        assertEquals(0, dialogs);
        // Only after the wait does the shown interstitial close, and that close reaches
        // onDialogClose, never onClose.
        idle(4000);
        assertEquals(1, dialogs);
        assertEquals(0, closes);
    }
}
