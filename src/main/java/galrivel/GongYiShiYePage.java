package galrivel;

/**
 * 公益事业: the category page of YiYuanDongTaiPage for the category in the "id" extra.
 */
public class GongYiShiYePage extends YiYuanDongTaiPage {
}
