/*
 * About screen: inflates about_ui, titles the top bar, shows a fixed version text, and closes
 * itself from a back-icon button placed on the right.
 */
package menu.cook.two.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back icon is added on the right side of the bar, and tapping it only finishes the
        // activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.1");

    }

    private void onBackClick(View view) {
        finish();
    }
}
