// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served and cannot be rebuilt:
// the same names as the real SDK, answering every load on the main thread with a blank ad, shown then closed.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
