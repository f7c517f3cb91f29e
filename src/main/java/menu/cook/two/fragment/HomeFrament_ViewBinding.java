/*
 * Connects a HomeFrament to its inflated layout. The constructor looks up the top bar and list,
 * stores them in the fragment's fields, and wires five image views so that every click goes to the
 * fragment's one onClick method, which tells them apart by the view passed in. The binding keeps
 * the fragment and the root view so that unbind can later clear those fields and listeners.
 */
package menu.cook.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can null the fragment's view fields.
   */
  private HomeFrament target;

  /**
   * The root view is kept so that unbind can find the five image views again by id.
   */
  private View view;

  public HomeFrament_ViewBinding(HomeFrament target, View view) {
    this.target = target;
    this.view = view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type, so a mismatched layout fails at bind time.
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
    View img1View;
    img1View = Utils.findRequiredView(view, R.id.img1, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick only once.
    img1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View img2View;
    img2View = Utils.findRequiredView(view, R.id.img2, "method 'onClick'");
    img2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View img3View;
    img3View = Utils.findRequiredView(view, R.id.img3, "method 'onClick'");
    img3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View img4View;
    img4View = Utils.findRequiredView(view, R.id.img4, "method 'onClick'");
    img4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View img5View;
    img5View = Utils.findRequiredView(view, R.id.img5, "method 'onClick'");
    img5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  public void unbind() {
    target.topBar = null;
    target.list1 = null;
    // These must be the same ids the constructor wired; for an id that is not in the layout,
    // findViewById returns null and this call throws.
    for (int id : new int[] {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5}) {
      view.findViewById(id).setOnClickListener(null);
    }
    // Both references are nulled here, so a second unbind call would throw on target.
    target = null;
    view = null;
  }
}
