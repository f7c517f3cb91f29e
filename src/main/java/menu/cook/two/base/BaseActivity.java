/*
 * Gives screens a shared startup. onCreate sets the status bar mode from useDarkStatusBar, stores
 * context and activity, plays the enter animation, and runs preInit. It then inflates getLayoutId,
 * binds ButterKnife views, and calls initData, which by default runs initView then initViews. The
 * class also offers loading and tip dialogs, sends request code 1025 results to
 * onSystemPermissionReturned, plays a back animation on finish, and on destroy unregisters from
 * EventBus and cancels any dialog still held.
 */
package menu.cook.two.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.caipu.meish.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    protected void initData() { initView(); initViews(); }

    protected void initView() {}

    protected void initViews() {}

    /**
     * Each call builds a new dialog and overwrites the field, so hideLoading dismisses only the
     * latest one.
     */
    protected void showLoading(String msg) {
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(msg).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returning true makes onCreate call setStatusBarLightMode; returning false calls
     * setStatusBarDarkMode.
     */
    protected boolean useDarkStatusBar() {
        return true;
    }

    /**
     * Runs before setContentView, so no views are bound yet when a subclass overrides this.
     */
    protected void preInit() {
    }

    protected void showTipDialog(String tip) {
        tipDialog = null;
        QMUITipDialog.Builder aBuilder = new QMUITipDialog.Builder(this);
        aBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        aBuilder.setTipWord(tip);
        tipDialog = aBuilder.create();

        tipDialog.show();
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useDarkStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        preInit();
        // ButterKnife.bind must follow setContentView so the annotated fields can find their
        // views. initData runs after both, so subclass setup can use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
