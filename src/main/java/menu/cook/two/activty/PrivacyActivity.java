/*
 * Shows one of three bundled HTML documents in a WebView, chosen by the "type" extra set through
 * open. After each page finishes loading, the client calls two JavaScript functions of the page
 * with the company name and the app name from string resources, so the shared assets show this
 * build's values. The top bar's right button closes the screen.
 */
package menu.cook.two.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Callers pass 0 for the privacy policy, 2 for the purchase notice, and any other value for
     * the user agreement.
     */
    public static void open(Context context,int type){
        Intent intent = new Intent(context,PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // Without the extra the type is 0, so the privacy policy is shown.
        int type = getIntent().getIntExtra("type",0);

        // Needed for the evaluateJavascript calls in the client below to run.
        webView.getSettings().setJavaScriptEnabled(true);

        // Set before any loadUrl call, so the first page load also triggers the name injection.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //公司名称
                webView.evaluateJavascript("setCompany('"+ getString(R.string.companyname) +"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                //修改应用名称
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });

        //设置标题
        if (type ==0){
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }else if (type ==2){
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        }else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addRightImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener()  {
                    @Override
                    public void onClick(View view) {
                        finish();

                    }
                });

    }
}
