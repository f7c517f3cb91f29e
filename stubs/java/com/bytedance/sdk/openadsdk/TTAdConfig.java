// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served and cannot be rebuilt:
// the same names as the real SDK, answering every load on the main thread with a blank ad, shown then closed.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
