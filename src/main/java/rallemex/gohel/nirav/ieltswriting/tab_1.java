/*
 * Fetches a JSON list of essay types and shows it as tappable rows, opening each row's link in a
 * custom tab. onCreateView sets up the RecyclerView and starts Getvideos; its doInBackground runs
 * a blocking request on a worker thread that fills typelist, and onPostExecute then, on the main
 * thread, builds a new adapter over that list and installs the tap handler. typelist and
 * essay_types_adapter are shared by all three stages and replaced on each load. Both stages check
 * isAdded, so a fragment that has left its activity skips the request or the display.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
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
 * Lists the essay types; a tap opens the type's link in a Chrome custom tab.
 */
public class tab_1 extends Fragment {

    View view;
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    ArrayList<essay_types_class> typelist = new ArrayList<>();
    essay_types_adapter essay_types_adapter;
    String type,link;
    /**
     * This client runs each request on the calling thread and returns only after the handler has
     * run, which is why it is used inside doInBackground and why typelist is filled before
     * onPostExecute.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    String chromePackageName = "com.android.chrome";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_tab_2, container, false);

        band9_recyclerview = view.findViewById(R.id.band9_essay);
        band9_bar = view.findViewById(R.id.band9_bar);
        // Keeps the progress bar drawn above the list while the download runs; onPostExecute hides
        // it.
        band9_bar.bringToFront();

        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // SpacesItemDecoration puts this many pixels on all four sides of each row, so two
        // adjacent rows end up twice the spacing apart.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // On first creation the field is still null, so the list starts without an adapter until
        // onPostExecute sets one.
        band9_recyclerview.setAdapter(essay_types_adapter);

        new Getvideos().execute("https://content.example/api/essay_types.php");

        return view;
    }

    /**
     * The adapter's speech engine is shut down with the view; the next load makes a new adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (essay_types_adapter != null) {
            essay_types_adapter.textToSpeech.shutdown();
        }
    }

    /**
     * Downloads the list from strings[0] and hands it to the RecyclerView once finished. A record
     * missing a key ends the list there.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {

            if (isAdded()) {
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // If data is missing, the exception comes before typelist is replaced,
                            // so the previous list is kept.
                            JSONArray mainjson = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            typelist = new ArrayList<>();
                            for (int i = 0; i < mainjson.length(); i++) {
                                final JSONObject json = mainjson.getJSONObject(i);
                                type = json.getString("type");
                                link = json.getString("link");
                                typelist.add(new essay_types_class(type, link));
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; onPostExecute still runs and shows
                            // the rows read before the failing record.
                            e.printStackTrace();
                        }
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Checked again because the fragment can be detached while the request ran, and
            // getContext would then be null.
            if (isAdded()) {

                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);

                // Built over the list just filled; the tap handler below indexes the same typelist
                // by the tapped position.
                essay_types_adapter = new essay_types_adapter(getContext().getApplicationContext(), typelist);
                band9_recyclerview.setAdapter(essay_types_adapter);
                essay_types_adapter.notifyDataSetChanged();

                essay_types_adapter.setOnCustomClickListner(new essay_types_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // Opens the tapped item's link in a custom tab, in Chrome when the adapter found it.
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_500));
                            CustomTabsIntent customTabsIntent = builder.build();
                            if (essay_types_adapter.isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);
                            customTabsIntent.launchUrl(getContext(), Uri.parse(typelist.get(position).getLink()));
                        }
                    }
                });
            }
        }
    }
}
