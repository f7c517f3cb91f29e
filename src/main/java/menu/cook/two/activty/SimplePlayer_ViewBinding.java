/*
 * Binds the top bar, the video player and both banner containers of a SimplePlayer by id, casting
 * each to its field type. The banner containers are typed as plain ViewGroup, and the lookup
 * throws if any id is absent from the layout.
 */
package menu.cook.two.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {


    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        target.topBar = butterknife.internal.Utils.findRequiredViewAsType(source,R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source,R.id.video_player,"field 'videoPlayer'",NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(source,R.id.bannerView,"field 'bannerView'",ViewGroup.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source,R.id.bannerView2,"field 'bannerView2'",ViewGroup.class);
    }

    /**
     * Empty, so the bound fields are kept after unbinding.
     */
    @Override
    public void unbind() {}
}
