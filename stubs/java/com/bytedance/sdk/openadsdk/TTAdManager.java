// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served and cannot be rebuilt:
// the same names as the real SDK, answering every load on the main thread with a blank ad, shown then closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
