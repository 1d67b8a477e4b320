package rallemex.gohel.nirav.ieltswriting;

/**
 * One essay type and the link that explains it, stored exactly as given.
 */
public class essay_types_class {

    String type,link;

    public essay_types_class(String type, String link) {
        this.type = type;
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
