/*
 * Holds one evaluation offer as sixteen strings, set once by the constructor, with one getter for
 * each field. tab_15 builds one object per JSON record, taking each value from the key of the same
 * name in the same order, and passes the list to unlimited_essay_adapter. No value is checked or
 * converted.
 */
package rallemex.gohel.nirav.ieltswriting;

/**
 * One evaluation offer: its title, the image URLs that show it and the link that
 * buys it, stored exactly as given.
 */
public class unlimited_evaluation_class {

    /**
     * Package-private, so code in this package can also read or change these fields directly,
     * bypassing the getters.
     */
    String title,i1,i2,i3,i4,i5,i6,r1,r2,r3,r4,r5,r6,r7,free,link;

    /**
     * Every parameter is a String, so passing two values in the wrong order still compiles;
     * callers must follow this order exactly.
     */
    public unlimited_evaluation_class(String title, String i1, String i2, String i3, String i4,
            String i5, String i6, String r1, String r2, String r3, String r4, String r5, String r6,
            String r7, String free, String link) {
        this.title = title;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.r5 = r5;
        this.r6 = r6;
        this.r7 = r7;
        this.free = free;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getI1() {
        return i1;
    }

    public String getI2() {
        return i2;
    }

    public String getI3() {
        return i3;
    }

    public String getI4() {
        return i4;
    }

    public String getI5() {
        return i5;
    }

    public String getI6() {
        return i6;
    }

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }

    public String getR3() {
        return r3;
    }

    public String getR4() {
        return r4;
    }

    public String getR5() {
        return r5;
    }

    public String getR6() {
        return r6;
    }

    public String getR7() {
        return r7;
    }

    public String getFree() {
        return free;
    }

    public String getLink() {
        return link;
    }
}
