package menu.cook.two.ad;

/**
 * 广告对话框关闭事件
 */
public class AdDialogCloseEvent {

}
