/*
 * Holds the title and url of one article row, filled from list replies in Hosp_ThreePage; both
 * start as empty strings until set.
 */
package pelrolia;

public class ThreeData {
    private String three_item_title="";
    private String three_item_Url="";

    public String getThree_item_title() {
        return three_item_title;
    }

    public void setThree_item_title(String three_item_title) {
        this.three_item_title = three_item_title;
    }

    public String getThree_item_Url() {
        return three_item_Url;
    }

    public void setThree_item_Url(String three_item_Url) {
        this.three_item_Url = three_item_Url;
    }
}
