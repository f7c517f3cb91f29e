/*
 * Feedback form with two text inputs and a banner ad. Submitting neither reads nor sends the
 * inputs. It only shows a success toast, clears both fields and closes the screen. The top bar's
 * back button also just finishes.
 */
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

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.etContent1)
    EditText etContent1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Requests the banner into the layout's container once the views are bound.
        showBannerAd(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reached through the binding's debounced listener, which is attached only to btnSubmit.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                etContent1.setText("");
                finish();
                break;
            default:
                break;
        }
    }
}
