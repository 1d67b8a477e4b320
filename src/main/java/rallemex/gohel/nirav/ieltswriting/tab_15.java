/*
 * Shows the evaluation offers fetched as JSON, one row per offer. onCreateView inflates the shared
 * list layout, sets up the RecyclerView and starts Getvideos with the endpoint. The synchronous
 * client fills evaluationlist inside doInBackground. onPostExecute then hides the progress bar and
 * attaches a new unlimited_essay_adapter over that list. The adapter owns a text-to-speech engine,
 * which onDestroyView shuts down when the view goes away, so the adapter field is shared between
 * the load and the view teardown.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the essay evaluation offers; a tap opens the adapter's dialog with the offer's button.
 */
public class tab_15 extends Fragment {

    View view;
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    /**
     * Starts empty, so a request that never reaches onSuccess still gives the adapter a non-null
     * list.
     */
    ArrayList<unlimited_evaluation_class> evaluationlist = new ArrayList<>();
    /**
     * Null until the first load finishes; onDestroyView checks for that.
     */
    unlimited_essay_adapter unlimited_essay_adapter;
    /**
     * Scratch values for the record being parsed, overwritten for each record and not read
     * elsewhere in this class.
     */
    String title,i1,i2,i3,i4,i5,i6,r1,r2,r3,r4,r5,r6,r7,free,link;
    /**
     * Runs the request and its callbacks on the calling thread, the AsyncTask's background thread.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(R.layout.fragment_tab_2, container, false);

        band9_recyclerview = view.findViewById(R.id.band9_essay);
        band9_bar = view.findViewById(R.id.band9_bar);
        // Keeps the progress bar drawn above the list while the load runs.
        band9_bar.bringToFront();

        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // The field is null on the first creation, so the list has no adapter until onPostExecute
        // sets one.
        band9_recyclerview.setAdapter(unlimited_essay_adapter);

        // Each new view starts its own load.
        new Getvideos().execute("https://content.example/api/unlimited_evaluation.php");

        return view;
    }

    /**
     * The adapter's speech engine is shut down with the view; the next load makes a new adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view is destroyed before any load has finished, in which case there is no
        // engine to shut down.
        if (unlimited_essay_adapter != null) {
            unlimited_essay_adapter.textToSpeech.shutdown();
        }
    }

    /**
     * Downloads the list from strings[0] and hands it to the RecyclerView once finished. A record
     * missing a key ends the list there.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {

            // getContext() would be null once the fragment is detached, so the request is skipped
            // and the task ends with the existing list.
            if (isAdded()) {
                // This call returns only after the handler below has run, because the client is
                // synchronous.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // Without a "data" array this throws, and evaluationlist keeps its
                            // earlier value.
                            JSONArray mainjson = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            evaluationlist = new ArrayList<>();
                            for (int i = 0; i < mainjson.length(); i++) {
                                final JSONObject json = mainjson.getJSONObject(i);
                                title = json.getString("title");
                                i1 = json.getString("i1");
                                i2 = json.getString("i2");
                                i3 = json.getString("i3");
                                i4 = json.getString("i4");
                                i5 = json.getString("i5");
                                i6 = json.getString("i6");
                                r1 = json.getString("r1");
                                r2 = json.getString("r2");
                                r3 = json.getString("r3");
                                r4 = json.getString("r4");
                                r5 = json.getString("r5");
                                r6 = json.getString("r6");
                                r7 = json.getString("r7");
                                free = json.getString("free");
                                link = json.getString("link");
                                // The sixteen strings go in the constructor's parameter order. For
                                // example, a record without "free" throws at that key and is not
                                // added.
                                evaluationlist.add(new unlimited_evaluation_class(title, i1, i2, i3, i4, i5, i6, r1, r2, r3, r4, r5, r6, r7, free, link));
                            }
                        } catch (JSONException e) {
                            // Only logged; onPostExecute still runs and shows the records parsed
                            // before the failure.
                            e.printStackTrace();
                        }
                    }
                });
            }
            // No result is passed on; onPostExecute reads evaluationlist directly.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Skips UI work when the fragment was detached during the load.
            if (isAdded()) {

                // INVISIBLE keeps the bar's space in the layout.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);

                // A new adapter on every load, so onDestroyView shuts down the engine of whichever
                // adapter was created last.
                unlimited_essay_adapter = new unlimited_essay_adapter(getContext().getApplicationContext(), evaluationlist);
                band9_recyclerview.setAdapter(unlimited_essay_adapter);
                unlimited_essay_adapter.notifyDataSetChanged();
            }
        }
    }
}
