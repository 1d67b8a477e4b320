/*
 * Shows a list of apps fetched as JSON and opens a tapped app's link in a custom tab. onCreateView
 * inflates the shared list layout, sets up the RecyclerView and starts Getvideos with the
 * endpoint. Getvideos fetches with the synchronous client on the task's background thread, so the
 * response handler has already filled applist when doInBackground returns. onPostExecute then
 * hides the progress bar, builds picture_adapter15 over applist and attaches the click listener.
 * The adapter and the click handler both index applist by the same row position.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
 * Lists more apps; Install Now opens the app's link in a Chrome custom tab. The link is kept as
 * image1, as tab_14 keeps its items' links.
 */
public class tab_13 extends Fragment {

    /**
     * The inflated root, kept in a field and returned from onCreateView.
     */
    View view;
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    /**
     * Starts empty, so a request that never reaches onSuccess leaves an empty list on screen
     * rather than a null one.
     */
    ArrayList<pictureclass4> applist = new ArrayList<>();
    /**
     * Null until the first load finishes; onPostExecute replaces it with a new adapter on each
     * load.
     */
    picture_adapter15 picture_adapter15;
    /**
     * Scratch values for the row being parsed; after a load they hold the last row's values, and
     * nothing else in this class reads them.
     */
    String id,title,thumbnail,image1;
    /**
     * A synchronous client runs the request and its callbacks on the calling thread, here the
     * AsyncTask's background thread.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    /**
     * Compared with the package name of each installed package when a link is opened.
     */
    String chromePackageName = "com.android.chrome";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_tab_2, container, false);

        band9_recyclerview = view.findViewById(R.id.band9_essay);
        band9_bar = view.findViewById(R.id.band9_bar);
        // Draws the progress bar above its siblings, so the list cannot cover it while loading.
        band9_bar.bringToFront();

        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The spacing2 dimension resolved to whole pixels for the item decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // The field is still null when the fragment is first created, so the list has no adapter
        // until onPostExecute sets one.
        band9_recyclerview.setAdapter(picture_adapter15);

        // A new load starts each time the view is created, for example after the pager rebuilds
        // this page.
        new Getvideos().execute("https://content.example/api/more_apps.php");

        return view;
    }

    /**
     * Downloads the list from strings[0] and hands it to the RecyclerView once finished. A record
     * missing a key ends the list there.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {

            // Once the fragment is detached, getContext() returns null, so no request is made and
            // the task ends with the previous list.
            if (isAdded()) {
                // Because the client is synchronous, this call returns only after the handler
                // below has run.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // Throws JSONException when the response has no "data" array, so
                            // applist keeps its earlier value; {"data":[]} gives an empty list.
                            JSONArray mainjson = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            applist = new ArrayList<>();
                            for (int i = 0; i < mainjson.length(); i++) {
                                final JSONObject json = mainjson.getJSONObject(i);
                                id = json.getString("id");
                                title = json.getString("title");
                                thumbnail = json.getString("thumbnail");
                                image1 = json.getString("url");
                                // Only id, title, thumbnail and url are filled; the other fourteen
                                // arguments are passed as null.
                                applist.add(new pictureclass4(id, title, thumbnail, image1, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                            }
                        } catch (JSONException e) {
                            // The error is only logged, so the task still finishes normally and
                            // onPostExecute shows the rows added before the failure.
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The task returns no result; onPostExecute reads applist instead.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Skips all UI work when the fragment was detached during the load, since getContext()
            // would then be null.
            if (isAdded()) {

                // INVISIBLE hides the bar but keeps its place in the layout.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);

                // The adapter is given whatever applist holds now, which is empty if the request
                // failed.
                picture_adapter15 = new picture_adapter15(getContext().getApplicationContext(), applist);
                band9_recyclerview.setAdapter(picture_adapter15);
                picture_adapter15.notifyDataSetChanged();

                // The click listener receives an adapter position, which matches an index in
                // applist because the adapter was built from that same list.
                picture_adapter15.setOnCustomClickListner(new picture_adapter15.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        // The tap may arrive after the fragment is detached, when getContext()
                        // would be null.
                        if (isAdded()) {
                            // Opens the tapped item's link in a custom tab, in Chrome when it is installed.
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_500));
                            CustomTabsIntent customTabsIntent = builder.build();
                            // If Chrome is among the installed packages, the intent is pinned to
                            // it; otherwise the system chooses which app opens the link.
                            for (PackageInfo p : getContext().getPackageManager().getInstalledPackages(PackageManager.MATCH_DEFAULT_ONLY)) {
                                if (chromePackageName.equals(p.packageName)) customTabsIntent.intent.setPackage(chromePackageName);
                            }
                            // A row whose url is empty still reaches launchUrl; Uri.parse does not
                            // validate the string.
                            customTabsIntent.launchUrl(getContext(), Uri.parse(applist.get(position).getImage1()));
                        }
                    }
                });
            }
        }
    }
}
