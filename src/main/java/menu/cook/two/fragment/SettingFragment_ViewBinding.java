/*
 * Wires the four settings rows of the inflated layout to SettingFragment.viewClick, each through a
 * debouncing listener, so one method handles every row by reading the clicked view's id. The
 * binding keeps no reference to the fragment or the view.
 */
package menu.cook.two.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caipu.meish.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(SettingFragment target, View view) {
    View feedbackView;
    // Each lookup throws if its id is absent, naming viewClick in the message; the order of the
    // four lookups has no effect.
    feedbackView = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    View policyView;
    policyView = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
    policyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    View privacyView;
    privacyView = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
    privacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    View aboutView;
    aboutView = Utils.findRequiredView(view, R.id.about, "method 'viewClick'");
    aboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * There is nothing to clear, because the constructor stored no references.
   */
  public void unbind() {
  }
}
