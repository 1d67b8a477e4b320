/*
 * Holds one essay topic and its ideas as plain strings, set once by the constructor and read back
 * through one getter per field, with no checks or changes in between.
 */
package rallemex.gohel.nirav.ieltswriting;

/**
 * One essay topic and up to twelve ideas for it, stored exactly as given. An empty idea
 * is kept as an empty string.
 */
public class idea_class {

    /**
     * Fields are package-private, so code in this package can also write them directly, and the
     * getters then return the new values.
     */
    String id,topic,idea1,idea2,idea3,idea4,idea5,idea6,idea7,idea8,idea9,idea10,idea11,idea12;

    /**
     * Arguments are matched by position only: id first, topic second, then idea n as argument n
     * plus 2, so idea12 is the 14th.
     */
    public idea_class(String id, String topic, String idea1, String idea2, String idea3,
            String idea4, String idea5, String idea6, String idea7, String idea8, String idea9,
            String idea10, String idea11, String idea12) {
        this.id = id;
        this.topic = topic;
        this.idea1 = idea1;
        this.idea2 = idea2;
        this.idea3 = idea3;
        this.idea4 = idea4;
        this.idea5 = idea5;
        this.idea6 = idea6;
        this.idea7 = idea7;
        this.idea8 = idea8;
        this.idea9 = idea9;
        this.idea10 = idea10;
        this.idea11 = idea11;
        this.idea12 = idea12;
    }

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getIdea1() {
        return idea1;
    }

    public String getIdea2() {
        return idea2;
    }

    public String getIdea3() {
        return idea3;
    }

    public String getIdea4() {
        return idea4;
    }

    public String getIdea5() {
        return idea5;
    }

    public String getIdea6() {
        return idea6;
    }

    public String getIdea7() {
        return idea7;
    }

    public String getIdea8() {
        return idea8;
    }

    public String getIdea9() {
        return idea9;
    }

    public String getIdea10() {
        return idea10;
    }

    public String getIdea11() {
        return idea11;
    }

    public String getIdea12() {
        return idea12;
    }
}
