/*
 * Drives the three essay tabs, which share one list and dialog layout, through readEssay(). It
 * matches the row count and first topic against the records, then works the dialog's texts,
 * speakers, reading-mode eye and cancel in order. Other tests change the conditions: a purchase
 * flag in default shared preferences, an ad that must close first, a record missing a key served
 * from a local HttpServer, and a shadow whose speech lasts until stopped.
 */
package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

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
        // Row 0 is already laid out once loadedList() returns, so it is found here without
        // scrolling.
        assertEquals(Records.get(records, 0, "topic"), text(list.getLayoutManager().findViewByPosition(0), R.id.name));

        tapRow(list, 0, R.id.card);
        Dialog dialog = showingDialog();
        assertEquals(Records.get(records, 0, "topic"), text(dialog.getWindow().getDecorView(), R.id.topic));
        assertEquals(Records.get(records, 0, "answer"), text(dialog.getWindow().getDecorView(), R.id.answer));
        View word = dialog.findViewById(R.id.wordc);
        View meaning = dialog.findViewById(R.id.meaningc);
        assertEquals(View.VISIBLE, word.getVisibility());
        assertEquals(View.VISIBLE, meaning.getVisibility());

        // image1 speaks the topic and image2 the answer. getLastSpokenText() keeps only the
        // latest, so each is checked right after its click.
        dialog.findViewById(R.id.image1).performClick();
        assertEquals(Records.get(records, 0, "topic"), shadowOf(speech).getLastSpokenText());
        dialog.findViewById(R.id.image2).performClick();
        assertEquals(Records.get(records, 0, "answer"), shadowOf(speech).getLastSpokenText());

        // eye paints both cards in reading_mode and hides itself; eye2 restores white and shows
        // eye again. eye2 is pressed only after eye.
        dialog.findViewById(R.id.eye).performClick();
        // The casts need a ColorDrawable background; any other drawable throws ClassCastException.
        assertEquals(activity.getColor(R.color.reading_mode), ((ColorDrawable) word.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.reading_mode), ((ColorDrawable) meaning.getBackground()).getColor());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.eye).getVisibility());
        dialog.findViewById(R.id.eye2).performClick();
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) word.getBackground()).getColor());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.eye).getVisibility());

        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyTopicOrAnswerLeavesItsCardHidden() {
        tab_6 latest = page(6);
        tapRow(loadedList(latest, R.id.band9_essay), 1, R.id.card);
        Dialog dialog = showingDialog();
        // The assertions need record 1 of latest essays to hide its topic card and record 1 of
        // past essays to hide its answer card. assertNotEquals accepts either INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.wordc).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.meaningc).getVisibility());
        dialog.findViewById(R.id.cancel).performClick();

        tab_7 past = page(7);
        tapRow(loadedList(past, R.id.band9_essay), 1, R.id.card);
        dialog = showingDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.wordc).getVisibility());
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.meaningc).getVisibility());
    }

    @Test
    public void recordMissingAKeyEndsTheList() throws Exception {
        // Three records, where the second has no answer. The list must stop before it, keeping
        // only A, not A and C.
        byte[] body = ("{\"data\":[{\"id\":\"1\",\"topic\":\"A\",\"answer\":\"a\"},"
                + "{\"id\":\"2\",\"topic\":\"B\"},{\"id\":\"3\",\"topic\":\"C\",\"answer\":\"c\"}]}").getBytes("UTF-8");
        // Port 0 lets the system pick a free port, read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent first, so the body is written once and the exchange
            // closed.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            tab_2 tab = page(1);
            loadedList(tab, R.id.band9_essay);
            // The adapter shown now is kept so the wait below can see the new download swap in
            // another one.
            simple_essay_adapter shown = tab.simple_essay_adapter;
            // Getvideos is an inner class, so it is made on this tab. The server answers any path
            // with the same body.
            tab.new Getvideos().execute("http://localhost:" + server.getAddress().getPort() + "/essays.php");
            // The wait compares identity, because the old and new counts could be equal.
            waitFor(() -> tab.simple_essay_adapter != shown);
            assertEquals(1, tab.simple_essay_adapter.getItemCount());
            assertEquals("A", tab.band9list.get(0).getTopic());
        } finally {
            // In finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void purchaseFlagLoadsNoAdAndTheEssayOpensAtOnce() {
        // Each key is set alone after clear(), so any one true flag must be enough to skip the ad.
        // The activity is then built again.
        for (String flag : new String[] {"one", "two", "three"}) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            preferences.edit().clear().putBoolean(flag, true).commit();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = loadedList(page(1), R.id.band9_essay);
            // Clicked with no looper run, so the dialog must already be showing.
            list.getLayoutManager().findViewByPosition(0).findViewById(R.id.card).performClick();
            assertTrue(flag, ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        }
    }

    @Test
    public void withAnAdReadyTheEssayOpensOnlyAfterTheAdCloses() {
        RecyclerView list = loadedList(page(1), R.id.band9_essay);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.card).performClick();
        // No looper has run yet, so no dialog exists; showingDialog() then runs the looper until
        // one shows.
        assertNull(ShadowDialog.getLatestDialog());
        showingDialog();
    }

    @Test
    @Config(shadows = SpeakingTextToSpeech.class)
    public void cancelStopsSpeech() {
        tab_2 tab = page(1);
        tapRow(loadedList(tab, R.id.band9_essay), 0, R.id.card);
        Dialog dialog = showingDialog();
        dialog.findViewById(R.id.image2).performClick();
        assertTrue(tab.textToSpeech.isSpeaking());
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(shadowOf(tab.textToSpeech).isStopped());
        assertFalse(dialog.isShowing());
    }

    /** Speech that goes on until it is stopped, as on a device. */
    @Implements(TextToSpeech.class)
    public static class SpeakingTextToSpeech extends ShadowTextToSpeech {
        @Implementation
        protected boolean isSpeaking() {
            // Speaking from the first speak until stop(). Before anything is spoken, the last text
            // is null and this is false.
            return getLastSpokenText() != null && !isStopped();
        }
    }
}
