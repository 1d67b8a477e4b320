package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import uk.co.senab.photoview.PhotoView;

/**
 * Essays with feedback, bands 5 to 8: each list fills, a tap on a card opens the essay's feedback
 * (after the interstitial, or at once for a buyer), scores of exactly 6 to 9 are green and all
 * others red, the button opens the offer in Chrome, cancel closes it.
 */
public class FeedbackTabTest extends AppTest {

    static final int GREEN = 0xFF2E7D32; // src/main/res/drawable/round_green.xml
    static final int RED = 0xFFD32F2F; // src/main/res/drawable/round_red.xml
    static final int[] LISTS = {R.id.band5_recycle, R.id.band6_recycle, R.id.band7_recycle, R.id.band8_recycle};

    @Test
    public void eachBandListsItsEssaysAndOpensOneAfterTheAd() throws Exception {
        tab_3 tab = page(2);
        for (int band = 5; band <= 8; band++) {
            String records = "UtterMost/band" + band;
            RecyclerView list = loadedList(tab, LISTS[band - 5]);
            assertEquals(Records.count(records), list.getAdapter().getItemCount());
            assertEquals(Records.get(records, 0, "title"), text(list.getLayoutManager().findViewByPosition(0), R.id.book_title_id));

            Dialog dialog = open(list, 0, true);
            assertEquals(Records.get(records, 0, "topic"), text(dialog.getWindow().getDecorView(), R.id.topic));
            PhotoView answer = dialog.findViewById(R.id.answer);
            waitFor(() -> answer.getDrawable() != null);
            assertEquals(Records.get(records, 0, "band"), text(dialog.getWindow().getDecorView(), R.id.band));

            dialog.findViewById(R.id.button).performClick();
            // Bands 5 to 7 open ".../40224/133661?link=1774", band 8 a placeholder link (reported).
            assertTrue(openedLink().startsWith("com.android.chrome https://a.paddle.com/v2/click/"));
            dialog.findViewById(R.id.cancel).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void scoresAreGreenOnlyFor6To9AfterTheAd() throws Exception {
        checkScoreColours(page(2), true);
    }

    @Test
    public void scoresAreGreenOnlyFor6To9AtOnceForABuyer() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("one", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        checkScoreColours(page(2), false);
    }

    /** Record 1 of each band has band "5.5" and i4..i18 both inside and outside 6..9. */
    private void checkScoreColours(tab_3 tab, boolean ad) throws Exception {
        for (int band = 5; band <= 8; band++) {
            JSONObject record = Records.of("UtterMost/band" + band).getJSONObject(1);
            View dialog = open(loadedList(tab, LISTS[band - 5]), 1, ad).getWindow().getDecorView();
            assertColour("band " + band + " band", record.getString("band"), dialog.findViewById(R.id.band), false);
            for (int i = 1; i <= 18; i++) {
                int id = activity.getResources().getIdentifier("i" + i, "id", activity.getPackageName());
                assertColour("band " + band + " i" + i, record.getString("i" + i), dialog.findViewById(id), i <= 3);
            }
            dialog.findViewById(R.id.cancel).performClick();
        }
    }

    private static void assertColour(String what, String score, TextView view, boolean alwaysRed) {
        assertEquals(what, score, view.getText().toString());
        int expected = !alwaysRed && score.matches("[6-9]") ? GREEN : RED;
        assertEquals(what + " = " + score, Integer.toHexString(expected),
                Integer.toHexString(((GradientDrawable) view.getBackground()).getColor().getDefaultColor()));
    }

    /**
     * Taps a card. With an ad ready no dialog exists right after the tap, and it shows once the
     * ad's close has run on the looper; without one it is showing at once, with no looper run.
     */
    private static Dialog open(RecyclerView list, int position, boolean ad) {
        ShadowDialog.reset();
        tapRow(list, position, R.id.cardview_id);
        Dialog now = ShadowDialog.getLatestDialog();
        if (ad) {
            assertNull(now);
            return showingDialog();
        }
        assertTrue(now != null && now.isShowing());
        return now;
    }
}
