package menu.cook.two.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * 菜谱
 */
public class DataModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    private String content;
    private String img;
    private String type;
    private int collect;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getImg() { return img; }
    public String getType() { return type; }
    public int getCollect() { return collect; }

    public void setId(long id) { this.id = id; }
    public void setTitle(String title) { this.title = title; }
    public void setContent(String content) { this.content = content; }
    public void setImg(String img) { this.img = img; }
    public void setType(String type) { this.type = type; }
    public void setCollect(int collect) { this.collect = collect; }
}
