/*
 * Robolectric tests of the video page, which is the second page of MainActivity, and of
 * SimplePlayer. They use the static helpers from RecipesTest to open activities, find pages, lists
 * and rows, tap views and read the started intent. setUp records each ShadowMediaPlayer the app
 * creates, opens MainActivity and keeps the root view of the video page. The tests check each
 * tab's list against the matching VideoModel list, check that taps start SimplePlayer with the
 * extras "title" and "rawId", check likes stored through LitePal, and check the player's
 * lifecycle.
 */
package menu.cook.two;

import static menu.cook.two.RecipesTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.cook.two.activty.SimplePlayer;
import menu.cook.two.entity.CollectVidModel;
import menu.cook.two.entity.VideoModel;
import menu.cook.two.fragment.ShareFragment;
import menu.cook.two.fragment.ShareFragment2;
import menu.cook.two.fragment.ShareFragment3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /**
     * Filled in the order the app creates its MediaPlayers, so players.get(0) is the first one
     * made.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Index i here matches tab i: 主食, 烘培, 小吃.
     */
    private final List<List<VideoModel>> videos =
            Arrays.asList(VideoModel.getVideos(), VideoModel.getVideos1(), VideoModel.getVideos2());
    private MainActivity main;
    private View tab2;

    @Before
    public void setUp() {
        reset();
        // The listener is set before MainActivity opens, so any player made during start-up is
        // recorded as well.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        main = open(MainActivity.class, intent(MainActivity.class));
        tab2 = page(root(main), 1).getView();
    }

    private static List<String> urls(List<?> list) {
        List<String> urls = new ArrayList<>();
        // Reduces either model to its URL so that lists of different types can be compared.
        // Anything that is not a VideoModel is cast to CollectVidModel and throws if it is
        // neither.
        for (Object o : list) urls.add(o instanceof VideoModel ? ((VideoModel) o).url : ((CollectVidModel) o).getUrl());
        return urls;
    }

    private static void assertPlays(Intent in, String title, String url) {
        assertEquals(SimplePlayer.class.getName(), in.getComponent().getClassName());
        assertEquals(title, in.getStringExtra("title"));
        // The video URL travels in the extra named "rawId".
        assertEquals(url, in.getStringExtra("rawId"));
    }

    // Tabs 主食/烘培/小吃 hold ShareFragment/2/3 with their VideoModel lists.
    @Test
    public void videoTabsListTheirVideos() {
        QMUITabSegment tabs = tab2.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        String[] names = {"主食", "烘培", "小吃"};
        List<Class<?>> types = Arrays.asList(ShareFragment.class, ShareFragment2.class, ShareFragment3.class);
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
            Fragment f = page(tab2, i);
            assertEquals(types.get(i), f.getClass());
            assertEquals(urls(videos.get(i)), urls(data(list(f.getView()))));
        }
    }

    // With ads off a tap on a video, or on the header image, opens SimplePlayer with it.
    @Test
    public void tapOnVideoOrHeaderOpensPlayer() {
        for (int i = 0; i < 3; i++) {
            // Row 1 is the second video of each tab, so index 1 of that tab's list must match.
            tap(row(list(page(tab2, i).getView()), 1));
            assertPlays(started(), videos.get(i).get(1).title, videos.get(i).get(1).url);
        }
        // The header image plays one fixed demo video rather than an entry from the lists.
        tap(tab2.findViewById(R.id.img));
        Intent demo = started();
        assertEquals("酸奶蛋糕", demo.getStringExtra("title"));
        assertTrue(demo.getStringExtra("rawId").startsWith("https://vd4.bdstatic.com/mda-kmaucbtjs5ngipn9/"));
    }

    // The heart saves a liked video, 视频 favourites list it, play it, and its star or the heart deletes it.
    @Test
    public void likedVideoShowsInFavourites() {
        VideoModel video = videos.get(0).get(0);
        RecyclerView list = list(page(tab2, 0).getView());
        // Liking a video stores a CollectVidModel that copies the video's url, title and time, as
        // the lines that follow check.
        tap(row(list, 0).findViewById(R.id.like_vid));
        List<CollectVidModel> liked = LitePal.findAll(CollectVidModel.class);
        assertEquals(Arrays.asList(video.url), urls(liked));
        assertEquals(video.title, liked.get(0).getTitle());
        assertEquals(video.time, liked.get(0).getTime());
        // Page 2 of the main pages holds the favourites, and its inner page 1 lists the videos.
        RecyclerView favs = list(page(page(root(main), 2).getView(), 1).getView());
        assertEquals(Arrays.asList(video.url), urls(data(favs)));
        tap(row(favs, 0));
        assertPlays(started(), video.title, video.url);
        // The star deletes the row from the table and from the list the adapter shows.
        tap(row(favs, 0).findViewById(R.id.collect_vid));
        assertEquals(0, LitePal.count(CollectVidModel.class));
        assertTrue(data(favs).isEmpty());
        tap(row(list, 0).findViewById(R.id.like_vid));
        assertEquals(1, LitePal.count(CollectVidModel.class));
        // The heart toggles: a second tap deletes the like that the first tap added.
        tap(row(list, 0).findViewById(R.id.like_vid));
        assertEquals(0, LitePal.count(CollectVidModel.class));
    }

    // The player prepares and starts the URL, back leaves full screen first, destroy releases it.
    @Test
    public void playerPlaysBackLeavesFullScreenDestroyReleases() {
        VideoModel video = videos.get(1).get(0);
        // Registers the URL with a 1000 ms duration and no preparation delay; without this the
        // shadow player refuses the data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.url), null),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<SimplePlayer> c = Robolectric.buildActivity(SimplePlayer.class,
                intent(SimplePlayer.class).putExtra("title", video.title).putExtra("rawId", video.url)).setup();
        // Runs the posted work so the player can prepare and reach STARTED.
        idle();
        SimplePlayer player = c.get();
        assertEquals(video.title, title(root(player)));
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        view.enterFullScreen();
        // The first back press only leaves full screen; only the second one finishes the activity.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertFalse(view.isFullScreen());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        c.pause().stop().destroy();
        // Destroying the activity releases the player, which moves the shadow to END.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
