// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served and cannot be rebuilt:
// the same names as the real SDK, answering every load on the main thread with a blank ad, shown then closed.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_LANDING_PAGE = 3;
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
