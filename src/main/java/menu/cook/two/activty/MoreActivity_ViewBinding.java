/*
 * Fills the four view fields of a MoreActivity by looking up each id in the inflated layout and
 * casting it to the field's type; ButterKnife's lookup throws if an id is missing.
 */
package menu.cook.two.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {


    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * Nothing is released here, so the target keeps its view references after unbinding.
     */
    @Override
    public void unbind() {}
}
