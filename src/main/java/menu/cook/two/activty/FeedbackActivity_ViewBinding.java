package menu.cook.two.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 问题反馈
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {

        activity.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

        activity.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);

        activity.etContent1 = c.c(source, R.id.etContent1, "field 'etContent1'", EditText.class);

        activity.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        c.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                activity.onViewClick(clicked);
            }
        });
    }
}
