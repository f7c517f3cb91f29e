package menu.cook.two.entity;

/**
 * 收藏变化事件
 */
public class CollectEvent {

}
