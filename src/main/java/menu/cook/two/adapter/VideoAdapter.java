/*
 * Binds VideoModel rows into item_video and keeps each item's collect flag in step with the
 * CollectVidModel table, matched by url. On every bind it queries the table, copies the stored id
 * into the item when a match is found, and picks the icon. A tap either inserts a new record,
 * unless one with that url already exists, or deletes by the copied id, then posts a CollectEvent.
 */
package menu.cook.two.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caipu.meish.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import menu.cook.two.entity.CollectEvent;
import menu.cook.two.entity.CollectVidModel;
import menu.cook.two.entity.VideoModel;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    private String url;

    public VideoAdapter(List<VideoModel> data, String url) {
        super(R.layout.item_video, data);
        this.url = url;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.time, item.time);
        ImageView imgCollect = helper.getView(R.id.like_vid);
        //查询数据
        CollectVidModel vidModel = LitePal.where("url=?", item.url).findFirst(CollectVidModel.class);
        if (vidModel != null) {
            item.collect = 1;
            // This stored id is what the delete branch later passes to LitePal.delete.
            item.id = vidModel.id;
        } else {
            item.collect = 0;
        }
        imgCollect.setImageResource(item.collect == 1 ? R.mipmap.ic_t : R.mipmap.ic_f);
        imgCollect.setOnClickListener(v -> {
            if (item.collect == 0) {  // 添加收藏记录
                // Checked again at tap time because the flag was set at bind time. A second tap
                // before rebinding finds the existing row and saves nothing.
                CollectVidModel existing = LitePal.where("url=?", item.url).findFirst(CollectVidModel.class);
                if (existing == null) {
                    CollectVidModel model = new CollectVidModel();
                    model.setImg(item.img);
                    model.setTime(item.time);
                    model.setTitle(item.title);
                    model.setTitle2(item.title2);
                    model.setUrl(item.url);
                    boolean save = model.save();
                    Log.i("8899", "convert: " + save);
                }
            } else {                  //删除收藏记录
                LitePal.delete(CollectVidModel.class, item.id);
            }
            EventBus.getDefault().post(new CollectEvent());
        });
    }
}
