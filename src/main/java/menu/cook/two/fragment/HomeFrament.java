/*
 * Home tab: a top bar, five icon entries and a list of the first 35 stored recipes. Tapping a row
 * opens that recipe's page. Each icon starts MoreActivity with a type from 1 to 5 taken from its
 * position. The list is read again on every CollectEvent, so star states changed on other screens
 * are shown here too.
 */
package menu.cook.two.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caipu.meish.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.activty.ArticleDetailActivity;
import menu.cook.two.activty.MoreActivity;
import menu.cook.two.ad.AdFragment;
import menu.cook.two.adapter.HomeAdapter;
import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.DataModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 首页
 */
public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    private HomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        topBar.setTitle("菜谱");
        list1.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty; refresh(null) below loads the rows.
        adapter = new HomeAdapter(null);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                ArticleDetailActivity.open(context, adapter.getItem(position), 1);
            }
        });
        refresh(null);
    }

    // 图标入口：早餐、午餐、晚餐、最新菜谱、全部菜谱
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5})
    public void onClick(View view) {
        // The extra is the icon's index plus one. For example, img3 sits at index 2 and starts
        // MoreActivity with type 3. The ids are distinct, so one click starts at most one
        // activity.
        int[] ids = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
        for (int i = 0; i < ids.length; i++) {
            if (view.getId() == ids[i]) {
                startActivity(new Intent(context, MoreActivity.class).putExtra("type", i + 1));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event) {
        // limit(35) takes the first 35 rows in the table's default order, with no filter on
        // collect. The whole list is replaced on each CollectEvent so that each row's star matches
        // the database. The event argument is unused, which is why initView can pass null.
        adapter.setList(LitePal.limit(35).find(DataModel.class));
    }
}
