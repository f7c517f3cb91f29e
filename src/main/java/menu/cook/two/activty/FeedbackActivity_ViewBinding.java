/*
 * Binds FeedbackActivity's top bar, its two inputs and its banner container from the root view,
 * failing with the quoted name if any of them is absent. It also attaches a click listener to
 * btnSubmit that forwards the tapped view to onViewClick.
 */
package menu.cook.two.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 问题反馈
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {

        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

        activity.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);

        activity.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);

        activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // DebouncingOnClickListener ignores a tap that follows another within the same frame,
        // which guards the submit-and-finish path against a double tap.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {}
}
