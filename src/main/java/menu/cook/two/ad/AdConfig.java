/*
 * Holds process-wide ad settings as mutable statics that the ad classes read directly. The
 * platform and slot ids are private behind getters and setters. The switches, counters and adType
 * are public fields.
 */
package menu.cook.two.ad;

public class AdConfig {

    // APP_ID
    public static String appId = "YOUR_APP_ID";

    // 广告平台
    private static String platform = "1";

    // banner 广告位id
    private static String bannerSlotId = "";

    // splash 广告位id
    private static String splashSlotId = "";

    // interstitial 广告位id
    private static String interstitialSlotId = "";

    // video 广告位id
    private static String videoSlotId = "";

    // 启用广告
    public static boolean adEnabled = true;

    // 禁用广告
    public static boolean adDisabled = false;

    /**
     * These counters and limits are plain public statics with no checks, so a value set by one
     * screen is seen by every other in the process.
     */
    public static int adInterval = 8;

    public static int shownCount = 0;

    public static int adLimit = 6;

    public static int clickCount = 0;

    // 为 0 时不展示插屏和视频广告
    public static int adType = 0;

    public static String getPlatform() {
        return platform;
    }

    public static String getVideoSlotId() {
        return videoSlotId;
    }

    public static String getInterstitialSlotId() {
        return interstitialSlotId;
    }

    public static String getBannerSlotId() {
        return bannerSlotId;
    }

    public static String getSplashSlotId() {
        return splashSlotId;
    }

    /**
     * Each setter replaces the stored value outright, and each getter returns the last value set
     * or the initial one.
     */
    public static void setPlatform(String platform) {
        AdConfig.platform = platform;
    }

    public static void setVideoSlotId(String videoSlotId) {
        AdConfig.videoSlotId = videoSlotId;
    }

    public static void setReserved(String reserved) {
    }

    public static void setInterstitialSlotId(String interstitialSlotId) {
        AdConfig.interstitialSlotId = interstitialSlotId;
    }

    public static void setBannerSlotId(String bannerSlotId) {
        AdConfig.bannerSlotId = bannerSlotId;
    }

    public static void setSplashSlotId(String splashSlotId) {
        AdConfig.splashSlotId = splashSlotId;
    }

}
