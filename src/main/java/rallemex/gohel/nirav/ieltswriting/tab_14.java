/*
 * Builds a screen with a tappable banner and six horizontal rows of linked entries, each row
 * filled from its own JSON endpoint. onCreateView loads the banner, checks once for the browser
 * package in chromePackageName, creates one shared interstitial, sets up each row and its progress
 * bar, then starts six AsyncTasks. Each task fetches its endpoint synchronously off the main
 * thread and rebuilds its list, then on the main thread installs a new adapter and tap handler. A
 * tap opens the entry's url in a Custom Tab, either at once or after a ready interstitial closes
 * or fails to show.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for both ad interfaces it implements, but its own callback bodies are all empty. The
 * interstitial drives behaviour only once a tap installs a per-row listener in place of this
 * fragment.
 */
public class tab_14 extends Fragment implements InterstitialAdListener, MaxAdListener {


    ArrayList<ItemModel> arrayList;
    CustomAdapter adapter;
    RecyclerView recyclerView;
    View view;
    /**
     * The six rows; each has its own progress bar, list field, adapter field and AsyncTask below.
     */
    RecyclerView basic_english_grammar_recycle, english_grammar_tenses_recycle, advance_grammar_recycle, confusing_recycle, synonym_recycle, spelling_recycle;
    /**
     * One client shared by all six tasks. Its requests block the calling thread and run their
     * callbacks there, so it is used only inside doInBackground. AsyncTask.execute runs the tasks
     * one at a time on the serial executor, so they never use it at the same moment.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    /**
     * Scratch fields written while parsing and read by tap handlers. Only id, title and image1 are
     * set from a response; thumbnail and image2 to image15 are never assigned in this class, so
     * every entry gets null for them. url is overwritten by the banner and by every tap.
     */
    String id, title, thumbnail, url, image1,image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15;
    /**
     * Row adapters stay null until each task's onPostExecute builds one, and each finished task
     * puts a fresh adapter in its field.
     */
    picture_adapter10 basic_grammar_adapter;
    picture_adapter11 tenses_adapter;
    picture_adapter13 advance_grammar_adapter;
    picture_adapter13 confusing_adapter, synonym_adapter,spelling_adapter;
    /**
     * Each bar is put in front of its row in onCreateView and hidden when that row's task
     * finishes, whether or not its request succeeded.
     */
    ProgressBar basic_english_grammar_bar, english_grammar_tenses_bar, advance_grammar_bar, confusing_bar, synonym_bar, spelling_bar;
    /**
     * Holds the last entry built by any task; each parsed row overwrites it, so its value only
     * means something inside the loop that just set it.
     */
    pictureclass4 quizclass;
    /**
     * Lists start empty. onSuccess replaces a list with a new one instead of clearing it, and tap
     * handlers read the list field at tap time, indexed by adapter position.
     */
    ArrayList<pictureclass4> basicgrammarlist = new ArrayList<pictureclass4>();
    ArrayList<pictureclass4> tenseslist = new ArrayList<pictureclass4>();
    ArrayList<pictureclass4> advancegrammarlist = new ArrayList<pictureclass4>();
    ArrayList<pictureclass4> confusinglist = new ArrayList<pictureclass4>();
    ArrayList<pictureclass4> synonymlist = new ArrayList<pictureclass4>();
    ArrayList<pictureclass4> spellinglist = new ArrayList<pictureclass4>();
    /**
     * Rebuilt on every banner or entry tap, so no tab settings carry over from one launch to the
     * next.
     */
    CustomTabsIntent customTabsIntent;
    CustomTabsIntent.Builder builder;
    /**
     * One interstitial shared by all six rows. Each tap that shows it attaches that row's
     * listener, which stays attached until a later tap attaches another.
     */
    private MaxInterstitialAd maxinterstitialAd;

    InterstitialAd interstitialAd;
    /**
     * Set only by the package scan in onCreateView. It stays false when the scan throws or finds
     * nothing, and tabs are then launched without a fixed package, so the system picks the
     * handler.
     */
    boolean isChromeAppInstalled = false;
    /**
     * Compared with each installed package name, and pinned on Custom Tab intents when the scan
     * found it.
     */
    String chromePackageName = "com.android.chrome";


    /**
     * Runs once per view creation: a recreated view gets new rows and decorations, and the six
     * fetches run again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab_14, container, false);


        // Banner image; tapping it opens the fixed link set in its click handler.
        ImageView imageView = view.findViewById(R.id.imageessay);

        // Glide loads the bundled drawable off the main thread and sets it on the banner when
        // ready.
        Glide.with(view.getContext()).load(R.drawable.essay_banner).into(imageView);

        // Check whether Chrome is installed
        try{
            // Scans every installed package once. Any exception thrown here, including one from a
            // null context, is caught by the empty catch below and leaves isChromeAppInstalled
            // false.
            final List<PackageInfo> infos = getContext().getApplicationContext().getPackageManager().getInstalledPackages(PackageManager.MATCH_DEFAULT_ONLY);

            // A null or empty result skips the loop and keeps the flag false.
            if (infos != null && infos.size() > 0) {

                for (PackageInfo pinfo : infos) {
                    // The loop keeps going after a match; that only costs time, since nothing sets
                    // the flag back to false.
                    if (chromePackageName.equals(pinfo.packageName)) isChromeAppInstalled = true;
                }
            }

        }catch (Exception e)
        {}


        // Opens a fixed link in a Custom Tab; unlike entry taps, no interstitial is involved.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After detach getContext returns null, and both the colour lookup and launchUrl
                // need it.
                if (isAdded()) {

                    // Written to the shared url field, which later entry taps overwrite.
                    url = "https://a.paddle.com/v2/click/VENDOR_ID/PRODUCT_ID?link=LINK_ID";

                    builder = new CustomTabsIntent.Builder();
                    // The banner's toolbar uses purple_700.
                    builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                    customTabsIntent = builder.build();
                    // setPackage pins the intent to this one package, so it is set only when the
                    // scan found it: launchUrl would throw ActivityNotFoundException otherwise.
                    if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);
                    // Starts the tab activity in a new task; entry taps launch without this flag.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                }
            }
        });




        // Creating the ad needs the host activity, which getActivity returns only while the
        // fragment is attached.
        if (isAdded()) {
            // The fragment is registered first; its empty listener methods take no action for this
            // first load.
            maxinterstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
            maxinterstitialAd.setListener(this);
            // Loading is skipped when any of the preference flags one, two or three is true. For
            // example one false, two true, three false makes the OR true, so nothing loads,
            // isReady stays false and taps open links directly.
            if (!(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false))) {
                // The load finishes later; a tap before then sees isReady false and opens its link
                // without an ad.
                maxinterstitialAd.loadAd();
            }

        }



        // The six row blocks below share one pattern: find the row and its bar, put the bar in
        // front, lay the row out as a single horizontal line, add spacing, attach the current
        // adapter.
        basic_english_grammar_recycle = view.findViewById(R.id.basic_grammar_test_recycle);
        basic_english_grammar_bar = view.findViewById(R.id.basic_grammar_bar);
        // bringToFront moves the bar to the top of its parent's drawing order, so it draws over
        // the row while the fetch runs.
        basic_english_grammar_bar.bringToFront();
        // One span with HORIZONTAL orientation makes a single line of items that scrolls sideways.
        basic_english_grammar_recycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        // spacing2 is read as whole pixels, the unit SpacesItemDecoration is given here.
        int spacingInPixels2 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        // The decoration goes on a freshly inflated view, so decorations do not pile up across
        // view recreations.
        basic_english_grammar_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels2));
        // On first creation basic_grammar_adapter is still null, so the row shows nothing until
        // Getvideos8 finishes; on a recreated view it holds the previous adapter until then.
        basic_english_grammar_recycle.setAdapter(basic_grammar_adapter);


        // Tenses row, filled by Getvideos9 with picture_adapter11.
        english_grammar_tenses_recycle = view.findViewById(R.id.grammar_tense_test);
        english_grammar_tenses_bar = view.findViewById(R.id.grammar_tense_bar);
        english_grammar_tenses_bar.bringToFront();
        english_grammar_tenses_recycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        // Same spacing2 dimension as the first row, read again into its own local.
        int spacingInPixels3 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        english_grammar_tenses_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels3));
        english_grammar_tenses_recycle.setAdapter(tenses_adapter);

        // Filled by Getvideos11, which builds a picture_adapter13.
        advance_grammar_recycle = view.findViewById(R.id.grammar_advance_grammar_test);
        advance_grammar_bar = view.findViewById(R.id.grammar_advance_grammar_bar);
        advance_grammar_bar.bringToFront();
        advance_grammar_recycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        int spacingInPixels7 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        advance_grammar_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels7));
        // Null until Getvideos11 sets it, like the other rows' adapters.
        advance_grammar_recycle.setAdapter(advance_grammar_adapter);


        // Confusing-word row, filled by Getvideos12.
        confusing_recycle= view.findViewById(R.id.confusing_word_recycle);
        confusing_bar = view.findViewById(R.id.confusing_word_bar);
        confusing_bar.bringToFront();
        confusing_recycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        int spacingInPixels1 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        confusing_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels1));
        // confusing_adapter shares the picture_adapter13 type with the next rows, but each row
        // gets its own instance.
        confusing_recycle.setAdapter(confusing_adapter);


        // Synonym row, filled by Getvideos13.
        synonym_recycle= view.findViewById(R.id.synonym_word_recycle);
        synonym_bar = view.findViewById(R.id.synonym_word_bar);
        synonym_bar.bringToFront();
        synonym_recycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        synonym_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        synonym_recycle.setAdapter(synonym_adapter);

        // Spelling row, filled by Getvideos14.
        spelling_recycle= view.findViewById(R.id.spelling_recycle);
        spelling_bar = view.findViewById(R.id.spelling_bar);
        spelling_bar.bringToFront();
        spelling_recycle.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        int spacingInPixels4 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        spelling_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels4));
        spelling_recycle.setAdapter(spelling_adapter);



        // Each url becomes args[0] of its task. execute uses the serial executor, so the six
        // fetches run in this order, one after another, and each row's bar disappears as its own
        // task finishes.
        new Getvideos8().execute("https://content.example/api/basic_grammar.php" );
        new Getvideos9().execute("https://content.example/api/tenses.php" );
        new Getvideos11().execute("https://content.example/api/advance_grammar.php" );
        new Getvideos12().execute("https://content.example/api/confusing_word_quiz.php" );
        new Getvideos13().execute("https://content.example/api/synonym_quiz.php" );
        new Getvideos14().execute("https://content.example/api/spelling_quiz.php" );

        // Returned while the fetches are still pending; rows fill in later from onPostExecute.
        return view;
    }



    /**
     * Binds a list of ItemModel to item_list rows, showing each name as text and each image as a
     * drawable resource.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder> {

        /**
         * Kept by reference, so later changes to the passed list appear after a notify call.
         */
        ArrayList<ItemModel> arrayList;


        public CustomAdapter(ArrayList<ItemModel> arrayList) {
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // Inflates with the parent for layout params but without attaching; RecyclerView
            // attaches the row itself.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            // position comes from RecyclerView and lies between 0 and getItemCount minus one.
            holder.name.setText(arrayList.get(position).getName());
            // getImage is used as a drawable resource id.
            holder.image.setImageResource(arrayList.get(position).getImage());
        }

        @Override
        public int getItemCount() {
            // The item count follows the list passed to the constructor.
            return arrayList.size();
        }

        public class viewHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView image;

            /**
             * Both child views are looked up once per holder, so binding only sets their content.
             */
            public viewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                image = itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * Holder for one CustomAdapter row: a drawable resource id and a label, both set through the
     * setters.
     */
    public class ItemModel {
        int image;
        String name;

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Loads the list at args[0] into basicgrammarlist and binds it to basic_english_grammar_recycle.
     * Getvideos9, 11, 12, 13 and 14 follow the same steps with their own list, view and adapter.
     */
    public class Getvideos8 extends AsyncTask<String, Void, Void> {

        /**
         * Nothing beyond the base call; the row's bar was already put in front in onCreateView.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Returns null; the result travels through basicgrammarlist, which onPostExecute reads.
         */
        @Override
        protected Void doInBackground(String... args) {
            // If the fragment was detached before this task ran, no request is made; onPostExecute
            // checks isAdded again.
            if (isAdded()) {


                    // The request is synchronous, so onSuccess has filled basicgrammarlist before
                    // doInBackground returns. That lets onPostExecute read the list without
                    // further waiting. Failure callbacks are not overridden, so a failed request
                    // leaves the list unchanged.
                    syncHttpClient.get(getContext().getApplicationContext(), args[0], new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            try {
                                // A missing or non-array data key throws here, before the list is
                                // replaced, so the previous list stays.
                                JSONArray jsonArray = response.getJSONArray("data");
                                // A new list per response: rows are not added twice, and the shown list stays as it is.
                                basicgrammarlist = new ArrayList<>();
                                // Example: data [{"id":"7","title":"T","url":"u"}] gives one entry
                                // with id 7, title T, image1 u and null thumbnail and image2 to
                                // image15.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // getString throws when a key is absent. With three rows where
                                    // the second lacks title, the catch leaves the new list
                                    // holding only the first row.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");

                                    // The entry's link is stored as image1; tap handlers read it
                                    // back through getImage1.
                                    image1 = jsonObject.getString("url");


                                    // Argument order is id, title, thumbnail, then image1 to
                                    // image15, matching the pictureclass4 constructor.
                                    quizclass = new pictureclass4(id, title, thumbnail,
                                            image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15);

                                    basicgrammarlist.add(quizclass);
                                    // thumbnail is never assigned in this class, so each row logs
                                    // null here.
                                    Log.e("93checck", "onSuccess: " + thumbnail);
                                }
                            } catch (JSONException e) {
                                // Parse errors are only printed; onPostExecute still runs with
                                // whatever list the field holds.
                                e.printStackTrace();
                            }
                        }
                    });
                }

            return null;
        }

        /**
         * Runs on the main thread after doInBackground, so it may touch views.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Skips all view work when detached, since getContext would be null.
            if (isAdded()) {

                // The bar is hidden even after a failed request, leaving an empty row showing.
                basic_english_grammar_bar.setVisibility(View.INVISIBLE);
                basic_english_grammar_recycle.setVisibility(View.VISIBLE);

                // The adapter gets the application context and the list object the field holds at
                // this moment.
                basic_grammar_adapter = new picture_adapter10(getContext().getApplicationContext(),
                        basicgrammarlist);

                // Replaces the null or stale adapter attached in onCreateView.
                basic_english_grammar_recycle.setAdapter(basic_grammar_adapter);
                basic_grammar_adapter.notifyDataSetChanged();

                // Each tap passes the adapter position, used below as an index into
                // basicgrammarlist.
                basic_grammar_adapter.setOnCustomClickListner(new picture_adapter10.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // isReady is false until a load has finished, including when the
                            // preference flags skipped loading.
                            if (maxinterstitialAd.isReady()){
                                maxinterstitialAd.showAd();
                                // From here this listener replaces the fragment for every event of
                                // the shared ad, until another tap attaches its own.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {

                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // position was captured at tap time, and basicgrammarlist
                                        // is read now, after the ad closes.
                                        url = basicgrammarlist.get(position).getImage1();


                                        builder = new CustomTabsIntent.Builder();
                                        // This row's tab toolbar uses purple_500.
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_500));

                                        customTabsIntent = builder.build();
                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));




                                        // Requests the next ad only when none of one, two or three
                                        // is true; with any flag set, later taps take the direct
                                        // path.
                                        if (!(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false))) {
                                            maxinterstitialAd.loadAd();
                                        }
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its link.
                                        onAdHidden(ad);
                                    }
                                });
                            }else{

                                // No ad ready: the link opens at once and no new load is requested
                                // here.
                                url = basicgrammarlist.get(position).getImage1();


                                builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_500));

                                customTabsIntent = builder.build();
                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                            }
                        }
                    }
                });


            }
        }
    }

    /**
     * Same flow as Getvideos8 for tenseslist and its row. The toolbar uses purple_700.
     */
    public class Getvideos9 extends AsyncTask<String, Void, Void> {

        /**
         * Nothing beyond the base call, as in Getvideos8.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fills tenseslist through the shared synchronous client and returns null.
         */
        @Override
        protected Void doInBackground(String... args) {
            // This task starts only after Getvideos8 ends, so the fragment may have left by now;
            // then no request is made.
            if (isAdded()) {

                    // Blocks until the response is handled; onSuccess runs on this background
                    // thread, and a failure leaves tenseslist as it was.
                    syncHttpClient.get(getContext().getApplicationContext(), args[0], new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            try {
                                // A missing data key throws before tenseslist is replaced.
                                JSONArray jsonArray = response.getJSONArray("data");
                                // A new list per response: rows are not added twice, and the shown list stays as it is.
                                tenseslist = new ArrayList<>();
                                // Rows are added in array order, so position 0 in the row is the
                                // first element of data.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // These are the same fields the other tasks write; the tasks
                                    // run one at a time, so their writes do not interleave.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");

                                    // The entry's link, read later through getImage1.
                                    image1 = jsonObject.getString("url");


                                    quizclass = new pictureclass4(id, title, thumbnail,
                                            image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15);

                                    tenseslist.add(quizclass);
                                    // Same log tag as the first row, and thumbnail is null here
                                    // too.
                                    Log.e("93checck", "onSuccess: " + thumbnail);
                                }


                            } catch (JSONException e) {
                                // An exception part way keeps the rows parsed before it.
                                e.printStackTrace();
                            }
                        }

                    });
                }

            return null;
        }

        /**
         * Main-thread step that shows the tenses row.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isAdded()) {

                // Hidden whether or not the request succeeded.
                english_grammar_tenses_bar.setVisibility(View.INVISIBLE);
                english_grammar_tenses_recycle.setVisibility(View.VISIBLE);

                // picture_adapter11 is used only by this row.
                tenses_adapter = new picture_adapter11(getContext().getApplicationContext(),
                        tenseslist);

                english_grammar_tenses_recycle.setAdapter(tenses_adapter);
                tenses_adapter.notifyDataSetChanged();

                // The handler belongs to the new adapter, so earlier adapters' handlers no longer
                // receive taps.
                tenses_adapter.setOnCustomClickListner(new picture_adapter11.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // The ad is shared, so a load started after a tap in any row can make
                            // it ready here.
                            if (maxinterstitialAd.isReady()){
                                maxinterstitialAd.showAd();
                                // Attached after showAd, replacing any listener another row
                                // attached before.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Index from the tap, applied to tenseslist as it stands
                                        // when the ad closes.
                                        url = tenseslist.get(position).getImage1();


                                        builder = new CustomTabsIntent.Builder();
                                        // purple_700 here, the same colour as the banner.
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                        customTabsIntent = builder.build();
                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));




                                        // Same preference gate as onCreateView before asking for
                                        // the next ad.
                                        if (!(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false))) {
                                            maxinterstitialAd.loadAd();
                                        }
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its link.
                                        onAdHidden(ad);
                                    }
                                });
                            }else{

                                // Direct path: the link opens immediately and no load is
                                // requested.
                                url = tenseslist.get(position).getImage1();


                                builder = new CustomTabsIntent.Builder();
                                // Same toolbar colour as the ad path, so both routes look alike.
                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                customTabsIntent = builder.build();
                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as Getvideos8 for advancegrammarlist and its row, shown with
     * picture_adapter13.
     */
    public class Getvideos11 extends AsyncTask<String, Void, Void> {

        /**
         * Empty apart from the base call.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fills advancegrammarlist; runs third in the serial order started in onCreateView.
         */
        @Override
        protected Void doInBackground(String... args) {
            // Skips the request when the fragment has already left.
            if (isAdded()) {


                    // Synchronous request; onSuccess finishes before this call returns.
                    syncHttpClient.get(getContext().getApplicationContext(), args[0], new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            try {
                                // The data array must exist or the earlier list is kept.
                                JSONArray jsonArray = response.getJSONArray("data");
                                // A new list per response: rows are not added twice, and the shown list stays as it is.
                                advancegrammarlist = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Writes the shared scratch fields also used by the other
                                    // tasks.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");

                                    // Stored as image1 and opened on tap.
                                    image1 = jsonObject.getString("url");


                                    // One pictureclass4 per row, with null for every field this
                                    // task does not set.
                                    quizclass = new pictureclass4(id, title, thumbnail,
                                            image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15);

                                    advancegrammarlist.add(quizclass);
                                    Log.e("93checck", "onSuccess: " + thumbnail);
                                }


                            } catch (JSONException e) {
                                // Rows parsed before an exception stay in advancegrammarlist.
                                e.printStackTrace();
                            }
                        }

                    });
                }

            return null;
        }

        /**
         * Shows the row once parsing is done.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isAdded()) {
                // The bar is hidden and the row shown in one step, even for an empty list.
                advance_grammar_bar.setVisibility(View.INVISIBLE);
                advance_grammar_recycle.setVisibility(View.VISIBLE);
                // Built with the application context and the current advancegrammarlist.
                advance_grammar_adapter = new picture_adapter13(getContext().getApplicationContext(), advancegrammarlist);
                advance_grammar_recycle.setAdapter(advance_grammar_adapter);
                // Signals a full refresh on the adapter just attached.
                advance_grammar_adapter.notifyDataSetChanged();

                // Taps on this row index advancegrammarlist by position.
                advance_grammar_adapter.setOnCustomClickListner(new picture_adapter13.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // Ready only after a finished load started from onCreateView or a
                            // hidden ad.
                            if (maxinterstitialAd.isReady()){
                                maxinterstitialAd.showAd();
                                // Replaces the listener of the shared ad after it has been shown.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Reads the list again when the ad closes, using the
                                        // position captured at tap time.
                                        url = advancegrammarlist.get(position).getImage1();


                                        builder = new CustomTabsIntent.Builder();
                                        // This row's toolbar uses purple_500, like the first row.
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_500));

                                        customTabsIntent = builder.build();
                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));


                                        // A new load starts only if none of the three preference
                                        // flags is true.
                                        if (!(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false))) {
                                            maxinterstitialAd.loadAd();
                                        }
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its link.
                                        onAdHidden(ad);
                                    }
                                });
                            }else{

                                // No ad ready, so the link opens at once with no new load
                                // requested.
                                url = advancegrammarlist.get(position).getImage1();


                                builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_500));

                                customTabsIntent = builder.build();
                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));



                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Same flow as Getvideos8 for confusinglist and its row, shown with picture_adapter13 and a
     * purple_700 toolbar.
     */
    public class Getvideos12 extends AsyncTask<String, Void, Void> {

        /**
         * Empty apart from the base call.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fills confusinglist and returns null.
         */
        @Override
        protected Void doInBackground(String... args) {
            // Runs fourth in the serial order; a detached fragment skips the request.
            if (isAdded()) {


                    // Blocks on the request; a failure leaves confusinglist unchanged.
                    syncHttpClient.get(getContext().getApplicationContext(), args[0], new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            try {
                                // A missing data key keeps the earlier list.
                                JSONArray jsonArray = response.getJSONArray("data");
                                // A new list per response: rows are not added twice, and the shown list stays as it is.
                                confusinglist = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Shared scratch fields, written one task at a time.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");

                                    // The entry's link, opened on tap through getImage1.
                                    image1 = jsonObject.getString("url");


                                    quizclass = new pictureclass4(id, title, thumbnail,
                                            image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15);

                                    confusinglist.add(quizclass);
                                    // Logs null, as thumbnail is never assigned.
                                    Log.e("93checck", "onSuccess: " + thumbnail);
                                }


                            } catch (JSONException e) {
                                // Rows before a failing one stay in the new list.
                                e.printStackTrace();
                            }
                        }

                    });
                }

            return null;
        }

        /**
         * Main-thread step for the confusing-word row.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isAdded()) {

                // The bar hides even when nothing was fetched.
                confusing_bar.setVisibility(View.INVISIBLE);
                confusing_recycle.setVisibility(View.VISIBLE);
                // A new adapter around the current confusinglist, using the application context.
                confusing_adapter = new picture_adapter13(getContext().getApplicationContext(),
                        confusinglist);

                confusing_recycle.setAdapter(confusing_adapter);
                confusing_adapter.notifyDataSetChanged();

                // Taps index confusinglist by adapter position.
                confusing_adapter.setOnCustomClickListner(new picture_adapter13.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // Shared readiness check; a load started from any row counts.
                            if (maxinterstitialAd.isReady()){
                                maxinterstitialAd.showAd();
                                // Takes over the shared ad's events from whichever listener was
                                // attached before.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Reads confusinglist when the ad closes, at the position
                                        // tapped.
                                        url = confusinglist.get(position).getImage1();


                                        builder = new CustomTabsIntent.Builder();
                                        // purple_700 toolbar for this row.
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                        customTabsIntent = builder.build();
                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));


                                        // Reload gated by the same three preference flags.
                                        if (!(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false))) {
                                            maxinterstitialAd.loadAd();
                                        }
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its link.
                                        onAdHidden(ad);
                                    }
                                });
                            }else{

                                // Direct open without a new load.
                                url = confusinglist.get(position).getImage1();


                                builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                customTabsIntent = builder.build();
                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as Getvideos8 for synonymlist and its row, with picture_adapter13 and a purple_700
     * toolbar.
     */
    public class Getvideos13 extends AsyncTask<String, Void, Void> {

        /**
         * Empty apart from the base call.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fills synonymlist; fifth task in the serial order.
         */
        @Override
        protected Void doInBackground(String... args) {
            // Skips the request when the fragment has left.
            if (isAdded()) {


                    // Blocks until onSuccess has run or the request has failed.
                    syncHttpClient.get(getContext().getApplicationContext(), args[0], new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            try {
                                // Needs a data array; without one the old synonymlist stays.
                                JSONArray jsonArray = response.getJSONArray("data");
                                // A new list per response: rows are not added twice, and the shown list stays as it is.
                                synonymlist = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Shared scratch fields, as in the other tasks.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");

                                    // The entry's link is kept as image1.
                                    image1 = jsonObject.getString("url");


                                    quizclass = new pictureclass4(id, title, thumbnail,
                                            image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15);

                                    synonymlist.add(quizclass);
                                    // Logs null for thumbnail, as in every row.
                                    Log.e("93checck", "onSuccess: " + thumbnail);
                                }


                            } catch (JSONException e) {
                                // Stops parsing at the first bad row, keeping earlier ones.
                                e.printStackTrace();
                            }
                        }

                    });
                }

            return null;
        }


        /**
         * Shows the synonym row on the main thread.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isAdded()) {

                // Hidden even after a failed request.
                synonym_bar.setVisibility(View.INVISIBLE);
                synonym_recycle.setVisibility(View.VISIBLE);
                // Wraps the current synonymlist with the application context.
                synonym_adapter = new picture_adapter13(getContext().getApplicationContext(), synonymlist);

                synonym_recycle.setAdapter(synonym_adapter);
                synonym_adapter.notifyDataSetChanged();

                // Taps index synonymlist by adapter position.
                synonym_adapter.setOnCustomClickListner(new picture_adapter13.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // True only after a finished load of the shared ad.
                            if (maxinterstitialAd.isReady()){
                                maxinterstitialAd.showAd();
                                // Replaces the shared ad's listener for this tap.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Position from the tap, list read after the ad closes.
                                        url = synonymlist.get(position).getImage1();


                                        builder = new CustomTabsIntent.Builder();
                                        // purple_700 toolbar for this row.
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                        customTabsIntent = builder.build();
                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));


                                        // Loads the next ad only when no preference flag is set.
                                        if (!(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) || PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false))) {
                                            maxinterstitialAd.loadAd();
                                        }
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its link.
                                        onAdHidden(ad);
                                    }
                                });
                            }else{

                                // Opens directly when no ad is ready, without loading one.
                                url = synonymlist.get(position).getImage1();


                                builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                customTabsIntent = builder.build();
                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                            }
                        }
                    }
                });



            }
        }

    }

    /**
     * Same fetch and display flow as Getvideos8 for spellinglist and its row, with
     * picture_adapter13 and a purple_700 toolbar; its tap handler asks for a new ad on both paths
     * without reading the preference flags.
     */
    public class Getvideos14 extends AsyncTask<String, Void, Void> {

        /**
         * Empty apart from the base call.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fills spellinglist; last task in the serial order.
         */
        @Override
        protected Void doInBackground(String... args) {
            // Skips the request when the fragment has left.
            if (isAdded()) {


                    // Blocks on the request; a failure leaves spellinglist as it was.
                    syncHttpClient.get(getContext().getApplicationContext(), args[0], new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            try {
                                // Without a data array the earlier list stays.
                                JSONArray jsonArray = response.getJSONArray("data");
                                // A new list per response: rows are not added twice, and the shown list stays as it is.
                                spellinglist = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Shared scratch fields, written one task at a time.
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");

                                    // The entry's link, opened later through getImage1.
                                    image1 = jsonObject.getString("url");


                                    quizclass = new pictureclass4(id, title, thumbnail,
                                            image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15);

                                    spellinglist.add(quizclass);
                                    // Logs null for thumbnail, as in the other rows.
                                    Log.e("93checck", "onSuccess: " + thumbnail);
                                }


                            } catch (JSONException e) {
                                // Rows parsed before an exception are kept.
                                e.printStackTrace();
                            }
                        }

                    });
                }

            return null;
        }


        /**
         * Shows the spelling row on the main thread.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isAdded()) {

                // The bar hides even when the request failed.
                spelling_bar.setVisibility(View.INVISIBLE);
                spelling_recycle.setVisibility(View.VISIBLE);
                // Wraps the current spellinglist with the application context.
                spelling_adapter = new picture_adapter13(getContext().getApplicationContext(), spellinglist);

                spelling_recycle.setAdapter(spelling_adapter);
                spelling_adapter.notifyDataSetChanged();

                // Taps index spellinglist by adapter position.
                spelling_adapter.setOnCustomClickListner(new picture_adapter13.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // Shared readiness check across all rows.
                            if (maxinterstitialAd.isReady()){
                                maxinterstitialAd.showAd();
                                // Replaces the shared ad's listener for this tap.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Position from the tap, list read when the ad closes.
                                        url = spellinglist.get(position).getImage1();


                                        builder = new CustomTabsIntent.Builder();
                                        // purple_700 toolbar for this row.
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                        customTabsIntent = builder.build();
                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));


                                        // Starts the next load right after the link opens, with no
                                        // preference check here.
                                        maxinterstitialAd.loadAd();
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its link.
                                        onAdHidden(ad);
                                    }
                                });
                            }else{

                                // Opens the link straight away when no ad is ready.
                                url = spellinglist.get(position).getImage1();


                                builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                customTabsIntent = builder.build();
                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);

                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                                // Requests an ad even when none was ready, so a later tap in any
                                // row may find one ready.
                                maxinterstitialAd.loadAd();
                            }
                        }
                    }
                });


            }
        }

    }

    /**
     * Callbacks of InterstitialAdListener; every body here is empty, so its events cause no
     * action.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * The fragment is the interstitial's listener from onCreateView until the first tap that shows
     * an ad; these empty bodies take no action for events before then.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Hide events reach this empty body only while the fragment is still the listener, and every
     * tap that shows an ad attaches its own listener instead.
     */
    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Empty, so a display failure before any tap attaches a listener opens nothing.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }



}
