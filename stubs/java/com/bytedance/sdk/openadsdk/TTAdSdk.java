// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served and cannot be rebuilt:
// the same names as the real SDK, answering every load on the main thread with a blank ad, shown then closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        TTAdNative.post(() -> {
            initSuccess = true;
            callback.success();
        }, 0);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
