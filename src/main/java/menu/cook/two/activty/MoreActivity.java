package menu.cook.two.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.a.a.a.a.c.d_2;
import g.d.a.p.e_2;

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

    @BindView
    RecyclerView list1;
    @BindView
    FrameLayout bannerView;
    @BindView
    FrameLayout bannerView2;
    @BindView
    QMUITopBarLayout topBar;

    private List<DataModel> dataList = new ArrayList<>();
    private MoreAdapter adapter;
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

        topBar.o().setOnClickListener(view->onBackClicked(view));

        list1.setLayoutManager(new GridLayoutManager(activity,2));
        list1.k(new SpacingItemDecoration(2, e_2.a(activity,15),e_2.a(activity,10)));
        type = getIntent().getIntExtra("type",1);
        adapter = new MoreAdapter(null);
        switch (type){
            case 1:
                topBar.u("早餐");
                break;
            case 2:
                topBar.u("午餐");
                break;
            case 3:
                topBar.u("晚餐");
                break;
            case 4:
                topBar.u("最新菜谱");
                break;
            case 5:
                topBar.u("全部菜谱");
                break;
            default:
                break;
        }
        list1.setAdapter(adapter);
        adapter.Q(new d_2() {
            @Override
            public void c(g.a.a.a.a.a<?, ?> baseQuickAdapter, View view, int i) {
                selectedItem=adapter.y(i);
                ArticleDetailActivity.open(context,selectedItem,1);
            }
        });

        showBannerAds(bannerView,bannerView2);

        loadData();
    }

    //加载数据
    public void loadData(){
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
        adapter.L(dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event){
        loadData();
    }

}
