package galrivel;

/**
 * One banner item: its image, its title and the page it opens.
 */
public class AdvertisingData {
    /**
     * This is a plain holder with no checks, so a missing image, url or title stays null until it
     * is used.
     */
    private String image, url, title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
