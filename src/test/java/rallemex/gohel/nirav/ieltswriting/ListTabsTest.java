/*
 * Turns to each list page, waits through filled() until its list holds one row per record, checks
 * one row's text against Records, then taps the row. The result of the tap is checked in one of
 * two ways: by the link it started, or by the dialog it showed. openedLink() reports a link as the
 * intent's package and data string joined by a space. The package is Chrome while AppTest has
 * Chrome installed, and "null" once Chrome is removed. glideModel() reads, by reflection, which
 * image URL each dialog view was given.
 */
package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Essay types, ideas, evaluation, grammar quizzes, vocabulary, videos and more apps: each list
 * fills from its records and a tap on a row opens the record's link or dialog.
 */
public class ListTabsTest extends AppTest {

    /**
     * Ends in a space because openedLink() joins package and data string with one, so CHROME plus
     * a record's link is the whole expected value.
     */
    static final String CHROME = "com.android.chrome ";

    @Test
    public void essayTypeOpensItsLink() throws Exception {
        RecyclerView list = filled(page(0), R.id.band9_essay, "api/essay_types");
        assertEquals(Records.get("api/essay_types", 1, "type"), rowText(list, 1, R.id.name));
        tapRow(list, 1, R.id.card);
        // The link is read straight after the tap, with no looper run, unlike the quiz taps below.
        assertEquals(CHROME + Records.get("api/essay_types", 1, "link"), openedLink());
    }

    @Test
    public void essayIdeaOpensItsTwelveIdeas() throws Exception {
        String records = "api/essay_ideas";
        RecyclerView list = filled(page(4), R.id.band9_essay, records);
        // The card title joins the record's id and topic with a dash: id 3 and topic X are shown
        // as "3-X".
        assertEquals(Records.get(records, 2, "id") + "-" + Records.get(records, 2, "topic"),
                rowText(list, 2, R.id.book_title_id));
        tapRow(list, 2, R.id.cardview_id);
        View dialog = showingDialog().getWindow().getDecorView();
        assertEquals(Records.get(records, 2, "topic"), text(dialog, R.id.topic));
        // All twelve slots must be filled and visible, so record 2 is expected to have every idea
        // non-empty.
        for (int i = 1; i <= 12; i++) {
            assertEquals(Records.get(records, 2, "idea" + i), text(dialog, id("idea" + i)));
            assertEquals(View.VISIBLE, dialog.findViewById(id("card" + i)).getVisibility());
        }
    }

    @Test
    public void emptyIdeasHideTheirCardsAndDividers() throws Exception {
        RecyclerView list = filled(page(4), R.id.band9_essay, "api/essay_ideas");
        tapRow(list, 1, R.id.cardview_id);
        View dialog = showingDialog().getWindow().getDecorView();
        for (int i = 1; i <= 12; i++) {
            // An empty idea expects INVISIBLE, not GONE, both for its card and for the divider
            // after it.
            int shown = Records.get("api/essay_ideas", 1, "idea" + i).isEmpty() ? View.INVISIBLE : View.VISIBLE;
            assertEquals("card" + i, shown, dialog.findViewById(id("card" + i)).getVisibility());
            // Dividers only go up to view11, so at i = 12 only the card is checked.
            if (i < 12) {
                assertEquals("view" + i, shown, dialog.findViewById(id("view" + i)).getVisibility());
            }
        }
    }

    @Test
    public void evaluationOpensItsOfferAndLink() throws Exception {
        String records = "api/unlimited_evaluation";
        RecyclerView list = filled(page(3), R.id.band9_essay, records);
        assertEquals(Records.get(records, 1, "title"), rowText(list, 1, R.id.name));
        tapRow(list, 1, R.id.card);
        Dialog dialog = showingDialog();
        assertEquals(Records.get(records, 1, "title"), text(dialog.getWindow().getDecorView(), R.id.title));
        // Each name is both a view id and the record key holding that view's URL. The loop checks
        // the model handed to Glide and then waits for a drawable.
        String[] images = {"i1", "i2", "i3", "i4", "i5", "i6", "r1", "r2", "r3", "r4", "r5", "r6", "r7", "free"};
        for (String image : images) {
            ImageView view = dialog.findViewById(id(image));
            // The model must equal the record's string exactly, so Glide is expected to receive
            // the raw string rather than a parsed URL.
            assertEquals(image, Records.get(records, 1, image), glideModel(view));
            waitFor(() -> view.getDrawable() != null);
        }
        dialog.findViewById(R.id.button).performClick();
        assertEquals(CHROME + Records.get(records, 1, "link"), openedLink());
    }

    @Test
    public void quizzesOpenTheirLinksAfterTheAd() throws Exception {
        Fragment tab = page(5);
        // lists[n] and records[n] pair by index; all six lists live on page 5.
        int[] lists = {R.id.basic_grammar_test_recycle, R.id.grammar_tense_test, R.id.grammar_advance_grammar_test,
                R.id.confusing_word_recycle, R.id.synonym_word_recycle, R.id.spelling_recycle};
        String[] records = {"api/basic_grammar", "api/tenses", "api/advance_grammar",
                "api/confusing_word_quiz", "api/synonym_quiz", "api/spelling_quiz"};
        for (int n = 0; n < lists.length; n++) {
            RecyclerView list = filled(tab, lists[n], records[n]);
            // The last row is used, so row() has to scroll: a file of 7 records taps position 6.
            int row = Records.count(records[n]) - 1;
            assertEquals(Records.get(records[n], row, "title"), rowText(list, row, R.id.book_title_id));
            tapRow(list, row, R.id.cardview_id);
            // Nothing has started yet, because the link waits for the ad's close to run on the
            // looper. idle() lets it run, and then the link is there.
            assertNull(records[n], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            idle();
            assertEquals(CHROME + Records.get(records[n], row, "url"), openedLink());
        }
    }

    @Test
    public void vocabularyListsAllTheTopicsWords() throws Exception {
        String records = "api/essay_vocabulary";
        RecyclerView list = filled(page(11), R.id.band9_essay, records);
        assertEquals(Records.get(records, 1, "topic"), rowText(list, 1, R.id.name));
        tapRow(list, 1, R.id.card);
        Dialog dialog = showingDialog();
        assertEquals(Records.get(records, 1, "topic"), text(dialog.getWindow().getDecorView(), R.id.topic));
        ListView words = dialog.findViewById(R.id.vocabulary_list);
        // Record 1 must have exactly 186 words, keys v1 to v186. Adapter position i holds key
        // v(i+1), so position 34 shows v35.
        assertEquals(186, words.getAdapter().getCount());
        assertEquals(Records.get(records, 1, "v35"), text(words.getAdapter().getView(34, null, words), R.id.label));
        for (int i = 0; i < 186; i++) {
            assertEquals("v" + (i + 1), Records.get(records, 1, "v" + (i + 1)), words.getAdapter().getItem(i));
        }
    }

    @Test
    public void videoOpensItsLink() throws Exception {
        RecyclerView list = filled(page(13), R.id.band9_essay, "api/hindi_videos");
        assertEquals(Records.get("api/hindi_videos", 2, "title"), rowText(list, 2, R.id.book_title_id));
        tapRow(list, 2, R.id.cardview_id);
        assertEquals(CHROME + Records.get("api/hindi_videos", 2, "link"), openedLink());
    }

    @Test
    public void moreAppsInstallNowOpensItsLink() throws Exception {
        RecyclerView list = filled(page(14), R.id.band9_essay, "api/more_apps");
        assertEquals(Records.get("api/more_apps", 1, "title"), rowText(list, 1, R.id.name));
        // The label is fixed text, not a value taken from the record.
        assertEquals("Install Now", rowText(list, 1, R.id.buybutton));
        tapRow(list, 1, R.id.buybutton);
        assertEquals(CHROME + Records.get("api/more_apps", 1, "url"), openedLink());
    }

    @Test
    public void withoutChromeLinksOpenInTheDefaultBrowser() throws Exception {
        // The activity is built again after Chrome is removed. From then on each intent has no
        // package, which openedLink() prints as "null".
        shadowOf(activity.getPackageManager()).removePackage(AppTest.CHROME_PACKAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = filled(page(0), R.id.band9_essay, "api/essay_types");
        tapRow(types, 0, R.id.card);
        assertEquals("null " + Records.get("api/essay_types", 0, "link"), openedLink());

        Fragment grammar = page(5);
        // The imageessay view on the grammar page opens a fixed offer link rather than one taken
        // from the records.
        grammar.getView().findViewById(R.id.imageessay).performClick();
        assertEquals("null https://a.paddle.com/v2/click/VENDOR_ID/PRODUCT_ID?link=LINK_ID", openedLink());
        tapRow(filled(grammar, R.id.basic_grammar_test_recycle, "api/basic_grammar"), 0, R.id.cardview_id);
        // Quiz taps still wait for a looper run, even without Chrome.
        idle();
        assertEquals("null " + Records.get("api/basic_grammar", 0, "url"), openedLink());
    }

    /** Waits for a list and checks that it holds one row per record. */
    static RecyclerView filled(Fragment tab, int listId, String records) throws Exception {
        // loadedList() only waits for a visible list with at least one child; the count check adds
        // that every record made a row.
        RecyclerView list = loadedList(tab, listId);
        // The record path is the assertion message, so a failure names the file.
        assertEquals(records, Records.count(records), list.getAdapter().getItemCount());
        return list;
    }

    static String rowText(RecyclerView list, int position, int viewId) {
        return text(row(list, position), viewId);
    }

    /**
     * Ids are looked up by name so loops can reach numbered views such as idea1 or card1.
     * getIdentifier returns 0 when no such id exists.
     */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** What Glide was asked to load into a view (its request's model). */
    static Object glideModel(View view) throws Exception {
        // The tag holds the Glide request; a view with no load started gives null here, and
        // getClass() then throws NullPointerException.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        // The request keeps its model in a private field, read by reflection. A request class
        // without that field throws NoSuchFieldException.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
