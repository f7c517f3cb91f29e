/*
 * Shows a two-column grid of recipes from the local LitePal database, with the rows chosen by the
 * integer "type" extra of the launching intent. initViews sets up the top bar, grid and adapter,
 * picks the title from the same type, starts the ads and then calls loadData, which queries the
 * rows and hands them to the adapter. Tapping a cell opens the article detail screen for that row.
 * Any CollectEvent posted on the EventBus reloads the list, since AdActivity registers this screen
 * with the bus.
 */
package menu.cook.two.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import menu.cook.two.ad.AdActivity;
import menu.cook.two.adapter.MoreAdapter;
import menu.cook.two.decoration.SpacingItemDecoration;
import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.DataModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MoreActivity extends AdActivity {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private List<DataModel> dataList = new ArrayList<>();
    private MoreAdapter adapter;
    /**
     * Defaults to 1 and is overwritten from the intent in initViews; both the title switch and the
     * query in loadData read it, so title and contents always agree.
     */
    int type = 1;
    private DataModel selectedItem;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {

        topBar.addLeftBackImageButton().setOnClickListener(view->onBackClicked(view));

        // Two columns; the span count of 2 passed to the decoration below must match this value.
        list1.setLayoutManager(new GridLayoutManager(activity,2));
        list1.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(activity,15),QMUIDisplayHelper.dp2px(activity,10)));
        // A missing extra falls back to 1, the same as the field default.
        type = getIntent().getIntExtra("type",1);
        // The adapter must exist before loadData runs, because loadData pushes its results
        // straight into it.
        adapter = new MoreAdapter(null);
        switch (type){
            case 1:
                topBar.setTitle("早餐");
                break;
            case 2:
                topBar.setTitle("午餐");
                break;
            case 3:
                topBar.setTitle("晚餐");
                break;
            case 4:
                topBar.setTitle("最新菜谱");
                break;
            case 5:
                topBar.setTitle("全部菜谱");
                break;
            default:
                break;
        }
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The tapped row is kept in selectedItem and passed to the detail screen along
                // with the flag 1.
                selectedItem=adapter.getItem(position);
                ArticleDetailActivity.open(context,selectedItem,1);
            }
        });

        // Besides filling the two banners, this also asks AdActivity for an interstitial.
        showBannerAds(bannerView,bannerView2);

        loadData();
    }

    //加载数据
    public void loadData(){
        // Types 1 to 3 filter on the row's type column. Type 4 skips the first 35 rows and takes
        // the next 100, so rows 36 to 135. Type 5 takes the first 145 rows. Any other type leaves
        // dataList unchanged, so on first load the adapter gets the initial empty list.
        switch (type){
            case 1:
                dataList = LitePal.where("type=?","淮扬菜").find(DataModel.class);
                break;
            case 2:
                dataList = LitePal.where("type=?","湘菜").find(DataModel.class);
                break;
            case 3:
                dataList = LitePal.where("type=?","鲁菜").find(DataModel.class);
                break;
            case 4:
                dataList = LitePal.limit(100).offset(35).find(DataModel.class);
                break;
            case 5:
                dataList = LitePal.limit(145).find(DataModel.class);
                break;
            default:
                break;
        }
        adapter.setList(dataList);
    }

    /**
     * Runs on the main thread because it updates the adapter; the event's contents are ignored and
     * the whole list is re-queried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event){
        loadData();
    }

}
