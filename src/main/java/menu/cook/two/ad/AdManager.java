/*
 * Singleton that loads Pangle ads for the activity last given to setActivity, which must be set
 * before any show call. A banner is rendered into a given container. Interstitial, video and
 * rewarded-video requests first pass isAdDue, which counts every request in AdConfig's static
 * clickCount and every displayed ad in shownCount. The video paths post AdCloseEvent on the
 * default EventBus when they are skipped, fail or close, so a waiting screen can go on. The
 * interstitial posts AdDialogCloseEvent when it fails or closes, and nothing when it is skipped.
 */
package menu.cook.two.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * banner、插屏、视频广告. 插屏和视频按 adInterval / adLimit 控制频次
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showBanner(final ViewGroup container) {
        // The express size is in dp with a 600:90 ratio; for example, 360 dp wide gives 54 dp
        // high.
        float width = AdScreenUtils.getExpressWidth(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerSlotId())
                .setExpressViewAcceptedSize(width, width * 90 / 600)
                .build();
        adNative().loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // When no ad arrives, the container is left as it was.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The old banner is removed only once the new one has rendered.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                ad.render();
            }
        });
    }

    public void showInterstitial() {
        // When not due, nothing is loaded and no event is posted.
        if (isAdDue()) {
            showFullScreenVideo(AdConfig.getInterstitialSlotId(), new AdDialogCloseEvent());
        }
    }

    public void showVideo() {
        if (isAdDue()) {
            showFullScreenVideo(AdConfig.getVideoSlotId(), new AdCloseEvent());
        } else {
            // A skipped video still posts the close event, so listeners proceed as if an ad had
            // closed.
            post(new AdCloseEvent());
        }
    }

    public void showRewardVideo() {
        if (!isAdDue()) {
            post(new AdCloseEvent());
            return;
        }
        adNative().loadRewardVideoAd(slot(AdConfig.getVideoSlotId()), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                post(new AdCloseEvent());
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // shownCount grows when an ad is displayed, not when it loads, so adLimit
                        // counts ads actually shown.
                        AdConfig.shownCount++;
                    }

                    @Override
                    public void onAdClose() {
                        post(new AdCloseEvent());
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }

    // 每次请求计入 clickCount, 每 adInterval 次展示一次, 至多展示 adLimit 次
    private boolean isAdDue() {
        AdConfig.clickCount++;
        boolean due = AdConfig.adInterval <= 0 || AdConfig.clickCount % AdConfig.adInterval == 0;
        return due && AdConfig.shownCount < AdConfig.adLimit;
    }

    // 插屏与视频都走全屏视频接口, 关闭或失败时发出 closeEvent
    private void showFullScreenVideo(String slotId, final Object closeEvent) {
        adNative().loadFullScreenVideoAd(slot(slotId), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                post(closeEvent);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdConfig.shownCount++;
                    }

                    @Override
                    public void onAdClose() {
                        post(closeEvent);
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    private TTAdNative adNative() {
        // A new TTAdNative is created for each load, bound to the current activity.
        return AdSdkManager.getAdManager().createAdNative(activity);
    }

    private static AdSlot slot(String slotId) {
        return new AdSlot.Builder().setCodeId(slotId).build();
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
