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

public class tab_3 extends Fragment implements InterstitialAdListener, MaxAdListener {


    /**
     * Loads the JSON list at the URL passed as the first execute() argument and appends one
     * essayfeedback_class per "data" entry to band5list.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // A detached fragment has no context to give the client, so the task returns without
            // sending a request.
            if (!isAdded()) {
                return null;
            }
            // SyncHttpClient blocks until the response is handled, so this callback runs on the
            // background thread and band5list is filled before doInBackground returns.
            syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        // An empty "data" array adds nothing, and a missing "data" key throws
                        // before anything is added.
                        JSONArray jsonArray = response.getJSONArray("data");


                        // A missing key in any entry throws JSONException and ends the loop, but
                        // entries added before that one stay in band5list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            id = jsonObject.getString("id");
                            title = jsonObject.getString("title");
                            topic = jsonObject.getString("topic");
                            // The "answer" value names an image file, so "12" becomes
                            // ".../band5/12.png".
                            answer = "https://images.example/band5/" + jsonObject.getString("answer") + ".png";
                            bandscore = jsonObject.getString("band");
                            bandscore2 = jsonObject.getString("band2");
                            i1 = jsonObject.getString("i1");
                            f1 = jsonObject.getString("f1");
                            i2 = jsonObject.getString("i2");
                            f2 = jsonObject.getString("f2");
                            i3 = jsonObject.getString("i3");
                            f3 = jsonObject.getString("f3");
                            para = jsonObject.getString("para");
                            words = jsonObject.getString("words");
                            criteria1 = jsonObject.getString("criteria1");
                            i4 = jsonObject.getString("i4");
                            f4 = jsonObject.getString("f4");
                            i5 = jsonObject.getString("i5");
                            f5 = jsonObject.getString("f5");
                            i6 = jsonObject.getString("i6");
                            f6 = jsonObject.getString("f6");
                            i7 = jsonObject.getString("i7");
                            f7 = jsonObject.getString("f7");
                            i8 = jsonObject.getString("i8");
                            f8 = jsonObject.getString("f8");
                            i9 = jsonObject.getString("i9");
                            f9 = jsonObject.getString("f9");
                            criteria2 = jsonObject.getString("criteria2");
                            i10 = jsonObject.getString("i10");
                            f10 = jsonObject.getString("f10");
                            i11 = jsonObject.getString("i11");
                            f11 = jsonObject.getString("f11");
                            i12 = jsonObject.getString("i12");
                            f12 = jsonObject.getString("f12");
                            criteria3 = jsonObject.getString("criteria3");
                            i13 = jsonObject.getString("i13");
                            f13 = jsonObject.getString("f13");
                            i14 = jsonObject.getString("i14");
                            f14 = jsonObject.getString("f14");
                            criteria4 = jsonObject.getString("criteria4");
                            i15 = jsonObject.getString("i15");
                            f15 = jsonObject.getString("f15");
                            i16 = jsonObject.getString("i16");
                            f16 = jsonObject.getString("f16");
                            i17 = jsonObject.getString("i17");
                            f17 = jsonObject.getString("f17");
                            i18 = jsonObject.getString("i18");
                            f18 = jsonObject.getString("f18");




                            // The fields are overwritten on every pass, so after a full loop they
                            // hold only the last entry's values.
                            feedbackclass = new essayfeedback_class(id, title, topic, answer, bandscore, bandscore2, i1, f1, i2, f2, i3, f3, para, words, criteria1, i4, f4, i5, f5, i6, f6, i7, f7, i8, f8, i9, f9, criteria2, i10, f10, i11, f11, i12, f12, criteria3, i13, f13, i14, f14, criteria4, i16, f16, i17, f17, i18, f18,i15,f15
                            );

                            // Entries are appended in the server's order, so running the task
                            // twice adds each item again.
                            band5list.add(feedbackclass);


                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            return null;
        }
    }

    String id, title, topic, answer, bandscore, bandscore2, i1, f1, i2, f2, i3, f3, i4, f4, i5, f5, i6, f6, i7, f7, i8, f8, i9, f9, i10, f10, i11, f11, i12, f12, i16, f16, i13, f13, i14, f14, i18, f18, i17, f17,criteria1,criteria4,criteria2,criteria3,para,i15,f15,words;
    essayfeedback_class feedbackclass;
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    ArrayList<essayfeedback_class> band5list = new ArrayList<>();


}
