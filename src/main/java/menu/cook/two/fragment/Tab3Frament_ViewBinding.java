/*
 * Finds the top bar, tab segment and pager in the inflated layout and stores them in Tab3Frament's
 * fields, throwing with the field name if an id is missing or of another type; unbind clears
 * nothing.
 */
package menu.cook.two.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(Tab3Frament target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
    target.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", QMUIViewPager.class);
  }

  public void unbind() {
  }
}
