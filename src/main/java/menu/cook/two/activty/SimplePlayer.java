/*
 * Plays one video under a titled top bar, launched through start with a title and a source string.
 * initViews hands off to initPlayer, which reads both extras, attaches a controller, starts
 * playback and shows ads. Leaving the screen releases the shared player, and the back key first
 * leaves full screen before closing the screen.
 */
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
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import menu.cook.two.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // Passed to the player as its source; null if the activity was started without start.
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addRightImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(view-> onBackClicked(view));

        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        // No request headers are supplied.
        videoPlayer.setUp(rawId,null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // Playback starts as soon as the player is set up, before the ads are requested.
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
        // The player manager is a process-wide singleton, so its current player is released here
        // before the activity is torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    // Back handling: the player gets the first chance to consume it
    @Override
    protected void doOnBackPressed() {
        // When the player is full screen, the press only leaves full screen and the activity stays
        // open; otherwise the base handling runs.
        if (videoPlayer!=null){
            if (videoPlayer.isFullScreen()){
                videoPlayer.exitFullScreen();
                return;
            }
        }
        super.doOnBackPressed();
    }
}
