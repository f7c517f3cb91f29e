package menu.cook.two.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.caipu.meish.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {


    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = c.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.topBar = c.c(source,R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
    }
}
