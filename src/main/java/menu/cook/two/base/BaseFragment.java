/*
 * Shared fragment base. Each time a view is made, onCreateView saves activity and context,
 * inflates getLayoutId with no parent, binds ButterKnife to the root and calls initView.
 * onViewCreated calls initData only for the first view of this instance. The class also shows a
 * short info tip, sends request code 1025 results to onSystemPermissionReturned, and on destroy
 * unregisters from EventBus and cancels dialogs.
 */
package menu.cook.two.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void showTipDialog(View view, String tip) {
        QMUITipDialog.Builder aBuilder = new QMUITipDialog.Builder(getActivity());
        aBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        aBuilder.setTipWord(tip);
        tipDialog = aBuilder.create();

        tipDialog.show();
        // The view only supplies the queue for the one-second delay. dismissTipDialog checks
        // isShowing, so a tip already closed is not dismissed twice.
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    /**
     * This is a plain instance field, so a view rebuilt on the same fragment skips initData, while
     * a newly created fragment instance runs it again.
     */
    private boolean firstShow = true;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstShow) {
            initData();
            firstShow = false;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
