// Stand-in for NiceVideoPlayer's controller base (com.xiao.nicevideoplayer.NiceVideoPlayerController):
// a FrameLayout laid over the player, holding it.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }
}
