package galrivel;

/**
 * 尖端设备: the category page of YiYuanDongTaiPage for the category in the "id" extra.
 */
public class JianDuanSheBeiPage extends YiYuanDongTaiPage {
}
