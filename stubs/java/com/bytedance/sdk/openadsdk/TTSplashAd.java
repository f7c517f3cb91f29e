// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served and cannot be rebuilt:
// the same names as the real SDK, answering every load on the main thread with a blank ad, shown then closed.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {

    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    // 开屏广告: 展示, 倒计时结束
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        TTAdNative.post(() -> listener.onAdShow(view, getInteractionType()), 0);
        TTAdNative.post(listener::onAdTimeOver, TTAdNative.SHOW_MS);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
