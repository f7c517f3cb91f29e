/*
 * Splash screen that fetches remote ad settings, fills the shared static AdConfig, may show a
 * full-screen splash ad, and then opens MainActivity. initView picks one of two config requests:
 * fetchAppConfig when no slot ids are known yet, since it also stores them, and otherwise
 * fetchAdConfig. Both retry on network error and then call scheduleAdInit, which waits 500 ms
 * before running initAdSdk. initAdSdk either goes straight to the main screen or initializes
 * analytics and the ad SDK before calling loadSplashAd. Ad errors, the load timeout, skip,
 * countdown end, SDK init failure and disabled ads each end in gotoMain.
 */
package menu.cook.two.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.caipu.meish.R;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import menu.cook.two.MainActivity;
import menu.cook.two.ad.AdConfig;
import menu.cook.two.ad.AdScreenUtils;
import menu.cook.two.ad.AdSdkManager;
import menu.cook.two.base.BaseActivity;
import menu.cook.two.entity.AdConfigModel;

/**
 * 启动activity
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Holds the splash ad view. It is emptied before each add and again in onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Loader created anew for each splash request in loadSplashAd.
     */
    private TTAdNative adNative;
    /**
     * Shared by both config requests. It starts at 1 and each network error increments it until it
     * exceeds 2, so a request is sent at most three times (1→2, 2→3, then 3 > 2 stops) before
     * scheduleAdInit runs anyway.
     */
    private int retryCount = 1;

    // 是否缩小广告显示尺寸
    private boolean shrinkAdSize = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {

        // A launch intent delivered to an already running task carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT. Finishing here returns the user to that task's current
        // screen instead of replaying the splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The ad counters are static, so they are reset on each pass through the splash.
        AdConfig.shownCount = 0;
        AdConfig.clickCount = 0;
        // Platform "1" or an empty banner slot id means the slot ids are not yet known, so the
        // app-level request that stores them runs. Otherwise only ad settings are fetched for the
        // known platform.
        if ("1".equals(AdConfig.getPlatform()) || TextUtils.isEmpty(AdConfig.getBannerSlotId())) {

            fetchAppConfig();

        } else {
            fetchAdConfig();
        }

    }

    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getPlatform());

        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can change views and AdConfig directly.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // After the third failed attempt it stops retrying and proceeds with whatever
                // AdConfig already holds.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }

            }

            @Override
            public void onNext(AdConfigModel model) {
                // Only a 200 response with a non-null obj map is parsed. Otherwise ads are
                // disabled exactly when closeAd is 1.
                if (model.getCode() == 200) {
                    Map<String, String> obj = model.getObj();

                    if (obj != null) {

                        String status = obj.get("status");
                        // Status "0" together with the value "1.1" under this build's channel key
                        // disables ads outright. Every other case goes through the closeAd rule
                        // below.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.adDisabled = true;
                        } else {
                            String channel = getString(R.string.channel);
                            // closeAd decides only on huawei or vivo builds, and only when it is
                            // not -1. Everywhere else the per-channel "1.1" value decides.
                            // Example: channel vivo with closeAd 0 leaves ads enabled, while
                            // channel vivo with closeAd -1 and obj[vivo]="1.1" disables them.
                            if (model.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                                AdConfig.adDisabled = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                            } else {
                                AdConfig.adDisabled = model.getCloseAd() == 1;
                            }
                        }

                        // adType starts from vacation, and status "0" then forces the lowest tier.
                        // Tiers map to interval/limit as 0→10/8, 1→3/3 and 2→1/1. Any other type
                        // keeps the previous interval and limit.
                        AdConfig.adType = model.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adType = 0;
                            AdConfig.adInterval = 10;
                            AdConfig.adLimit = 8;
                        } else {
                            switch (AdConfig.adType) {
                                case 0:
                                    AdConfig.adInterval = 10;
                                    AdConfig.adLimit = 8;
                                    break;
                                case 1:
                                    AdConfig.adInterval = 3;
                                    AdConfig.adLimit = 3;
                                    break;
                                case 2:
                                    AdConfig.adInterval = 1;
                                    AdConfig.adLimit = 1;
                                    break;
                                default:
                                    break;
                            }
                        }


                        // Optional numeric overrides: "meizu" replaces adInterval and "baidu"
                        // replaces adLimit. An unparseable value is logged and the tier value
                        // stays.
                        String adInterval = obj.get("meizu");
                        if (!TextUtils.isEmpty(adInterval)) {
                            try {
                                AdConfig.adInterval = Integer.parseInt(adInterval);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String adLimit = obj.get("baidu");
                        if (!TextUtils.isEmpty(adLimit)) {
                            try {
                                AdConfig.adLimit = Integer.parseInt(adLimit);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                        // A "wandoujia" value of 1 or 2 is applied last, so it overrides type,
                        // interval and limit, including the meizu and baidu overrides. Example:
                        // vacation 0, meizu "5" and wandoujia "1" end as type 1, interval 3 and
                        // limit 3.
                        if ("1".equals(obj.get("wandoujia"))) {
                            AdConfig.adType = 1;
                            AdConfig.adInterval = 3;
                            AdConfig.adLimit = 3;
                        } else if ("2".equals(obj.get("wandoujia"))) {
                            AdConfig.adType = 2;
                            AdConfig.adInterval = 1;
                            AdConfig.adLimit = 1;
                        }
                    } else {
                        AdConfig.adDisabled = model.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = model.getCloseAd() == 1;
                }
                // Reached for every delivered response, whatever its code, so startup continues.
                scheduleAdInit();
            }
        });

    }

    /**
     * Starts Umeng statistics with the app id and channel. It is called only from initAdSdk when
     * ads are enabled, so with ads disabled this code never initializes analytics.
     */
    private void initAnalytics() {

        UMConfigure.init(this, AdConfig.appId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Reuses an already initialized SDK. Otherwise it initializes the SDK and loads the splash
     * only on success. An init failure sets adDisabled, so later ad code sees ads as off, and then
     * goes straight to the main screen.
     */
    private void initAdSdk() {

        if (!AdConfig.adDisabled) {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {

                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adDisabled = true;
                        gotoMain();

                    }
                });
            }

        } else {
            gotoMain();
        }

    }

    private void loadSplashAd() {
        DisplayMetrics display = new DisplayMetrics();
        Display disp = getWindowManager().getDefaultDisplay();
        disp.getRealMetrics(display);
        // The express and image sizes come from AdScreenUtils. The express height is derived from
        // the image height.
        float expressViewWidth = AdScreenUtils.getExpressWidth(this);
        int imageAcceptedWidth = AdScreenUtils.getImageWidth(this);
        int imageAcceptedHeight = AdScreenUtils.getImageHeight(this);
        float expressViewHeight = AdScreenUtils.getExpressHeight(this, imageAcceptedHeight);
        // With shrinkAdSize set, both heights scale to 4/5, for example 1000 → 800.
        if (shrinkAdSize) {
            expressViewHeight = expressViewHeight * 4 / 5.0f;
            imageAcceptedHeight = (int) (imageAcceptedHeight * 4 / 5.0f);
        }

        adNative = AdSdkManager.getAdManager().createAdNative(this);
        // The code id is the banner slot id, the same value that scheduleAdInit checks for
        // emptiness.
        AdSlot adslot = new AdSlot.Builder()
                //开屏广告
                .setCodeId(AdConfig.getBannerSlotId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();

        // The trailing 3000 is the load timeout in milliseconds. When it passes, onTimeout moves
        // on to the main screen.
        adNative.loadSplashAd(adslot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                gotoMain();
            }

            @Override
            public void onTimeout() {
                gotoMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");


                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while the container is bound and the activity is
                // not finishing. Otherwise the splash is abandoned for the main screen.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If adDisabled was set in the meantime, the container and the ad view are
                    // made non-clickable, so the splash is display-only.
                    if (AdConfig.adDisabled) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);

                    }
                } else {
                    gotoMain();
                }

                // Skip and countdown end both lead to gotoMain. Click and show are only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        gotoMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        gotoMain();
                    }
                });
                // Download-type ads get a listener. Its hasShow flag flips once on the first
                // progress event, and no download state triggers anything else.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }

            }
        }, 3000);
    }


    /**
     * Same flow as fetchAdConfig, but the query uses the app package key and first stores the
     * platform and all slot ids from the response. Unlike fetchAdConfig, it has no shortcut for
     * status "0" with "1.1", and tier 1 uses interval 4 instead of 3. The wandoujia override still
     * sets 3.
     */
    private void fetchAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.caipu.meish");


        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }

            @Override
            public void onNext(AdConfigModel model) {
                if (model.getCode() == 200) {
                    Map<String, String> obj = model.getObj();

                    if (obj != null) {
                        // Slot ids are read from channel-named keys: appName→platform,
                        // huawei→banner, vivo→splash, xiaomi→interstitial, oppo→video and
                        // three→reserved. An absent key passes null to the setter.
                        AdConfig.setPlatform(obj.get("appName"));
                        AdConfig.setBannerSlotId(obj.get("huawei"));
                        AdConfig.setSplashSlotId(obj.get("vivo"));
                        AdConfig.setInterstitialSlotId(obj.get("xiaomi"));
                        AdConfig.setVideoSlotId(obj.get("oppo"));
                        AdConfig.setReserved(obj.get("three"));
                        String channel = getString(R.string.channel);
                        if (model.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                            AdConfig.adDisabled = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        } else {
                            AdConfig.adDisabled = model.getCloseAd() == 1;
                        }
                        AdConfig.adType = model.getVacation();
                        if ("0".equals(obj.get("status"))) {
                            AdConfig.adType = 0;
                            AdConfig.adInterval = 10;
                            AdConfig.adLimit = 8;
                        } else {
                            switch (AdConfig.adType) {
                                case 0:
                                    AdConfig.adInterval = 10;
                                    AdConfig.adLimit = 8;
                                    break;
                                case 1:
                                    AdConfig.adInterval = 4;
                                    AdConfig.adLimit = 3;
                                    break;
                                case 2:
                                    AdConfig.adInterval = 1;
                                    AdConfig.adLimit = 1;
                                    break;
                                default:
                                    break;
                            }
                        }


                        String adInterval = obj.get("meizu");
                        if (!TextUtils.isEmpty(adInterval)) {
                            try {
                                AdConfig.adInterval = Integer.parseInt(adInterval);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String adLimit = obj.get("baidu");
                        if (!TextUtils.isEmpty(adLimit)) {
                            try {
                                AdConfig.adLimit = Integer.parseInt(adLimit);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                        if ("1".equals(obj.get("wandoujia"))) {
                            AdConfig.adType = 1;
                            AdConfig.adInterval = 3;
                            AdConfig.adLimit = 3;
                        } else if ("2".equals(obj.get("wandoujia"))) {
                            AdConfig.adType = 2;
                            AdConfig.adInterval = 1;
                            AdConfig.adLimit = 1;
                        }
                    } else {
                        AdConfig.adDisabled = model.getCloseAd() == 1;
                    }

                } else {
                    AdConfig.adDisabled = model.getCloseAd() == 1;
                }
                scheduleAdInit();

            }
        });
    }

    /**
     * Without a banner slot id no splash can be requested, so ads are disabled before
     * initialization. The delayed initAdSdk runs through a Handler bound to the calling thread's
     * looper, which is the main thread here.
     */
    private void scheduleAdInit() {

        if (TextUtils.isEmpty(AdConfig.getBannerSlotId())) {
            AdConfig.adDisabled = true;
        }

        new Handler().postDelayed(this::initAdSdk, 500);
    }

    /**
     * Opens the main screen and closes the splash through the animation-free finish below.
     */
    private void gotoMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Removes the closing transition for every finish of this activity, including the
     * brought-to-front exit.
     */
    @Override
    public void finish() {

        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Title removal and the fullscreen flags must be set before any content view exists, so they
     * come before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Detaches the splash ad view, so the container no longer holds it once the activity is
        // destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();

    }
}
