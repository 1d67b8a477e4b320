package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/**
 * Band 9, latest and past essays: the list fills, a tap opens the essay, the speakers read it,
 * the eye switches reading mode, cancel closes it.
 */
public class SimpleEssayTabsTest extends AppTest {

    @Test
    public void band9EssayOpensReadsAndCloses() throws Exception {
        tab_2 tab = page(1);
        readEssay(tab, "UtterMost/band9_essay", tab.textToSpeech);
    }

    @Test
    public void latestEssayOpensReadsAndCloses() throws Exception {
        tab_6 tab = page(6);
        readEssay(tab, "api/latest_essay", tab.textToSpeech);
    }

    @Test
    public void pastEssayOpensReadsAndCloses() throws Exception {
        tab_7 tab = page(7);
        readEssay(tab, "data/past_ielts_essay", tab.textToSpeech);
    }

    private void readEssay(Fragment tab, String records, TextToSpeech speech) throws Exception {
        RecyclerView list = loadedList(tab, R.id.band9_essay);
        assertEquals(Records.count(records), list.getAdapter().getItemCount());
        assertEquals(Records.get(records, 0, "topic"), text(list.getLayoutManager().findViewByPosition(0), R.id.name));

        tapRow(list, 0, R.id.card);
        Dialog dialog = showingDialog();
        assertEquals(Records.get(records, 0, "topic"), text(dialog.getWindow().getDecorView(), R.id.topic));
        assertEquals(Records.get(records, 0, "answer"), text(dialog.getWindow().getDecorView(), R.id.answer));
        View word = dialog.findViewById(R.id.wordc);
        View meaning = dialog.findViewById(R.id.meaningc);
        assertEquals(View.VISIBLE, word.getVisibility());
        assertEquals(View.VISIBLE, meaning.getVisibility());

        dialog.findViewById(R.id.image1).performClick();
        assertEquals(Records.get(records, 0, "topic"), shadowOf(speech).getLastSpokenText());
        dialog.findViewById(R.id.image2).performClick();
        assertEquals(Records.get(records, 0, "answer"), shadowOf(speech).getLastSpokenText());

        dialog.findViewById(R.id.eye).performClick();
        assertEquals(activity.getColor(R.color.reading_mode), ((ColorDrawable) word.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.reading_mode), ((ColorDrawable) meaning.getBackground()).getColor());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.eye).getVisibility());
        dialog.findViewById(R.id.eye2).performClick();
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) word.getBackground()).getColor());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.eye).getVisibility());

        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
