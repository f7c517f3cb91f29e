package menu.cook.two.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {

}
