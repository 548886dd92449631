package galrivel;

/**
 * 医院荣誉: the category page of YiYuanDongTaiPage for the category in the "id" extra.
 */
public class XieHeRongYuPage extends YiYuanDongTaiPage {
}
