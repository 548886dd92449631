/*
 * Holds four strings for one category (a name, an id, an image and a description), each with a
 * plain getter and setter that store any value, null included, as given. Every field starts as
 * null until its setter runs.
 */
package pelrolia;

public class Hosp_Data {

    private String catName_Description;

    private String catName;
    private String catName_CatId;
    private String catName_CatImage;
    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatName_CatId() {
        return catName_CatId;
    }

    public void setCatName_CatId(String catName_CatId) {
        this.catName_CatId = catName_CatId;
    }

    public String getCatName_CatImage() {
        return catName_CatImage;
    }

    public void setCatName_CatImage(String catName_CatImage) {
        this.catName_CatImage = catName_CatImage;
    }

    public String getCatName_Description() {
        return catName_Description;
    }

    public void setCatName_Description(String catName_Description) {
        this.catName_Description = catName_Description;
    }
}
