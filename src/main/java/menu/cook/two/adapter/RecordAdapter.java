/*
 * Shows saved video records (CollectVidModel) in item_record with an image, a title and a time.
 * The adapter starts with no data, so items come later through the base adapter. Tapping
 * collect_vid deletes that record by id with LitePal and posts a CollectEvent, so the list refresh
 * is left to subscribers.
 */
package menu.cook.two.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caipu.meish.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.CollectVidModel;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class RecordAdapter extends BaseQuickAdapter<CollectVidModel, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectVidModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getTime());
        ImageView imgCollect = helper.getView(R.id.collect_vid);
        imgCollect.setOnClickListener(v -> {
            // Only the database row is removed; the item stays in this adapter's list until a
            // subscriber reloads it.
            LitePal.delete(CollectVidModel.class, item.id);
            EventBus.getDefault().post(new CollectEvent());
        });
    }
}
