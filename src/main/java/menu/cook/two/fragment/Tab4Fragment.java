/*
 * Sets only the top bar title during setup; the RecyclerView field is bound from the layout, and
 * the onAdClosed hook does nothing.
 */
package menu.cook.two.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import menu.cook.two.ad.AdFragment;

/**
 *@desc 语录
 */
public class Tab4Fragment extends AdFragment {

  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.list)
  RecyclerView list;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab4;
  }

  @Override
  protected void onAdClosed() {
  }


  @Override
  protected void initView() {
    topbar.setTitle("语录");
  }
}
