/*
 * Shows essay topics fetched as JSON, one row per topic with up to twelve ideas. onCreateView
 * inflates the shared list layout, sets up the RecyclerView and starts Getvideos with the
 * endpoint. The synchronous client fills idealist inside doInBackground. onPostExecute then hides
 * the progress bar and attaches a new idea_adapter over that list. The adapter holds a
 * text-to-speech engine, which onDestroyView shuts down, so the idea_adapter field is shared
 * between the load and the view teardown.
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
 * Lists essay topics; a tap opens the adapter's dialog of ideas for that topic.
 */
public class tab_4 extends Fragment {

    View view;
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    /**
     * Starts empty, so a failed request still gives the adapter a non-null list.
     */
    ArrayList<idea_class> idealist = new ArrayList<>();
    /**
     * Null until the first load finishes; onDestroyView checks for that.
     */
    idea_adapter idea_adapter;
    /**
     * Scratch values for the topic being parsed, overwritten for each record and not read
     * elsewhere in this class.
     */
    String id,topic,idea1,idea2,idea3,idea4,idea5,idea6,idea7,idea8,idea9,idea10,idea11,idea12;
    /**
     * Runs the request and its callbacks on the calling thread, the task's background thread.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view.
        view = inflater.inflate(R.layout.fragment_tab_2, container, false);

        band9_recyclerview = view.findViewById(R.id.band9_essay);
        band9_bar = view.findViewById(R.id.band9_bar);
        // Keeps the progress bar drawn above the list while loading.
        band9_bar.bringToFront();

        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // The field is null on first creation, so the list has no adapter until onPostExecute sets
        // one.
        band9_recyclerview.setAdapter(idea_adapter);

        // A new load starts each time the view is created.
        new Getvideos().execute("https://content.example/api/essay_ideas.php");

        return view;
    }

    /**
     * The adapter's speech engine is shut down with the view; the next load makes a new adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the view is destroyed before any load has finished, in which case there is no
        // engine to shut down.
        if (idea_adapter != null) {
            idea_adapter.textToSpeech.shutdown();
        }
    }

    /**
     * Downloads the list from strings[0] and hands it to the RecyclerView once finished. A record
     * missing a key ends the list there.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {

            // getContext() is null once the fragment is detached, so the request is skipped.
            if (isAdded()) {
                // Returns after the handler has run, because the client is synchronous.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // Throws when "data" is missing, and idealist keeps its previous
                            // value.
                            JSONArray mainjson = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            idealist = new ArrayList<>();
                            for (int i = 0; i < mainjson.length(); i++) {
                                final JSONObject json = mainjson.getJSONObject(i);
                                id = json.getString("id");
                                topic = json.getString("topic");
                                idea1 = json.getString("idea1");
                                idea2 = json.getString("idea2");
                                idea3 = json.getString("idea3");
                                idea4 = json.getString("idea4");
                                idea5 = json.getString("idea5");
                                idea6 = json.getString("idea6");
                                idea7 = json.getString("idea7");
                                idea8 = json.getString("idea8");
                                idea9 = json.getString("idea9");
                                idea10 = json.getString("idea10");
                                idea11 = json.getString("idea11");
                                idea12 = json.getString("idea12");
                                // All fourteen strings are required. For example, a record without
                                // "idea12" throws at that key and is not added.
                                idealist.add(new idea_class(id, topic, idea1, idea2, idea3, idea4, idea5, idea6, idea7, idea8, idea9, idea10, idea11, idea12));
                            }
                        } catch (JSONException e) {
                            // Only logged; onPostExecute still shows the topics parsed before the
                            // failure.
                            e.printStackTrace();
                        }
                    }
                });
            }
            // No result; onPostExecute reads idealist.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Skips UI work when the fragment was detached during the load.
            if (isAdded()) {

                // INVISIBLE keeps the bar's layout space.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);

                // A new adapter on each load, so onDestroyView shuts down only the engine of the
                // latest adapter.
                idea_adapter = new idea_adapter(getContext().getApplicationContext(), idealist);
                band9_recyclerview.setAdapter(idea_adapter);
                idea_adapter.notifyDataSetChanged();
            }
        }
    }
}
