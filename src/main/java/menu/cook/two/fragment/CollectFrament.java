/*
 * Lists the recipes whose collect column is 1 in a vertical RecyclerView and opens the recipe page
 * for a tapped row. The list is read from LitePal once at setup and read again in full whenever a
 * CollectEvent arrives, so star changes made on other screens show up here.
 */
package menu.cook.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caipu.meish.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import menu.cook.two.activty.ArticleDetailActivity;
import menu.cook.two.ad.AdFragment;
import menu.cook.two.adapter.MenuAdapter;
import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.DataModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 收藏的菜谱
 */
public class CollectFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    private MenuAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; the refresh(null) call at the end of initView fills it.
        adapter = new MenuAdapter(null);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The third argument is passed as 1, the same value HomeFrament passes when it
                // opens a recipe.
                ArticleDetailActivity.open(context, adapter.getItem(position), 1);
            }
        });
        refresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event) {
        // Runs on the main thread for each CollectEvent and replaces the whole list with a fresh
        // query, so un-starred rows drop out and new ones appear. The event argument is never
        // read, which is why initView can pass null.
        adapter.setList(LitePal.where("collect=?", "1").find(DataModel.class));
    }
}
