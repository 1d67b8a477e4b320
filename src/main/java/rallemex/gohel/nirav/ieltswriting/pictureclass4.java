/*
 * Holds one list item as plain strings, set once by the constructor; only the title, the thumbnail
 * and image1 can be read through getters.
 */
package rallemex.gohel.nirav.ieltswriting;

/**
 * One list item: a title, a thumbnail and up to fifteen links, stored exactly as given.
 * image1 holds the item's link.
 */
public class pictureclass4 {

    /**
     * id and image2 to image15 have no getter, so only code in this package reads them, through
     * the fields.
     */
    String id,title,thumbnail,image1,image2,image3,image4,image5,image6,image7,image8,image9,
            image10,image11,image12,image13,image14,image15;

    /**
     * Matched by position only: image n is argument n plus 3, so image1 is the 4th argument and
     * image15 the 18th.
     */
    public pictureclass4(String id, String title, String thumbnail, String image1, String image2,
            String image3, String image4, String image5, String image6, String image7,
            String image8, String image9, String image10, String image11, String image12,
            String image13, String image14, String image15) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.image13 = image13;
        this.image14 = image14;
        this.image15 = image15;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImage1() {
        return image1;
    }
}
