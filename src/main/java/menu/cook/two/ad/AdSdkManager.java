/*
 * Starts the Pangle SDK with AdConfig.appId and the app_name string through App.getContext, so
 * App.onCreate must have run first, and reports the outcome to the callback. getAdManager hands
 * out the SDK's manager, which callers use to create ad loaders.
 */
package menu.cook.two.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.caipu.meish.R;

import menu.cook.two.App;

/**
 * 穿山甲 SDK 初始化
 */
public class AdSdkManager {

    public static void init(TTAdSdk.InitCallback callback) {
        Context context = App.getContext();
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName(context.getString(R.string.app_name))
                .build();
        TTAdSdk.init(context, config, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
