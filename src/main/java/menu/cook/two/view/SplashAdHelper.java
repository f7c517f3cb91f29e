/*
 * Requests a splash ad sized to the screen in pixels and, once it loads, adds the ad's view on top
 * of the activity's content view. The listener gets onAdFailed on a load error or timeout, and
 * onAdDismissed when the user skips or the countdown ends. A false return means no load was
 * started, because ads are off or no slot id is set. In that case no listener call follows and the
 * caller must go on by itself.
 */
package menu.cook.two.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import menu.cook.two.ad.AdConfig;
import menu.cook.two.ad.AdScreenUtils;
import menu.cook.two.ad.AdSdkManager;

/**
 * 开屏广告, 盖在 activity 的内容之上
 */
public class SplashAdHelper {

    public interface SplashAdListener {
        void onAdDismissed();

        void onAdFailed();
    }

    public static boolean showSplashAd(final Activity activity, final SplashAdListener listener) {
        if (AdConfig.adDisabled || TextUtils.isEmpty(AdConfig.getSplashSlotId())) {
            return false;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashSlotId())
                .setImageAcceptedSize(AdScreenUtils.getImageWidth(activity), AdScreenUtils.getImageHeight(activity))
                .build();
        AdSdkManager.getAdManager().createAdNative(activity).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdFailed();
            }

            @Override
            public void onTimeout() {
                listener.onAdFailed();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        listener.onAdDismissed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onAdDismissed();
                    }
                });
            }
        }, 3000);
        return true;
    }
}
