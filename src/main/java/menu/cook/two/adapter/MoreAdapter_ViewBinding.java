/*
 * Looks up the required ImageView with id collect in the source view and stores it in the
 * adapter's collect field; unbind does nothing.
 */
package menu.cook.two.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;

public class MoreAdapter_ViewBinding implements Unbinder {
  public MoreAdapter_ViewBinding(MoreAdapter target, View source) {
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
  }

  @Override
  public void unbind() {}
}
