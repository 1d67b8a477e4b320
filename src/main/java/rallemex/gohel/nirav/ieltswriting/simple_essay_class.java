package rallemex.gohel.nirav.ieltswriting;

/**
 * One essay: its topic and its answer, stored exactly as given.
 */
public class simple_essay_class {

    String id,topic,answer;

    public simple_essay_class(String id, String topic, String answer) {
        this.id = id;
        this.topic = topic;
        this.answer = answer;
    }

    public String getTopic() {
        return topic;
    }

    public String getAnswer() {
        return answer;
    }
}
