/*
 * Launch screen that tries to show a splash ad, then opens LauncherActivity and finishes itself.
 */
package menu.cook.two.activty;

import android.content.Intent;

import com.caipu.meish.R;

import menu.cook.two.base.BaseActivity;
import menu.cook.two.view.SplashAdHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        // When showSplashAd returns false, the screen moves on at once. Otherwise the listener
        // moves on, and a failed ad is handled the same as a dismissed one.
        if (!SplashAdHelper.showSplashAd(this, new SplashAdHelper.SplashAdListener() {
            @Override
            public void onAdDismissed() {
                startActivity(new Intent(context,LauncherActivity.class));
                finish();
            }

            @Override
            public void onAdFailed() {
                onAdDismissed();
            }
        })){
            startActivity(new Intent(this,LauncherActivity.class));
            finish();
        }


    }
}
