/*
 * Checks the pager as a whole: its fifteen titles in order, the classes of its bare pages, and
 * what happens when a page's view or the whole activity is rebuilt. The rebuild checks use page()
 * and loadedList() from AppTest and filled() from ListTabsTest. They page far enough away for a
 * page's view to be destroyed, then come back. Speech engines are taken from each tab's fields
 * before paging away, so the shutdown check applies to the old view's engines.
 */
package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void pagerShowsFifteenTitledPagesInOrder() {
        // getCount() bounds the loop, so an extra or missing page fails the list comparison.
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        // Positions 8, 9, 10 and 12 carry the generic titles "Page 9", "Page 10", "Page 11" and
        // "Page 13"; these are the bare tabs checked below.
        assertEquals(Arrays.asList("Essay Types", "Band 9 Essays", "Essays with Feedback", "Essay Evaluation",
                "Essay Ideas", "Grammar", "Latest Essays", "Past Essays", "Page 9", "Page 10", "Page 11",
                "Vocabulary", "Page 13", "Videos", "More Apps"), titles);
    }

    @Test
    public void barePagesOpenEmpty() {
        assertEquals(tab_8.class, page(8).getClass());
        assertEquals(tab_9.class, page(9).getClass());
        assertEquals(tab_10.class, page(10).getClass());
        assertEquals(tab_12.class, page(12).getClass());
        // tab_12 declares no onCreateView, so Fragment's default gives it no view.
        assertNull(page(12).getView());
    }

    /**
     * Paging three pages away destroys a page's view and paging back makes it again, with the
     * same fragment: its lists show each record once, and the speech engines of the old view
     * were shut down.
     */
    @Test
    public void aPageMadeAgainListsEachRecordOnceAndShutsItsOldSpeechDown() throws Exception {
        // Each call gives a page, a function picking the tab's speech engines, then pairs of list
        // id and record path. tab_14 has no engines and tab_11 has two.
        openAgain(0, (tab_1 t) -> new TextToSpeech[] {t.essay_types_adapter.textToSpeech},
                R.id.band9_essay, "api/essay_types");
        openAgain(1, (tab_2 t) -> new TextToSpeech[] {t.textToSpeech}, R.id.band9_essay, "UtterMost/band9_essay");
        openAgain(2, (tab_3 t) -> new TextToSpeech[] {t.textToSpeech},
                R.id.band5_recycle, "UtterMost/band5", R.id.band6_recycle, "UtterMost/band6",
                R.id.band7_recycle, "UtterMost/band7", R.id.band8_recycle, "UtterMost/band8");
        openAgain(5, (tab_14 t) -> new TextToSpeech[0],
                R.id.basic_grammar_test_recycle, "api/basic_grammar", R.id.grammar_tense_test, "api/tenses",
                R.id.grammar_advance_grammar_test, "api/advance_grammar", R.id.confusing_word_recycle,
                "api/confusing_word_quiz", R.id.synonym_word_recycle, "api/synonym_quiz", R.id.spelling_recycle,
                "api/spelling_quiz");
        openAgain(6, (tab_6 t) -> new TextToSpeech[] {t.textToSpeech}, R.id.band9_essay, "api/latest_essay");
        openAgain(7, (tab_7 t) -> new TextToSpeech[] {t.textToSpeech}, R.id.band9_essay, "data/past_ielts_essay");
        openAgain(11, (tab_11 t) -> new TextToSpeech[] {t.textToSpeech, t.vocabulary_adapter.textToSpeech},
                R.id.band9_essay, "api/essay_vocabulary");
    }

    private <T extends Fragment> void openAgain(int position, Function<T, TextToSpeech[]> speech,
            Object... listsAndRecords) throws Exception {
        T tab = page(position);
        // Arguments come in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // missing path.
        for (int i = 0; i < listsAndRecords.length; i += 2) {
            ListTabsTest.filled(tab, (Integer) listsAndRecords[i], (String) listsAndRecords[i + 1]);
        }
        TextToSpeech[] engines = speech.apply(tab);
        // Goes three pages away, downward from page 8 on: page 5 goes to 8, page 11 to 8. Three is
        // beyond the pager's default of one kept page each side, so this page's view is destroyed.
        page(position < 8 ? position + 3 : position - 3);
        for (TextToSpeech engine : engines) {
            assertTrue(shadowOf(engine).isShutdown());
        }
        // The fragment itself survives, found again under the same tag.
        assertSame(tab, page(position));
        // Refilling must give the record count again, not twice it, so rows appended onto old data
        // fail here.
        for (int i = 0; i < listsAndRecords.length; i += 2) {
            ListTabsTest.filled(tab, (Integer) listsAndRecords[i], (String) listsAndRecords[i + 1]);
        }
    }

    /**
     * A tap with an ad ready, then the activity is made again (as when the screen turns) before
     * the ad closes: the closed ad opens nothing from the old page, and the app goes on.
     */
    @Test
    public void anAdClosedAfterTheActivityIsMadeAgainOpensNothing() {
        // Each triple is the page, the list id, and the view tapped in row 0.
        int[][] taps = {{1, R.id.band9_essay, R.id.card}, {2, R.id.band5_recycle, R.id.cardview_id},
                {2, R.id.band8_recycle, R.id.cardview_id}, {5, R.id.spelling_recycle, R.id.cardview_id},
                {6, R.id.band9_essay, R.id.card}, {7, R.id.band9_essay, R.id.card}};
        for (int[] tap : taps) {
            RecyclerView list = loadedList(page(tap[0]), tap[1]);
            ShadowDialog.reset();
            tapRow(list, 0, tap[2]);
            // recreate() runs before any looper idle, so the ad's close lands after the old
            // activity is gone.
            controller.recreate();
            activity = controller.get();
            idle();
            // Both a dialog and a started activity are checked, since a card may open either.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
