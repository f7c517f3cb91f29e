package menu.cook.two.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.ad.AdActivity;

/**
 * 问题反馈
 */
public class FeedbackActivity extends AdActivity {

    @BindView
    QMUITopBarLayout topBar;

    @BindView
    EditText etContent;

    @BindView
    EditText etContent1;

    @BindView
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.u("问题反馈");
        topBar.o().setOnClickListener(this::onBackClick);
        showBannerAd(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                etContent1.setText("");
                finish();
                break;
            default:
                break;
        }
    }
}
