/*
 * Presents VideoModel.getVideos2() as a two-column grid of videos. A tap saves the item in
 * selectedVideo and calls the inherited requestAd; the onAdClosed hook then posts a start of
 * SimplePlayer with the saved title and URL. Each CollectEvent received on the main thread
 * rebuilds the grid from a new getVideos2() result.
 */
package menu.cook.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caipu.meish.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import menu.cook.two.activty.SimplePlayer;
import menu.cook.two.ad.AdFragment;
import menu.cook.two.adapter.VideoAdapter;
import menu.cook.two.decoration.SpacingItemDecoration;
import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.VideoModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareFragment3 extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    private VideoAdapter adapter;
    /**
     * Replaced on each tap and not cleared in this class, so onAdClosed acts on whichever item was
     * tapped last.
     */
    private VideoModel selectedVideo;
    private String category;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void onAdClosed() {
        // Posted to the list's queue, so playback begins after the hook has returned rather than
        // inside it.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
                }
            }
        });
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        // The dp spacing values become pixels for the current display, so gaps look the same
        // across densities.
        list1.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        adapter = new VideoAdapter(VideoModel.getVideos2(), category);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer adapter field is used because it is typed as VideoAdapter, whereas the
                // callback's adapter parameter carries only wildcards.
                selectedVideo = ShareFragment3.this.adapter.getItem(position);
                requestAd();
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event) {
        // Replaces every item at once with the list that getVideos2() returns now.
        adapter.setList(VideoModel.getVideos2());
    }
}
