/*
 * LitePal record of one collected video. LitePalSupport supplies saving and querying, and id is a
 * public field rather than one behind a getter.
 */
package menu.cook.two.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 收藏的视频
 */
public class CollectVidModel extends LitePalSupport {
    public long id;
    private String img;
    private String time;
    private String title;
    private String title2;
    private String url;

    public String getImg() { return img; }
    public String getTime() { return time; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }

    public void setImg(String img) { this.img = img; }
    public void setTime(String time) { this.time = time; }
    public void setTitle(String title) { this.title = title; }
    public void setTitle2(String title2) { this.title2 = title2; }
    public void setUrl(String url) { this.url = url; }
}
