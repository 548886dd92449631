/*
 * A mutable holder of one doctor's strings, filled through setters and read by YsAdapter through
 * the title, thumb and description getters. A field left unset stays null, and url can be set but
 * not read back.
 */
package data;

/**
 * One doctor: the list entry of category 6, or a followed doctor read back from preferences.
 */
public class YiShengData {
    /**
     * thumb is the image address that YsAdapter passes to ImageLoader.
     */
    private String id, catid, title, thumb, description, url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
