package menu.cook.two.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.ad.AdActivity;
import menu.cook.two.util.FileUtils;
import menu.cook.two.entity.ArticleModel;
import menu.cook.two.entity.DataModel;
import menu.cook.two.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 文章详情
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    private int contentType;

    /**
     * The type selects how initView reads the "model" extra: 1 expects a DataModel with inline
     * HTML, and 2 expects an ArticleModel whose HTML is read from the "filePath" extra.
     */
    public static void open(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Any other type, including a missing extra that reads as 0, renders nothing, but the
        // banners still show.
        contentType = getIntent().getIntExtra("type", 0);
        String content;
        switch (contentType) {
            case 1:
                DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(dataModel.getTitle());
                content = dataModel.getContent();
                renderHtml(content);
                break;
            case 2:
                ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(model.title);
                content = FileUtils.readFile(getIntent().getStringExtra("filePath"));
                renderHtml(content);
                break;
            default:
                break;
        }
        showBannerAds(bannerView, bannerView2);
    }

    private void renderHtml(String html) {
        showLoading("加载中...");

        // Parsing runs off the main thread. Results go back through topBar.post because views may
        // only be touched on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(html);
                    Elements elements = document.getElementsByTag("img");
                    // Inline styles are dropped so the width and height set below are not
                    // overridden.
                    for (Element e : elements) {
                        e.removeAttr("style");
                        // 最大支持宽度为100%，图片能自适应宽度并不超过屏幕
                        e.attr("width", "100%");
                        // 重设图片高度，保持初始宽高比例
                        e.attr("height", "auto");
                    }
                    elements = document.getElementsByTag("a");
                    for (Element e : elements) {
                        // Links are stripped so taps inside the page cannot navigate away from it.
                        e.removeAttr("href");
                    }
                    String body = document.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative links and image paths have nothing to
                            // resolve against.
                            webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // If parsing fails, the loading dialog is still dismissed, leaving the web
                    // view empty.
                    e.printStackTrace();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    });
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }
}
