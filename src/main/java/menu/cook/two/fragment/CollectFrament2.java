/*
 * Lists every saved CollectVidModel row and plays a tapped video only after an ad request has run
 * its course. A tap stores the item in selectedVideo and calls requestAd. The video then starts
 * from onAdClosed. The list is reloaded from LitePal on each CollectEvent.
 */
package menu.cook.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caipu.meish.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import menu.cook.two.activty.SimplePlayer;
import menu.cook.two.ad.AdFragment;
import menu.cook.two.adapter.RecordAdapter;
import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.CollectVidModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 收藏的视频
 */
public class CollectFrament2 extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    private RecordAdapter adapter;
    /**
     * Last tapped video, kept for onAdClosed. It is only overwritten by a later tap and never
     * cleared, so a later close would start the same video again.
     */
    private CollectVidModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void onAdClosed() {
        // Posting to the list's queue defers the start of the player until the close callback has
        // returned.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // The check guards a close that arrives before any row has been tapped.
                if (selectedVideo != null) {
                    SimplePlayer.start(getContext(), selectedVideo.getTitle(), selectedVideo.getUrl());
                }
            }
        });
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                selectedVideo = adapter.getItem(position);
                // Playback does not start here; it waits for onAdClosed.
                requestAd();
            }
        });
        refresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event) {
        // Unlike the recipe list this query has no filter: every stored video row is listed.
        adapter.setList(LitePal.findAll(CollectVidModel.class));
    }
}
