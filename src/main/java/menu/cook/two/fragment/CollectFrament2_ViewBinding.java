/*
 * Assigns the RecyclerView with id list1 to the fragment's list1 field and throws when that view
 * is missing or of another type. unbind does nothing.
 */
package menu.cook.two.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;

public class CollectFrament2_ViewBinding implements Unbinder {
  public CollectFrament2_ViewBinding(CollectFrament2 target, View view) {
    target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  public void unbind() {
  }
}
