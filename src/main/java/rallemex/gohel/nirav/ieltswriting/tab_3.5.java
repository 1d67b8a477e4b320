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

    SyncHttpClient syncHttpClient = new SyncHttpClient();
    ArrayList<essayfeedback_class> band6list = new ArrayList<>();
    essayfeedback_class feedbackclass;

    String id,title,topic,answer,bandscore,bandscore2,i1,f1,i2,f2,i3,f3,para,words,criteria1,i4,f4,i5,f5,i6,f6,i7,f7,i8,f8,i9,f9,criteria2,i10,f10,i11,f11,i12,f12,criteria3,i13,f13,i14,f14,criteria4,i15,f15,i16,f16,i17,f17,i18,f18;

    /**
     * Expects the feed URL as strings[0]. An empty "data" array leaves band6list unchanged.
     */
    public class Getvideos2 extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(String... strings) {
            if (isAdded()) {
                // SyncHttpClient runs the request on the calling thread, so onSuccess finishes
                // inside doInBackground and band6list is filled before it returns. isAdded() is
                // checked only once, before the request starts.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // getString and getJSONArray throw JSONException on a missing key.
                            // That ends the loop, and the entries already added stay in band6list.
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // These fields are overwritten on every pass. After the loop
                                    // they hold the last element's values, while each list entry
                                    // gets its own essayfeedback_class object.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");
                                    topic = jsonObject.getString("topic");
                                    answer = "https://writing-app.example/samples/band6/".concat(jsonObject.getString("answer").concat(".png"));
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

                                    // i16 to f18 are passed before i15 and f15, so this argument
                                    // order has to match the essayfeedback_class constructor's
                                    // parameter order exactly.
                                    feedbackclass = new essayfeedback_class(id,title,topic,answer,bandscore,bandscore2,i1,f1,i2,f2,i3,f3,para,words,criteria1,i4,f4,i5,f5,i6,f6,i7,f7,i8,f8,i9,f9,criteria2,i10,f10,i11,f11,i12,f12,criteria3,i13,f13,i14,f14,criteria4,i16,f16,i17,f17,i18,f18,i15,f15);

                                // Each run only appends, and nothing here clears band6list, so
                                // running the task twice adds the entries again.
                                band6list.add(feedbackclass);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Nothing is handed to onPostExecute, so results are read only from band6list.
            return null;
        }
    }

}
