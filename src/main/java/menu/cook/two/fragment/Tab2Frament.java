/*
 * Sets the top bar title, loads a banner into img with Glide, and builds a three-entry tab segment
 * linked to a non-swipeable pager that holds the three video-grid fragments. Tapping the banner
 * stores a fixed demo video in selectedVideo and calls the inherited requestAd; when the
 * onAdClosed hook runs, it plays that video and then clears the field. initView adds the tabs
 * before setupPager links them to the pager, and the false flag there keeps those tabs instead of
 * taking titles from the adapter.
 */
package menu.cook.two.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import menu.cook.two.activty.SimplePlayer;
import menu.cook.two.ad.AdFragment;
import menu.cook.two.base.BaseFragment;
import menu.cook.two.entity.VideoModel;

public class Tab2Frament extends AdFragment {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.img)
  ImageView img;
  @BindView(R.id.tabs)
  QMUITabSegment tabSegment;
  @BindView(R.id.pager)
  QMUIViewPager pager;
  /**
   * Built again on each initView; entry i is page i of the pager and is shown under tab i of the
   * segment.
   */
  private ArrayList<BaseFragment> fragments;
  /**
   * Null means nothing is waiting to play; it is cleared after each run, so a second onAdClosed
   * without a new banner tap plays nothing.
   */
  private VideoModel selectedVideo;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab2;
  }

  @Override
  protected void onAdClosed() {
    // Posted to the top bar's queue, so playback starts after the current callback has returned.
    topBar.post(new Runnable() {
      @Override
      public void run() {
        if (selectedVideo != null) {
          SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
        }
        selectedVideo = null;
      }
    });
  }

  @Override
  protected void initView() {
    topBar.setTitle("做饭教学");
    Glide.with(getContext())
        .load("https://tukuimg.bdstatic.com/processed/37cdc9f6b743c6156e4fbd39b0756669.jpeg@s_0,w_660,h_370,q_80,f_webp")
        .into(img);
    img.setOnClickListener(v -> {
      playDemoVideo(v);
    });
    setupTabs();
    setupPager();
  }

  private void playDemoVideo(View view) {
    // Only title and url are read later, in onAdClosed; the other constructor arguments are left
    // empty or set to 1.
    selectedVideo = new VideoModel("", "酸奶蛋糕", "",
        "", 1, "https://vd4.bdstatic.com/mda-kmaucbtjs5ngipn9/sc/cae_h264_nowatermark/1607688621/mda-kmaucbtjs5ngipn9.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1648615232-0-0-64a1c47a4a1faa9bfde4a23edb6791eb&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0632123196&vid=7430782680489795332&abtest=100815_1-101130_2-101245_1-17451_1&klogid=0632123196");
    requestAd();
  }

  private void setupTabs() {
    // The same builder produces all three tabs, so the typeface, colours and sizes set before the
    // first build also apply to the later ones, and only the text changes between builds.
    QMUITabBuilder builder = tabSegment.tabBuilder();
    builder
        .setTypeface(
            null,
            Typeface.DEFAULT_BOLD);
    builder.setSelectedIconScale(1.0f);
    builder
        .setColor(
            Color.parseColor("#8D8D8D"),
            Color.parseColor("#F8B34B"));
    // The normal and selected sizes are both 20sp, converted to pixels, so a tab does not change
    // size when it is selected.
    builder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 20),
        QMUIDisplayHelper.sp2px(getContext(),
            20));
    builder.setDynamicChangeIconColor(false);
    builder.setText("主食");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    QMUITab tab = builder
        .build(
            getContext());
    builder.setText("烘培");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    QMUITab tab2 = builder
        .build(
            getContext());
    builder.setText("小吃");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    QMUITab tab3 = builder
        .build(
            getContext());
    tabSegment.addTab(tab);
    tabSegment.addTab(tab2);
    tabSegment.addTab(tab3);
    // Called once after all three addTab calls, so the segment picks up the complete set of tabs.
    tabSegment.notifyDataChanged();
  }

  private void setupPager() {
    fragments = new ArrayList<>();
    fragments.add(new ShareFragment());
    fragments.add(new ShareFragment2());
    fragments.add(new ShareFragment3());
    pager.setAdapter(
        new FragmentListAdapter(getChildFragmentManager(),
            fragments));
    // With swiping disabled, users change pages only by tapping the tabs.
    pager.setSwipeable(false);
    tabSegment.setupWithViewPager(pager, false);
  }

  /**
   * Page adapter over a fixed list: getCount and getItem read straight from it, so page i is
   * always the fragment at fragments.get(i).
   */
  private class FragmentListAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public FragmentListAdapter(FragmentManager fm,
                               List<BaseFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }
  }
}
