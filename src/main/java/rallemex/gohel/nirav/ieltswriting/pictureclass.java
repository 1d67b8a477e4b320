package rallemex.gohel.nirav.ieltswriting;

/**
 * One video: its thumbnail URL, its title and its link, stored exactly as given.
 */
public class pictureclass {

    String thumbnail,title3,link;

    public pictureclass(String thumbnail, String title3, String link) {
        this.thumbnail = thumbnail;
        this.title3 = title3;
        this.link = link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle3() {
        return title3;
    }

    public String getLink() {
        return link;
    }
}
