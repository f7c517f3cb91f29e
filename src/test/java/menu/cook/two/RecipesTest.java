/*
 * Robolectric tests of the recipe screens, run against the app's stored DataModel rows. Static
 * helpers reset the ad state, open activities, switch pager pages, lay out lists so rows can be
 * tapped, and read back started intents. The other test classes import these helpers. Each test
 * begins on MainActivity with the home page shown, then checks list contents against direct
 * LitePal queries and follows taps to the activities they start.
 */
package menu.cook.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caipu.meish.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.cook.two.activty.ArticleDetailActivity;
import menu.cook.two.activty.MoreActivity;
import menu.cook.two.ad.AdActivity;
import menu.cook.two.ad.AdConfig;
import menu.cook.two.entity.DataModel;
import menu.cook.two.fragment.*;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    // Shared by the three test classes: reset static ad state, drive pagers, lists and started activities.
    static void reset() {
        // Ads are switched off with type 0 and zeroed counters, so screens opened by the tests do
        // not wait on ads.
        AdConfig.adDisabled = true;
        AdConfig.adType = 0;
        AdConfig.shownCount = AdConfig.clickCount = 0;
        AdActivity.adOwnerName = null;
        // The platform and slot ids are set outright, so a value left by an earlier test cannot
        // carry over.
        AdConfig.setPlatform("1");
        AdConfig.setBannerSlotId("");
        AdConfig.setSplashSlotId("");
    }

    static void idle() {
        // Runs every task already queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible, and the idle then
        // lets posted work, such as list loading, finish.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Shows page i of the pager under root and returns its fragment. */
    static Fragment page(View root, int i) {
        ViewPager pager = root.findViewById(R.id.pager);
        // Passing false switches pages without animation. The idle lets the page's fragment create
        // its view before the caller reads it.
        pager.setCurrentItem(i, false);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.list1);
    }

    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    static View row(RecyclerView list, int i) {
        idle();
        // Rows only get view holders after measure and layout. Without a fixed 1080 by 1920 pass,
        // findViewHolderForAdapterPosition would return null for the row.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static void tap(View v) {
        // performClick returns true only when a click listener handled the tap, so a view with no
        // listener fails here.
        assertTrue(v.performClick());
        idle();
    }

    static Intent started() {
        // Each call consumes one started intent, so successive calls return them in start order
        // and then null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String title(View root) {
        return ((QMUITopBarLayout) root.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    static List<Long> ids(List<?> models) {
        List<Long> ids = new ArrayList<>();
        // Every element must be a DataModel, or the cast throws.
        for (Object m : models) ids.add(((DataModel) m).getId());
        return ids;
    }

    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        reset();
        main = open(MainActivity.class, intent(MainActivity.class));
        // home is the view of pager page 0 of MainActivity, which the tests use as the home
        // screen.
        home = page(root(main), 0).getView();
    }

    // The app's own start reaches MainActivity with the five tabs and their fragments.
    @Test
    public void startReachesMainScreenWithFiveTabs() throws Exception {
        // Ads are turned on for this start only; the next test's reset turns them off again.
        AdConfig.adDisabled = false;
        // setProperty returns the previous value, so the finally block below can restore the
        // property or clear it if it was unset.
        String server = System.setProperty("config.server", "http://127.0.0.1:9/");
        Activity a;
        try {
            // start follows each activity the app opens, allowing up to 15000 ms per step, and
            // stops at MainActivity or when no further activity opens.
            a = AppHost.start();
        } finally {
            if (server == null) System.clearProperty("config.server");
            else System.setProperty("config.server", server);
        }
        assertTrue(a instanceof MainActivity);
        QMUITabSegment tabs = ((MainActivity) a).tabSegment;
        assertEquals(5, tabs.getTabCount());
        List<Class<?>> types = Arrays.asList(HomeFrament.class, Tab2Frament.class, Tab3Frament.class,
                Tab4Fragment.class, SettingFragment.class);
        ViewPager pager = a.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        // The tab segment is checked after each page switch, so its selection must follow the
        // pager.
        for (int i = 0; i < 5; i++) {
            Fragment f = page(root(a), i);
            assertEquals(types.get(i), f.getClass());
            assertNotNull(f.getView());
            assertEquals(i, tabs.getSelectedIndex());
        }
    }

    // Home lists 35 recipes; a tap opens the recipe page with its title and cleaned HTML.
    @Test
    public void homeRecipeOpensCleanedPage() throws Exception {
        RecyclerView list = list(home);
        // 35 matches the limit in HomeFrament's query.
        assertEquals(35, data(list).size());
        DataModel model = (DataModel) data(list).get(2);
        tap(row(list, 2));
        // next builds the activity the tap started, running the looper's delayed tasks and waiting
        // up to 2000 ms of real time.
        Activity page = AppHost.next(2000);
        assertTrue(page instanceof ArticleDetailActivity);
        assertEquals(model.getId(), ((DataModel) page.getIntent().getSerializableExtra("model")).getId());
        assertEquals(model.getTitle(), title(root(page)));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page HTML arrives after the activity is shown, so this polls up to 200 times 20 ms,
        // about 4 s, while running the main looper.
        for (int i = 0; i < 200 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        String html = web.getLastLoadDataWithBaseURL().data;
        // The loaded HTML must carry images set to full width and no links.
        assertTrue(html.contains("width=\"100%\"") && html.contains("<img"));
        assertFalse(html.contains("href"));
        // Comparing Jsoup text shows the page kept the recipe's visible text while the markup
        // changed.
        assertEquals(Jsoup.parse(model.getContent()).text(), Jsoup.parse(html).text());
        // The last dialog shown must be closed by the time the page is loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // The icons img1..img5 open MoreActivity type 1..5 with the rows of its query; an item opens the recipe.
    @Test
    public void iconsOpenRecipeLists() {
        List<DataModel> all = LitePal.findAll(DataModel.class);
        // More than 35 rows are needed so the type 4 slice below is not empty.
        assertTrue(all.size() > 35);
        // Types 1 to 3 are filters on the type column. Type 4 is rows 35 to 134 of the table and
        // type 5 is rows 0 to 144, each cut short at the table's end. With 200 rows, type 4 gets
        // 100 rows and type 5 gets 145.
        List<List<DataModel>> expected = Arrays.asList(LitePal.where("type=?", "淮扬菜").find(DataModel.class),
                LitePal.where("type=?", "湘菜").find(DataModel.class),
                LitePal.where("type=?", "鲁菜").find(DataModel.class),
                all.subList(35, Math.min(135, all.size())), all.subList(0, Math.min(145, all.size())));
        String[] titles = {"早餐", "午餐", "晚餐", "最新菜谱", "全部菜谱"};
        int[] imgs = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
        for (int i = 0; i < 5; i++) {
            tap(home.findViewById(imgs[i]));
            Intent in = started();
            assertEquals(MoreActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(i + 1, in.getIntExtra("type", 0));
            MoreActivity more = open(MoreActivity.class, in);
            // An empty query would make the tap on row 1 fail anyway, so the data is checked
            // first.
            assertFalse(expected.get(i).isEmpty());
            assertEquals(ids(expected.get(i)), ids(data(list(root(more)))));
            assertEquals(titles[i], title(root(more)));
            // Row 1 rather than row 0 shows that the started recipe matches the tapped position.
            tap(row(list(root(more)), 1));
            Intent detail = started();
            assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(expected.get(i).get(1).getId(), ((DataModel) detail.getSerializableExtra("model")).getId());
        }
    }

    // The stars set and clear collect; favourites and the open lists follow.
    @Test
    public void starsSetAndClearFavourites() {
        RecyclerView homeList = list(home);
        // The favourites list is page 0 of a pager nested inside main page 2.
        RecyclerView favs = list(page(page(root(main), 2).getView(), 0).getView());
        long first = ((DataModel) data(homeList).get(0)).getId();
        // Starring only updates rows, so this count must be the same at the end.
        int total = LitePal.count(DataModel.class);
        // The star on a home row sets collect to 1 for that recipe only. The favourites list and
        // the home row's model pick it up without reopening.
        tap(row(homeList, 0).findViewById(R.id.collect_menu));
        assertEquals(Arrays.asList(first), ids(LitePal.where("collect=?", "1").find(DataModel.class)));
        assertEquals(Arrays.asList(first), ids(data(favs)));
        assertEquals(1, ((DataModel) data(homeList).get(0)).getCollect());
        // A second tap clears collect, and the favourites list empties in turn.
        tap(row(homeList, 0).findViewById(R.id.collect_menu));
        assertTrue(LitePal.where("collect=?", "1").find(DataModel.class).isEmpty());
        assertTrue(data(favs).isEmpty());

        MoreActivity more = open(MoreActivity.class, intent(MoreActivity.class).putExtra("type", 5));
        RecyclerView moreList = list(root(more));
        long second = ((DataModel) data(moreList).get(1)).getId();
        // In MoreActivity the star has the id collect rather than collect_menu.
        tap(row(moreList, 1).findViewById(R.id.collect));
        assertEquals(Arrays.asList(second), ids(LitePal.where("collect=?", "1").find(DataModel.class)));
        assertEquals(Arrays.asList(second), ids(data(favs)));
        // Un-starring from the favourites list must also reset the model held by the open
        // MoreActivity list.
        tap(row(favs, 0).findViewById(R.id.collect_menu));
        assertTrue(LitePal.where("collect=?", "1").find(DataModel.class).isEmpty());
        assertTrue(data(favs).isEmpty());
        assertEquals(0, ((DataModel) data(moreList).get(1)).getCollect());
        assertEquals(total, LitePal.count(DataModel.class));
        tap(row(moreList, 1).findViewById(R.id.collect));
        // After a re-star the favourites row opens the recipe page for that same id.
        tap(row(favs, 0));
        assertEquals(second, ((DataModel) started().getSerializableExtra("model")).getId());
    }
}
