/*
 * A mutable record of one item from the content API, each field set by whichever parser fills it.
 * YiYuanDongTaiPage sets title, thumb, description and url, and reads url back when a row is
 * tapped. Hosp_Three_adapter reads hosp_catname as a label and flgs as a colour string. Any field
 * not set stays null.
 */
package fragment;

/**
 * One article or sub-category as the content API lists it.
 */
public class List_Data {
    /**
     * id, catid, typeid, style and tjtp have setters only, so nothing reads them back through this
     * class.
     */
    private String id, catid, typeid, title, style, thumb, description, url, updatetime, tjtp;
    private String flgs, hosp_catid, hosp_catname;

    public void setId(String id) {
        this.id = id;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setTjtp(String tjtp) {
        this.tjtp = tjtp;
    }

    /**
     * When shown by Hosp_Three_adapter, flgs must be a string Color.parseColor accepts, such as
     * #18b4f0.
     */
    public String getFlgs() {
        return flgs;
    }

    public void setFlgs(String flgs) {
        this.flgs = flgs;
    }

    public String getHosp_catid() {
        return hosp_catid;
    }

    public void setHosp_catid(String hosp_catid) {
        this.hosp_catid = hosp_catid;
    }

    public String getHosp_catname() {
        return hosp_catname;
    }

    public void setHosp_catname(String hosp_catname) {
        this.hosp_catname = hosp_catname;
    }
}
