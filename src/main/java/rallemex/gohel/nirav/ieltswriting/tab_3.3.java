package rallemex.gohel.nirav.ieltswriting;
import android.os.AsyncTask;
import androidx.fragment.app.Fragment;
import com.applovin.mediation.MaxAdListener;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.Header;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that downloads band-7 essay feedback records into band7list.
 */
public class tab_3 extends Fragment implements InterstitialAdListener, MaxAdListener {

    /**
     * Entries are only appended, never cleared here, so each run of Getvideos3 adds its records
     * after any earlier ones.
     */
    ArrayList<essayfeedback_class> band7list = new ArrayList<>();
    essayfeedback_class feedbackclass;
    String id;
    String title;
    String topic;
    String answer;
    String bandscore;
    String bandscore2;

    String i1;
    String i2;
    String i3;

    String f1;
    String f2;
    String f3;

    String criteria1;
    String criteria2;
    String criteria3;
    String criteria4;
    String para;
    String words;
    String i4;
    String f4;
    String i5;
    String f5;
    String i6;
    String f6;
    String i7;
    String f7;
    String i8;
    String f8;
    String i9;
    String f9;
    String i10;
    String f10;

    String i11;
    String f11;
    String i12;
    String f12;
    String i13;
    String f13;
    String i14;
    String f14;
    String i15;
    String f15;
    String i16;
    String f16;
    String i17;
    String f17;
    String i18;
    String f18;
    SyncHttpClient syncHttpClient = new SyncHttpClient();


    /**
     * Expects the feed URL in strings[0]. It fills band7list as a side effect and returns nothing.
     */
    public class Getvideos3 extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {


            // getContext() is null once the fragment is detached, so no request is made then.
            if (isAdded()) {


                // SyncHttpClient blocks the calling thread, so the handler below runs before
                // doInBackground returns. This is why a synchronous client is used inside an
                // AsyncTask.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // Any missing key, here or in an item, throws JSONException. That ends
                            // the whole loop: items already added stay and the rest are skipped.
                            JSONArray data = response.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {

                                JSONObject object = data.getJSONObject(i);
                                // These fields are shared scratch space, overwritten for each
                                // item. They hold only the current item's values while it is
                                // built.
                                id = object.getString("id");
                                title = object.getString("title");
                                topic = object.getString("topic");
                                // The answer key becomes an image URL, e.g. "12" gives
                                // ".../essays/band7/12.png".
                                answer = "https://essay-content.example/essays/band7/".concat(object.getString("answer").concat(".png"));
                                bandscore = object.getString("band");
                                bandscore2 = object.getString("band2");

                                i1 = object.getString("i1");
                                f1 = object.getString("f1");

                                i2 = object.getString("i2");
                                f2 = object.getString("f2");

                                i3 = object.getString("i3");
                                f3 = object.getString("f3");


                                para = object.getString("para");
                                words = object.getString("words");

                                criteria1 = object.getString("criteria1");

                                i4 = object.getString("i4");
                                f4 = object.getString("f4");

                                i5 = object.getString("i5");
                                f5 = object.getString("f5");

                                i6 = object.getString("i6");
                                f6 = object.getString("f6");

                                i7 = object.getString("i7");
                                f7 = object.getString("f7");

                                i8 = object.getString("i8");
                                f8 = object.getString("f8");


                                i9 = object.getString("i9");
                                f9 = object.getString("f9");

                                criteria2 = object.getString("criteria2");


                                i10 = object.getString("i10");
                                f10 = object.getString("f10");

                                i11 = object.getString("i11");
                                f11 = object.getString("f11");

                                i12 = object.getString("i12");
                                f12 = object.getString("f12");

                                criteria3 = object.getString("criteria3");

                                i13 = object.getString("i13");
                                f13 = object.getString("f13");

                                i14 = object.getString("i14");
                                f14 = object.getString("f14");

                                criteria4 = object.getString("criteria4");

                                i15 = object.getString("i15");
                                f15 = object.getString("f15");

                                i16 = object.getString("i16");
                                f16 = object.getString("f16");

                                i17 = object.getString("i17");
                                f17 = object.getString("f17");

                                i18 = object.getString("i18");
                                f18 = object.getString("f18");

                                // Arguments are positional and not in read order: i16–f18 come
                                // before i15 and f15, which are last. Reordering them would store
                                // values under the wrong fields.
                                feedbackclass = new essayfeedback_class(id, title, topic, answer, bandscore, bandscore2, i1, f1,
                                        i2, f2, i3, f3, para, words, criteria1, i4, f4,
                                        i5, f5, i6, f6, i7, f7, i8, f8,
                                        i9, f9, criteria2, i10, f10, i11, f11, i12,
                                        f12, criteria3, i13, f13, i14, f14, criteria4, i16,
                                        f16, i17, f17, i18, f18, i15, f15);


                                band7list.add(feedbackclass);



                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
            }

            return null;
        }
    }


}
