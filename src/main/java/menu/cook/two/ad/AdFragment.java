/*
 * Base fragment that shows a video ad on request and calls onAdClosed when it ends. showAd records
 * this class as the owner in AdActivity.adOwnerName. The EventBus subscription made in onCreate
 * then lets adClose recognise the matching AdCloseEvent.
 */
package menu.cook.two.ad;

import android.os.Bundle;

import menu.cook.two.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean dialogShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void requestAd(){
        showAd();
    }

    protected void onAdClosed(){

    }

    protected void showAd(){
        // When ads are off, onAdClosed is called at once, so a subclass can treat it as its single
        // point to continue.
        if (AdConfig.adDisabled|| AdConfig.adType ==0){
            onAdClosed();
            return;
        }
        // Stored by class name, so every live instance of the same fragment class responds to the
        // close event.
        AdActivity.adOwnerName = getClass().getName();

        if (AdConfig.adType !=0){
            AdManager manager = AdManager.getInstance();
            manager.setActivity(getActivity());
            manager.showVideo();
        }else {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(getActivity());
            manager.showRewardVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event){
        if (getClass().getName().equals(AdActivity.adOwnerName)){
            AdActivity.adOwnerName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event){
        if (dialogShowing){
            dialogShowing = false;
        }
    }
}
