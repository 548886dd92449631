package galrivel;

/**
 * 权威技术: the category page of YiYuanDongTaiPage for the category in the "id" extra.
 */
public class QuanWeiJiShuPage extends YiYuanDongTaiPage {
}
