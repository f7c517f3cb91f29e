/*
 * Main screen. initView styles one QMUI tab builder, adds five text tabs with it, and pairs them
 * with five fragments in a pager that cannot be swiped, so pages change only through the tabs.
 */
package menu.cook.two;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import menu.cook.two.base.BaseActivity;
import menu.cook.two.fragment.HomeFrament;
import menu.cook.two.fragment.SettingFragment;
import menu.cook.two.fragment.Tab2Frament;
import menu.cook.two.fragment.Tab3Frament;
import menu.cook.two.fragment.Tab4Fragment;

/**
 * 主页：底部五个tab
 */
public class MainActivity extends BaseActivity {

    /**
     * Filled by MainActivity_ViewBinding, so these fields cannot be private.
     */
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager pager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The builder keeps its style, and each pass of the loop only changes the text before
        // building a new tab.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        // Grey when normal, orange when selected.
        builder.setColor(Color.parseColor("#8D8D8D"), Color.parseColor("#F8B34B"));
        builder.setTextSize(QMUIDisplayHelper.sp2px(context, 14), QMUIDisplayHelper.sp2px(context, 14));
        builder.setDynamicChangeIconColor(false);
        // Title i belongs to fragments.get(i), so both lists must keep the same order and length.
        for (String title : new String[]{"首页", "教学", "收藏", "语录", "设置"}) {
            builder.setText(title);
            builder.skinChangeWithTintColor(false);
            tabSegment.addTab(builder.build(context));
        }
        tabSegment.notifyDataChanged();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new Tab4Fragment());
        fragments.add(new SettingFragment());
        // The adapter hands out the prebuilt fragment instances by position.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        pager.setSwipeable(false);
        // false keeps the tabs added above instead of rebuilding them from adapter titles, which
        // this adapter does not supply.
        tabSegment.setupWithViewPager(pager, false);
    }
}
