package pelrolia;

/**
 * One recommended picture of the health news tab: its title, link and image.
 */
public class TuiJianTu {
    /**
     * tjt holds the picture's address and url the page it opens. flag has a setter only, so
     * nothing here reads it.
     */
    private String title, url, tjt, flag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTjt() {
        return tjt;
    }

    public void setTjt(String tjt) {
        this.tjt = tjt;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
