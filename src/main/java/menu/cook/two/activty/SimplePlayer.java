package menu.cook.two.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import menu.cook.two.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView
    NiceVideoPlayer videoPlayer;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    ViewGroup bannerView;
    @BindView
    ViewGroup bannerView2;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.u(title);
        topBar.q(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(view-> onBackClicked(view));

        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId,null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        showBannerAds(bannerView,bannerView2);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context, String title,String rawId){
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title",title);
        intent.putExtra("rawId",rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    // Back handling: the player gets the first chance to consume it
    @Override
    protected void q() {
        if (videoPlayer!=null){
            if (videoPlayer.b()){
                videoPlayer.c();
                return;
            }
        }
        super.q();
    }
}
