/*
 * Sets the top bar title, then builds a two-entry tab segment and a pager whose pages are a
 * CollectFrament and a CollectFrament2, linked so that tab i selects page i. The tabs share one
 * style with 16sp text, swiping is off, and the onAdClosed hook is empty.
 */
package menu.cook.two.fragment;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import menu.cook.two.ad.AdFragment;
import menu.cook.two.base.BaseFragment;

public class Tab3Frament extends AdFragment {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.tabs)
  QMUITabSegment tabSegment;
  @BindView(R.id.pager)
  QMUIViewPager pager;
  /**
   * The order of entries sets the page order: index 0 goes with the first tab and index 1 with the
   * second.
   */
  private ArrayList<BaseFragment> fragments;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab3;
  }

  @Override
  protected void onAdClosed() {

  }

  @Override
  protected void initView() {
    topBar.setTitle("我的收藏");
    setupTabs();
    setupPager();
  }

  private void setupTabs() {
    // One builder is reused, so the typeface, colours and size set before the first build carry
    // over to the second tab, and only the text differs.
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
    // 16sp for both normal and selected text, converted to pixels for the current display.
    builder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 16),
        QMUIDisplayHelper.sp2px(getContext(),
            16));
    builder.setDynamicChangeIconColor(false);
    builder.setText("菜谱");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    QMUITab tab = builder
        .build(
            getContext());
    builder.setText("视频");
    builder.setDynamicChangeIconColor(false);
    builder.skinChangeWithTintColor(false);
    QMUITab tab2 = builder
        .build(
            getContext());
    tabSegment.addTab(tab);
    tabSegment.addTab(tab2);
    // Refreshes the segment once both tabs have been added.
    tabSegment.notifyDataChanged();
  }

  private void setupPager() {
    fragments = new ArrayList<>();
    fragments.add(new CollectFrament());
    fragments.add(new CollectFrament2());
    pager.setAdapter(
        new FragmentListAdapter(getChildFragmentManager(),
            fragments));
    pager.setSwipeable(false);
    // false keeps the two tabs built above instead of rebuilding them from adapter titles, which
    // FragmentListAdapter does not define.
    tabSegment.setupWithViewPager(pager, false);
  }

  /**
   * getCount and getItem read straight from the list passed in, so the pager shows exactly the
   * fragments in the order setupPager added them.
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
