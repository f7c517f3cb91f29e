/*
 * LitePal row for one recipe, filled from assets/recipes.json by App on first launch. collect is
 * the only field this class lets code change afterwards.
 */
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
    public int getCollect() { return collect; }

    public void setCollect(int collect) { this.collect = collect; }
}
