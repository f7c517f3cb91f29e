/*
 * Looks up the tab segment and the pager by id in the source view and assigns them to the
 * activity's fields. A missing or mistyped view makes findRequiredViewAsType throw, and unbind
 * does nothing, so the fields keep their views.
 */
package menu.cook.two;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity activity, View source) {
        activity.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        activity.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    }

    @Override
    public void unbind() {}
}
