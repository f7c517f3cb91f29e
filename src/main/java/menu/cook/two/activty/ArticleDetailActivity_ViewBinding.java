package menu.cook.two.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.c;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.view.ProgressWebView;

/**
 * 文章详情
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View source) {

        activity.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

        activity.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);

        activity.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        activity.bannerView2 = c.c(source, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);
    }
}
