/*
 * Binds DataModel rows into item_more with a Glide image, a title and a collect toggle. A tap
 * flips the flag between 0 and 1, saves the row, and posts a CollectEvent on the default EventBus
 * so other screens can refresh their lists.
 */
package menu.cook.two.adapter;

import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.caipu.meish.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.DataModel;

import org.greenrobot.eventbus.EventBus;

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public MoreAdapter(List<DataModel> data) {
        super(R.layout.item_more, data);
    }

    @BindView(R.id.collect)
    ImageView collect;

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        // The toggle is the view with id collect, the same id the ButterKnife binding assigns to
        // the field above.
        ImageView imgCollect = helper.getView(R.id.collect);
        // Only a flag of exactly 1 shows the collected icon. A tap on any value other than 0 sets
        // the flag to 0.
        imgCollect.setImageResource(item.getCollect() == 1 ? R.mipmap.ic_t : R.mipmap.ic_f);
        imgCollect.setOnClickListener(v -> {
            if (item.getCollect() == 0) {  // 添加收藏记录
                item.setCollect(1);
                item.save();
                Log.d("TAG", "id=+" + item.getId());
            } else {                  //删除收藏记录
                item.setCollect(0);
                item.save();
            }
            EventBus.getDefault().post(new CollectEvent());
        });
    }
}
