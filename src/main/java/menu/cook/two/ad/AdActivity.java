/*
 * Base activity that adds banner and interstitial ads through the AdManager singleton and listens
 * on the EventBus for ad close events. It registers with the bus in onCreate and unregisters in
 * onDestroy. The static switches in AdConfig decide whether anything is shown.
 */
package menu.cook.two.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import menu.cook.two.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity{

    /**
     * Class name of the screen that requested the current ad; shared with AdFragment and cleared
     * by whichever subscriber matches it.
     */
    public static String adOwnerName;

    /**
     * Set true when an interstitial is requested and back to false on an AdDialogCloseEvent.
     */
    protected boolean adShowing = false;

    private void attachAd(ViewGroup container){
        if (AdConfig.adDisabled){
            return;
        }
        AdManager adManager = AdManager.getInstance();
        // The manager is shared, so the activity is set again before each show call.
        adManager.setActivity(this);
        adManager.showBanner(container);
    }

    protected void onAdClosed(){

    }

    protected void showInterstitial(){
        // adType 0 suppresses only the interstitial; banners still show unless ads are disabled.
        if (AdConfig.adDisabled||AdConfig.adType == 0){
            return;
        }

        adShowing = true;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showInterstitial();
    }

    protected void showBannerAds(ViewGroup container,ViewGroup container2){
        showInterstitial();
        attachAd(container);
        attachAd(container2);
    }

    protected void showBannerAd(ViewGroup container){
        showInterstitial();
        attachAd(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event){
        // Only the subscriber whose class name matches reacts. The name is cleared before
        // onAdClosed, so a repeated event is ignored.
        if (getClass().getName().equals(AdActivity.adOwnerName)){
            AdActivity.adOwnerName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event){
        if (adShowing){
            adShowing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
