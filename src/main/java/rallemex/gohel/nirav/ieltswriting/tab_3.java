/*
 * Shows four horizontal lists of essay feedback rows, one per band feed, and opens a large
 * feedback dialog when a row is tapped. onCreateView sets up the four RecyclerViews and starts
 * four AsyncTasks (Getvideos, Getvideos2, Getvideos3, Getvideos4). Each task fetches a JSON feed
 * with the shared SyncHttpClient, turns every "data" element into an essayfeedback_class through
 * the shared scratch string fields, and stores the rows in its band list; its onPostExecute then
 * builds an adapter from that list. A tap shows a MAX interstitial when one is ready and builds
 * the dialog after the ad is hidden or fails to show; otherwise it builds the dialog at once. The
 * dialog fills its views from the tapped row, colours score badges by an exact string match, and
 * has a button that opens a link in a Custom Tab.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;
import com.safedk.android.utils.Logger;

import cz.msebera.android.httpclient.Header;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

/**
 * Implements the Facebook InterstitialAdListener and the MAX MaxAdListener, so this fragment
 * receives the callbacks of interstitialAd, and of maxinterstitialAd until the first row tap
 * installs its own listener. Every listener method declared at this level is empty. The work done
 * after an ad happens in the anonymous listeners that each task's tap handler creates.
 */
public class tab_3 extends Fragment implements InterstitialAdListener, MaxAdListener {

    /**
     * Root view from onCreateView. The tasks, tap handlers and dialogs get their context from this
     * field rather than from a captured local, so they always use the most recently inflated view,
     * even if they were started for an earlier one.
     */
    View view;
    /**
     * Adapter for ItemModel rows.
     */
    CustomAdapter adapter;
    /**
     * One synchronous client shared by all four tasks. A SyncHttpClient call blocks the calling
     * thread and runs the handler callback on that thread, so each doInBackground has finished
     * parsing its feed before it returns. onPostExecute relies on this to read a band list that is
     * already filled.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();

    /**
     * The dialog code fills only the view fields; the text for each dialog is read straight from
     * the band lists (band5list to band8list), not from these strings.
     */
    String id;
    /**
     * Scratch values for the row being parsed. Each task overwrites these fields row by row and
     * passes them to the essayfeedback_class constructor, so afterwards they hold only the last
     * row parsed by whichever task ran last.
     */
    String title;
    String topic;
    String answer;
    /**
     * Read from the JSON keys "band" and "band2". The dialog shows the first with a coloured badge
     * and the second as plain text.
     */
    String bandscore, bandscore2;
    /**
     * Per-row pairs read from keys f1..f18 and i1..i18. In the dialog, each iN value goes to the
     * miN badge, whose background depends on the value, and each fN value goes to the matching mfN
     * view.
     */
    String f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18;
    String i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18;
    /**
     * The newest dialog built by any tap. Each tap replaces it with a new Dialog, and the cancel
     * handlers check and dismiss whatever this field holds when they run, not necessarily the
     * dialog they were created for.
     */
    Dialog main_dialog;
    /**
     * Zoomable image view inside the dialog. Glide fills it from the tapped row's answer URL.
     */
    PhotoView photo;
    /**
     * Scratch values for the "para", "words" and criteria keys. The dialog joins para and words
     * into one text and shows each criteria value before its group of scores.
     */
    String para, words, criteria1, criteria2, criteria3, criteria4;
    /**
     * View references looked up from the dialog's content every time a dialog is built, so they
     * always point into the newest dialog only.
     */
    TextView mid, mtitle, mtopic, mband, mband2, mpara, mwords, mcriteria1, mcriteria2, mcriteria3, mcriteria4, mi1, mi2, mi3, mi4, mi5, mi6, mi7, mi8, mi9, mi10, mi11, mi12, mi13, mi14, mi15, mi16, mi17, mi18, mf1, mf2, mf3, mf4, mf5, mf6, mf7, mf8, mf9, mf10, mf11, mf12, mf13, mf14, mf15, mf16, mf17, mf18;
    /**
     * Created in onCreateView and shut down in onDestroyView. The dialog cancel handlers stop it
     * first if it is speaking, then dismiss the dialog.
     */
    TextToSpeech textToSpeech;
    /**
     * Set by the package scan in onCreateView; links are pinned to Chrome only when it is installed.
     */
    boolean isChromeAppInstalled = false;
    /**
     * The builder, intent and target link are rebuilt on every link tap, so nothing carries over
     * between taps except the values last left in these fields.
     */
    CustomTabsIntent.Builder builder;
    CustomTabsIntent customTabsIntent;
    String url;
    /**
     * Compared by equals against each installed package name during the scan in onCreateView.
     */
    String chromePackageName = "com.android.chrome";
    /**
     * Holds the last row object created by the most recent parse; each band list keeps its own
     * references to the rows it received.
     */
    essayfeedback_class feedbackclass;
    /**
     * One list per feed. Each fetch assigns a fresh ArrayList to its field before parsing, so an
     * adapter built from an earlier list keeps pointing at that earlier object.
     */
    ArrayList<essayfeedback_class> band5list = new ArrayList<>();
    ArrayList<essayfeedback_class> band6list = new ArrayList<>();
    ArrayList<essayfeedback_class> band7list = new ArrayList<>();
    ArrayList<essayfeedback_class> band8list = new ArrayList<>();
    /**
     * Adapter, list and progress bar for the band 5 feed. Getvideos.onPostExecute hides the bar,
     * shows the list and replaces this adapter field.
     */
    essayfeedback5_adapter band5_adapter;
    RecyclerView band5_r;
    ProgressBar band5_bar;
    /**
     * Band 6 counterparts, updated by Getvideos2.onPostExecute in the same way.
     */
    essayfeedback6_adapter band6_adapter;
    RecyclerView band6_r;
    ProgressBar band6_bar;
    /**
     * Band 7 counterparts, updated by Getvideos3.onPostExecute in the same way.
     */
    essayfeedback7_adapter band7_adapter;
    RecyclerView band7_r;
    ProgressBar band7_bar;
    /**
     * Replaced with a new instance each time Getvideos4 completes.
     */
    essayfeedback8_adapter band8_adapter;
    /**
     * Band 8 list and bar. Getvideos4.onPostExecute hides the bar and makes this list visible.
     */
    RecyclerView band8_r;
    ProgressBar band8_bar;

    /**
     * MAX interstitial created in onCreateView. It is loaded there only when the preference flags
     * "one", "two" and "three" are all false. Each row tap that finds it ready shows it and swaps
     * its listener for one that builds the dialog once the ad is hidden.
     */
    private MaxInterstitialAd maxinterstitialAd;
    /**
     * Facebook interstitial. onCreateView destroys any previous instance before creating and
     * loading a new one, and onDestroy destroys it.
     */
    InterstitialAd interstitialAd;

    /**
     * Inflates the layout, loads the banner, scans for Chrome, sets up both interstitials,
     * configures the four lists, starts the four fetch tasks, and then sets up text to speech and
     * the MAX ad. Each onPostExecute is posted to the main thread, so it can run only after this
     * method has returned and every list field below is assigned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would fail.
        view = inflater.inflate(R.layout.fragment_tab_3, container, false);

        ImageView img = view.findViewById(R.id.imageessay);
        // Glide loads the banner drawable into the header image without blocking this method.
        Glide.with(view.getContext()).load(R.drawable.essay_banner).into(img);

        // The scan is wrapped in a catch-all. Any exception, for example from a null context,
        // leaves isChromeAppInstalled as it was (false on a new fragment) and lets the rest of
        // setup continue.
        try {

            PackageManager pm = getContext().getApplicationContext().getPackageManager();
            // getInstalledPackages is called with MATCH_DEFAULT_ONLY as its flags; the result is
            // checked for null and for being empty before the loop runs.
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.MATCH_DEFAULT_ONLY);
            //get a list of installed apps.


            if (packages != null && packages.size() > 0) {
                // Linear search that stops at the first package whose name equals
                // chromePackageName. With no match, the flag keeps its earlier value.
                for (PackageInfo packageInfo : packages) {
                    if (chromePackageName.equals(packageInfo.packageName)) {
                        isChromeAppInstalled = true;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Banner tap opens the link in a Custom Tab with a purple_700 toolbar.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdded guards the getContext calls below, which return null once the fragment
                // is detached from its activity.
                if (isAdded()) {
                    url = "https://a.paddle.com/v2/click/VENDOR_ID/AFFILIATE_ID?link=LINK_ID";
                    builder = new CustomTabsIntent.Builder();

                    builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                    customTabsIntent = builder.build();

                    // The intent is pinned to Chrome only when the scan found it; otherwise the
                    // system chooses the browser. On this path FLAG_ACTIVITY_NEW_TASK is added in
                    // both cases.
                    if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(getContext(), Uri.parse(url));


                }

            }
        });

        // If an interstitial is left from an earlier onCreateView on the same fragment, it is
        // destroyed before being replaced, so the fragment holds only the newest instance.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        // The fragment itself is passed as the ad listener, and the VIDEO cache flag asks the SDK
        // to cache video assets while loading.
        interstitialAd = new InterstitialAd(getActivity(), "");
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd
                .buildLoadAdConfig()
                .withAdListener(this)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build();
        interstitialAd.loadAd(loadAdConfig);


        // Set-up for each band list: find the list and its bar, raise the bar above the list, use
        // a one-span horizontal grid (a single scrolling row), add spacing, and attach the current
        // adapter field. On a new fragment that field is still null, so the list stays empty until
        // the task's onPostExecute sets a real adapter. If the view is recreated, the adapter from
        // the previous fetch is attached at once.
        band5_r = view.findViewById(R.id.band5_recycle);
        band5_bar = view.findViewById(R.id.band5_bar);
        // bringToFront draws the spinner above the list while both are in the same parent.
        band5_bar.bringToFront();
        band5_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        // spacing2 is read as a whole pixel size. For example, if it were 8dp on a 2.0 density
        // screen, 16 pixels would be passed to SpacesItemDecoration.
        int spacingInPixels5 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band5_r.addItemDecoration(new SpacesItemDecoration(spacingInPixels5));
        band5_r.setAdapter(band5_adapter);

        // Band 6 list, set up the same way as band 5, with its own spacing decoration.
        band6_r = view.findViewById(R.id.band6_recycle);
        band6_bar = view.findViewById(R.id.band6_bar);
        band6_bar.bringToFront();
        band6_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixels6 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band6_r.addItemDecoration(new SpacesItemDecoration(spacingInPixels6));
        band6_r.setAdapter(band6_adapter);

        // Band 7 list, set up the same way; its adapter field is also null until Getvideos3
        // finishes on a new fragment.
        band7_r = view.findViewById(R.id.band7_recycle);
        band7_bar = view.findViewById(R.id.band7_bar);
        band7_bar.bringToFront();
        band7_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixels7 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band7_r.addItemDecoration(new SpacesItemDecoration(spacingInPixels7));
        band7_r.setAdapter(band7_adapter);

        // Band 8 list. It is configured like the others, and Getvideos4 replaces its adapter when
        // the fetch ends.
        band8_r = view.findViewById(R.id.band8_recycle);
        band8_bar = view.findViewById(R.id.band8_bar);
        band8_bar.bringToFront();
        band8_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixelsQuestion8 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band8_r.addItemDecoration(new SpacesItemDecoration(spacingInPixelsQuestion8));
        band8_r.setAdapter(band8_adapter);

        // execute() queues each task on AsyncTask's default serial executor, so the four fetches
        // run one at a time in this order: band 5, 6, 7, 8. Because of this order they do not
        // write the shared scratch fields at the same moment. Each task is given its feed URL as
        // strings[0].
        Getvideos getvideos = new Getvideos();
        getvideos.execute("https://essay-data.example/UtterMost/band5.php");

        // Band 6 feed; it starts only after the band 5 task's background work has ended.
        Getvideos2 getvideos2 = new Getvideos2();
        getvideos2.execute("https://essay-data.example/UtterMost/band6.php");

        // Band 7 feed; Getvideos3 fills band7list and band7_r.
        Getvideos3 getvideos3 = new Getvideos3();
        getvideos3.execute("https://essay-data.example/UtterMost/band7.php");

        // Band 8 feed, last in the queue; Getvideos4 fills band8list and band8_r.
        Getvideos4 getvideos4 = new Getvideos4();
        getvideos4.execute("https://essay-data.example/UtterMost/band8.php");

        // Text to speech and the MAX ad both need a context, so they are set up only while the
        // fragment is attached.
        if (isAdded()) {
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // On any status other than ERROR, the engine is set to UK English with pitch
                    // 1.2 and speech rate 0.8, slightly higher and slower than the default 1.0. On
                    // ERROR the settings are skipped.
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                        textToSpeech.setPitch(1.2f);
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
            });

            if (isAdded()) {
                // Created for each view with the fragment as its listener. That listener stays in
                // place only until the first tap that finds an ad ready replaces it.
                maxinterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", getActivity());
                maxinterstitialAd.setListener(this);
                // Loads only when all three preference flags are false. If any of them is true,
                // nothing loads here, isReady stays false, and row taps open the dialog directly
                // without an ad.
                if (!PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false)) {
                    maxinterstitialAd.loadAd();
                }
            }

        }

        // The returned view is the same object stored in the view field, which the tasks read
        // later.
        return view;
    }

    /**
     * The speech engine is shut down with the view; onCreateView makes a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the speech engine. The next onCreateView assigns a new engine to the same field.
        textToSpeech.shutdown();
    }

    /**
     * The interstitial is released with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment whose view, and so whose interstitial, was never
        // created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Facebook interstitial callbacks. All of them are empty, so a load error, load, click,
     * impression, display or dismissal of that ad changes nothing in this fragment.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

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
     * MAX callbacks for the fragment-level listener. They fire only until a row tap installs an
     * anonymous listener. Because they are empty, the result of the first load is read later only
     * through isReady.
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

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }


    /**
     * Plain holder of an image resource id and a name. As a non-static inner class, each instance
     * needs an enclosing tab_3 instance.
     *
     * image is passed to setImageResource, so it must hold a drawable resource id.
     */
    public class ItemModel {
        int image;
        String name;

        /**
         * Plain accessors with no checks; any int and any String, including null, are stored as
         * given.
         */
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
     * Binds ItemModel rows into item_list cells, each with a name text and an image. It inflates
     * with the fragment's getContext, so it must only be used while the fragment is attached.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder> {

        ArrayList<ItemModel> arrayList;

        /**
         * Keeps the list that is passed in; getItemCount and binding read that same object.
         */
        public CustomAdapter(ArrayList<ItemModel> arrayList) {
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the cell to its parent itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            // position indexes arrayList directly. The list must therefore hold at least
            // getItemCount() entries while binding runs; if it shrinks without a notify call, get
            // throws IndexOutOfBoundsException.
            holder.name.setText(arrayList.get(position).getName());
            // setImageResource needs a drawable resource id; an id of 0 makes the ImageView show
            // no image.
            holder.image.setImageResource(arrayList.get(position).getImage());
        }

        @Override
        public int getItemCount() {
            // Reports the size of the list passed to the constructor, which decides how many cells
            // the RecyclerView asks to bind.
            return arrayList.size();
        }

        /**
         * Looks up the name and image views once per cell, so binding does not call findViewById
         * again.
         */
        public class viewHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView image;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                image = itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * Fetches the band 8 essays and fills band8list. Nothing is passed to onPostExecute, which
     * shows the loaded essays and opens the feedback dialog for a tapped item, after an
     * interstitial ad when one is ready.
     */
    public class Getvideos4 extends AsyncTask<String, Void, Void> {

        /**
         * No setup before the fetch; the bar visible in the layout keeps spinning until
         * onPostExecute hides it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on the worker thread. The blocking client call returns only after its callback has
         * finished, so band8list is complete when this method returns. When the fragment is
         * detached, nothing is fetched and onPostExecute shows whatever band8list already holds.
         */
        @Override
        protected Void doInBackground(String... strings) {
            if (isAdded()) {
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // getJSONArray throws when "data" is missing or is not an array. That
                            // happens before the new list is assigned, so band8list keeps its
                            // previous contents and onPostExecute shows them.
                            JSONArray jsonArray = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            band8list = new ArrayList<>();
                            // Each getString throws JSONException when its key is missing, and the
                            // catch then ends the loop, so the list keeps only the rows before the
                            // bad one. For example, a 5-row array whose third row lacks "f7" gives
                            // a 2-row list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                id = jsonObject.getString("id");
                                title = jsonObject.getString("title");
                                topic = jsonObject.getString("topic");
                                // The answer image URL is the band 8 base path, then the answer
                                // value, then ".png". An answer of "12" gives a URL ending in
                                // band8/12.png.
                                answer = "https://essay-data.example/UtterMost/band8/".concat(jsonObject.getString("answer").concat(".png"));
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
                                // Keys are read in a different order here than in the other tasks.
                                // That has no effect, because only the variables passed to the
                                // constructor matter.
                                i16 = jsonObject.getString("i16");
                                f16 = jsonObject.getString("f16");
                                i17 = jsonObject.getString("i17");
                                f17 = jsonObject.getString("f17");
                                i18 = jsonObject.getString("i18");
                                f18 = jsonObject.getString("f18");
                                i15 = jsonObject.getString("i15");
                                f15 = jsonObject.getString("f15");

                                // Argument order must match the essayfeedback_class constructor:
                                // the i16, f16, i17, f17, i18, f18 values come before i15 and f15,
                                // and the other three tasks pass them the same way.
                                feedbackclass = new essayfeedback_class(id, title, topic, answer, bandscore, bandscore2, i1, f1, i2, f2, i3, f3, para, words, criteria1, i4, f4, i5, f5, i6, f6, i7, f7, i8, f8, i9, f9, criteria2, i10, f10, i11, f11, i12, f12, criteria3, i13, f13, i14, f14, criteria4, i16, f16, i17, f17, i18, f18, i15, f15);
                                // Rows are appended in the order of the server's array, so a
                                // tapped position maps straight to the array index.
                                band8list.add(feedbackclass);
                            }
                        } catch (JSONException e) {
                            // Parse errors are printed and not rethrown. The task still completes,
                            // and onPostExecute runs with whatever the list holds.
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The Void result is always null; the parsed data reaches onPostExecute through
            // band8list.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // isAdded stops the UI work when the fragment left its activity during the fetch,
            // because getContext would then return null.
            if (isAdded()){

                // INVISIBLE hides the bar but keeps its space in the layout.
                band8_bar.setVisibility(View.INVISIBLE);
                band8_r.setVisibility(View.VISIBLE);
                // A new adapter over the current band8list object, built with the application
                // context. The tap handler below reads the band8list field at tap time, not the
                // object held by this adapter.
                band8_adapter = new essayfeedback8_adapter(getContext().getApplicationContext(),band8list);
                band8_r.setAdapter(band8_adapter);
                // Asks the list to rebind every row from the new adapter's data.
                band8_adapter.notifyDataSetChanged();
                // The tap handler receives the row index. It either shows the MAX ad first and
                // builds the dialog when the ad is hidden, or builds the dialog at once when no ad
                // is ready.
                band8_adapter.setOnCustomClickListner(new essayfeedback8_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        // Taps after the fragment has detached do nothing, since the dialog needs
                        // the activity.
                        if (isAdded()){

                            // isReady is true only after a load has completed. After showAd,
                            // setListener replaces the fragment's listener, or an earlier tap's
                            // listener, so this anonymous listener receives the hidden or
                            // display-failed callback for the ad being shown.
                            if(maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    // Load and display callbacks of this listener are empty. The
                                    // result of the reload started at the end of onAdHidden also
                                    // arrives here and changes nothing.
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Builds the dialog after the ad has closed. The layout is
                                        // inflated with a null parent and set as the content of a
                                        // Dialog styled CustomAlertDialog; position is the index
                                        // captured from the tap.
                                        View view1 = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(view1);

                                        // Copies the window's current attributes, then changes
                                        // only the size: 90% of the screen width and 80% of its
                                        // height. On a 1080 x 2340 screen that gives 972 x 1872
                                        // pixels; the int cast drops any fraction.
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.copyFrom(main_dialog.getWindow().getAttributes());
                                        lp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                        lp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                        main_dialog.getWindow().setAttributes(lp);
                                        // Not cancelable, and below not closed by a touch outside
                                        // either, so only the cancel view can close it.
                                        main_dialog.setCancelable(false);

                                        // Looks up every view in the new dialog, replacing the
                                        // references left from any earlier dialog.
                                        mtitle = main_dialog.findViewById(R.id.title);
                                        mtopic = main_dialog.findViewById(R.id.topic);
                                        photo = main_dialog.findViewById(R.id.answer);
                                        mband = main_dialog.findViewById(R.id.band);
                                        mband2 = main_dialog.findViewById(R.id.band2);

                                        mi1 = main_dialog.findViewById(R.id.i1);
                                        mf1 = main_dialog.findViewById(R.id.f1);
                                        mi2 = main_dialog.findViewById(R.id.i2);
                                        mf2 = main_dialog.findViewById(R.id.f2);
                                        mi3 = main_dialog.findViewById(R.id.i3);
                                        mf3 = main_dialog.findViewById(R.id.f3);
                                        mpara = main_dialog.findViewById(R.id.para);
                                        mwords = main_dialog.findViewById(R.id.words);
                                        mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                        mi4 = main_dialog.findViewById(R.id.i4);
                                        mf4 = main_dialog.findViewById(R.id.f4);
                                        mi5 = main_dialog.findViewById(R.id.i5);
                                        mf5 = main_dialog.findViewById(R.id.f5);
                                        mi6 = main_dialog.findViewById(R.id.i6);
                                        mf6 = main_dialog.findViewById(R.id.f6);
                                        mi7 = main_dialog.findViewById(R.id.i7);
                                        mf7 = main_dialog.findViewById(R.id.f7);
                                        mi8 = main_dialog.findViewById(R.id.i8);
                                        mf8 = main_dialog.findViewById(R.id.f8);
                                        mi9 = main_dialog.findViewById(R.id.i9);
                                        mf9 = main_dialog.findViewById(R.id.f9);
                                        mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                        mi10 = main_dialog.findViewById(R.id.i10);
                                        mf10 = main_dialog.findViewById(R.id.f10);
                                        mi11 = main_dialog.findViewById(R.id.i11);
                                        mf11 = main_dialog.findViewById(R.id.f11);
                                        mi12 = main_dialog.findViewById(R.id.i12);
                                        mf12 = main_dialog.findViewById(R.id.f12);
                                        mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                        mi13 = main_dialog.findViewById(R.id.i13);
                                        mf13 = main_dialog.findViewById(R.id.f13);
                                        mi14 = main_dialog.findViewById(R.id.i14);
                                        mf14 = main_dialog.findViewById(R.id.f14);
                                        mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                        mi15 = main_dialog.findViewById(R.id.i15);
                                        mf15 = main_dialog.findViewById(R.id.f15);
                                        mi16 = main_dialog.findViewById(R.id.i16);
                                        mf16 = main_dialog.findViewById(R.id.f16);
                                        mi17 = main_dialog.findViewById(R.id.i17);
                                        mf17 = main_dialog.findViewById(R.id.f17);
                                        mi18 = main_dialog.findViewById(R.id.i18);
                                        mf18 = main_dialog.findViewById(R.id.f18);
                                        Button button = main_dialog.findViewById(R.id.button);


                                        // Topic text and the answer image; Glide loads the row's
                                        // answer URL into the zoomable photo view.
                                        mtopic.setText(band8list.get(position).getTopic());
                                        Glide.with(view.getContext()).load(band8list.get(position).getAnswer()).into(photo);
                                        mband.setText(band8list.get(position).getBandscore());

                                        // Negated form of the rule used for the band badge: text
                                        // that is exactly "6", "7", "8" or "9" gets round_green,
                                        // anything else round_red. For example "7" gives green,
                                        // while "6.5", "5" and an empty string give red.
                                        if (!(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9"))) {
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        }
                                        // The second band value is shown as text only and gets no
                                        // background.
                                        mband2.setText(band8list.get(position).getBandscore2());

                                        mi1.setText(band8list.get(position).getI1());
                                        // For i1 to i3, both branches set round_red, so these
                                        // three badges are red for every value, "8" as well as
                                        // "4".
                                        if (!(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9"))) {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }

                                        mf1.setText(band8list.get(position).getF1());

                                        mi2.setText(band8list.get(position).getI2());
                                        if (!(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9"))) {
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        }

                                        mf2.setText(band8list.get(position).getF2());

                                        mi3.setText(band8list.get(position).getI3());
                                        if (!(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9"))) {
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        }

                                        mf3.setText(band8list.get(position).getF3());
                                        // para and words are joined with two spaces into the words
                                        // view; for example, para "4" and words "265" show as "4
                                        // 265".
                                        mwords.setText(band8list.get(position).getPara() + "  " + band8list.get(position).getWords());

                                        // Each criteria text is set just before its group of
                                        // scores: criteria1 before i4 to i9, criteria2 before i10
                                        // to i12, criteria3 before i13 and i14, and criteria4
                                        // before i15 to i18.
                                        mcriteria1.setText(band8list.get(position).getCriteria1());
                                        mi4.setText(band8list.get(position).getI4());
                                        // From i4 on, a badge is green only for an exact "6" to
                                        // "9" and red otherwise. Because the whole string is
                                        // compared, "9" gives green and "9.0" gives red.
                                        if (!(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9"))) {
                                            mi4.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi4.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf4.setText(band8list.get(position).getF4());
                                        mi5.setText(band8list.get(position).getI5());
                                        if (!(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9"))) {
                                            mi5.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi5.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf5.setText(band8list.get(position).getF5());
                                        mi6.setText(band8list.get(position).getI6());
                                        if (!(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9"))) {
                                            mi6.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi6.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf6.setText(band8list.get(position).getF6());
                                        mi7.setText(band8list.get(position).getI7());
                                        if (!(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9"))) {
                                            mi7.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi7.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf7.setText(band8list.get(position).getF7());
                                        mi8.setText(band8list.get(position).getI8());
                                        if (!(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9"))) {
                                            mi8.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi8.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf8.setText(band8list.get(position).getF8());
                                        mi9.setText(band8list.get(position).getI9());
                                        if (!(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9"))) {
                                            mi9.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi9.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf9.setText(band8list.get(position).getF9());

                                        // criteria2, then scores i10 to i12, each coloured by the
                                        // same exact-match rule.
                                        mcriteria2.setText(band8list.get(position).getCriteria2());
                                        mi10.setText(band8list.get(position).getI10());
                                        if (!(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9"))) {
                                            mi10.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi10.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf10.setText(band8list.get(position).getF10());
                                        mi11.setText(band8list.get(position).getI11());
                                        if (!(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9"))) {
                                            mi11.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi11.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf11.setText(band8list.get(position).getF11());
                                        mi12.setText(band8list.get(position).getI12());
                                        if (!(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9"))) {
                                            mi12.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi12.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf12.setText(band8list.get(position).getF12());


                                        // criteria3, then i13 and i14 with the same colour rule.
                                        mcriteria3.setText(band8list.get(position).getCriteria3());
                                        mi13.setText(band8list.get(position).getI13());
                                        if (!(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9"))) {
                                            mi13.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi13.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf13.setText(band8list.get(position).getF13());
                                        mi14.setText(band8list.get(position).getI14());
                                        if (!(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9"))) {
                                            mi14.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi14.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf14.setText(band8list.get(position).getF14());
                                        // criteria4, then i15 to i18. i15 is filled first here
                                        // through getI15, even though the constructor receives it
                                        // last.
                                        mcriteria4.setText(band8list.get(position).getCriteria4());
                                        mi15.setText(band8list.get(position).getI15());
                                        if (!(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9"))) {
                                            mi15.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi15.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf15.setText(band8list.get(position).getF15());
                                        mi16.setText(band8list.get(position).getI16());
                                        if (!(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9"))) {
                                            mi16.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi16.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf16.setText(band8list.get(position).getF16());
                                        mi17.setText(band8list.get(position).getI17());
                                        if (!(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9"))) {
                                            mi17.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi17.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf17.setText(band8list.get(position).getF17());
                                        mi18.setText(band8list.get(position).getI18());
                                        if (!(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9"))) {
                                            mi18.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi18.setBackgroundResource(R.drawable.round_green);
                                        }

                                        mf18.setText(band8list.get(position).getF18());
                                        // Both eye images are loaded by Glide and then set
                                        // INVISIBLE straight away, so they start hidden.
                                        ImageView mimage = main_dialog.findViewById(R.id.eye);
                                        ImageView mimage2 = main_dialog.findViewById(R.id.eye2);

                                        Glide.with(view.getContext()).load(R.drawable.eye).into(mimage);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(mimage2);
                                        mimage.setVisibility(View.INVISIBLE);
                                        mimage2.setVisibility(View.INVISIBLE);
                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // show is skipped when the activity is finishing, since
                                        // adding a dialog window to a finishing activity can fail.
                                        // The listeners below are still attached to the unshown
                                        // dialog.
                                        if(!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }
                                        // Link button: rebuilds the Custom Tab on every tap with a
                                        // purple_700 toolbar and opens the link in it.
                                        button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                url = "https://a.paddle.com/v2/click/VENDOR_ID/AFFILIATE_ID?link=LINK_ID";
                                                builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                                customTabsIntent = builder.build();

                                                if (isChromeAppInstalled) {
                                                    // Pinning the package makes the tab open in Chrome.
                                                    customTabsIntent.intent.setPackage("com.android.chrome");
                                                    // On this path FLAG_ACTIVITY_NEW_TASK is added only
                                                    // together with the Chrome pin. The banner handler
                                                    // adds it in every case.
                                                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                }
                                                Uri uri = Uri.parse(url);
                                                // Writes a fixed debug line through the imported
                                                // Logger right before the launch.
                                                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                                                // Uri.parse returns a Uri for any non-null string,
                                                // so with the fixed link this branch always
                                                // launches.
                                                if (uri != null) {
                                                    customTabsIntent.launchUrl(getContext(), uri);
                                                }
                                            }
                                        });

                                        // The cancel view is the only control that closes this
                                        // dialog, since back and outside touches are turned off.
                                        TextView mcancel = main_dialog.findViewById(R.id.cancel);
                                        mcancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Stops any speech first, then dismisses. Both
                                                // branches dismiss in the same way; they differ only
                                                // in the stop call.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    // Dismisses only when the field still refers to a
                                                    // showing dialog. A RuntimeException from dismiss is
                                                    // caught, and its stack trace is written to a local
                                                    // StringWriter instead of crashing the tap.
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        }
                                                        catch (final RuntimeException e) {
                                                            final Writer writer = new StringWriter();
                                                            final PrintWriter printWriter = new PrintWriter(writer);
                                                            e.printStackTrace(printWriter);


                                                        }
                                                    }
                                                }
                                                else {
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        }
                                                        catch (final RuntimeException e) {
                                                            final Writer writer = new StringWriter();
                                                            final PrintWriter printWriter = new PrintWriter(writer);
                                                            e.printStackTrace(printWriter);


                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Starts loading the next interstitial once the dialog is
                                        // built. The load result goes to this listener, whose
                                        // onAdLoaded is empty, and the next tap checks isReady
                                        // again.
                                        maxinterstitialAd.loadAd();
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its essay.
                                        onAdHidden(ad);
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    // A failed reload leaves isReady false, so the next tap takes
                                    // the direct path.
                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }
                                });
                            }else {
                                // No ad ready: the dialog is built at once with the same steps as
                                // the ad path. This path never calls loadAd, so after a failed
                                // first load every later tap opens the dialog directly.
                                View view1 = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(view1);

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                // Same size rule: 0.90 of the display width and 0.80 of its
                                // height, so a 720 x 1600 screen gives 648 x 1280.
                                lp.copyFrom(main_dialog.getWindow().getAttributes());
                                lp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                lp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                main_dialog.getWindow().setAttributes(lp);
                                main_dialog.setCancelable(false);

                                // Fresh lookups into this dialog; the fields now point away from
                                // any dialog built by an earlier tap.
                                mtitle = main_dialog.findViewById(R.id.title);
                                mtopic = main_dialog.findViewById(R.id.topic);
                                photo = main_dialog.findViewById(R.id.answer);
                                mband = main_dialog.findViewById(R.id.band);
                                mband2 = main_dialog.findViewById(R.id.band2);

                                mi1 = main_dialog.findViewById(R.id.i1);
                                mf1 = main_dialog.findViewById(R.id.f1);
                                mi2 = main_dialog.findViewById(R.id.i2);
                                mf2 = main_dialog.findViewById(R.id.f2);
                                mi3 = main_dialog.findViewById(R.id.i3);
                                mf3 = main_dialog.findViewById(R.id.f3);
                                mpara = main_dialog.findViewById(R.id.para);
                                mwords = main_dialog.findViewById(R.id.words);
                                mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                mi4 = main_dialog.findViewById(R.id.i4);
                                mf4 = main_dialog.findViewById(R.id.f4);
                                mi5 = main_dialog.findViewById(R.id.i5);
                                mf5 = main_dialog.findViewById(R.id.f5);
                                mi6 = main_dialog.findViewById(R.id.i6);
                                mf6 = main_dialog.findViewById(R.id.f6);
                                mi7 = main_dialog.findViewById(R.id.i7);
                                mf7 = main_dialog.findViewById(R.id.f7);
                                mi8 = main_dialog.findViewById(R.id.i8);
                                mf8 = main_dialog.findViewById(R.id.f8);
                                mi9 = main_dialog.findViewById(R.id.i9);
                                mf9 = main_dialog.findViewById(R.id.f9);
                                mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                mi10 = main_dialog.findViewById(R.id.i10);
                                mf10 = main_dialog.findViewById(R.id.f10);
                                mi11 = main_dialog.findViewById(R.id.i11);
                                mf11 = main_dialog.findViewById(R.id.f11);
                                mi12 = main_dialog.findViewById(R.id.i12);
                                mf12 = main_dialog.findViewById(R.id.f12);
                                mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                mi13 = main_dialog.findViewById(R.id.i13);
                                mf13 = main_dialog.findViewById(R.id.f13);
                                mi14 = main_dialog.findViewById(R.id.i14);
                                mf14 = main_dialog.findViewById(R.id.f14);
                                mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                mi15 = main_dialog.findViewById(R.id.i15);
                                mf15 = main_dialog.findViewById(R.id.f15);
                                mi16 = main_dialog.findViewById(R.id.i16);
                                mf16 = main_dialog.findViewById(R.id.f16);
                                mi17 = main_dialog.findViewById(R.id.i17);
                                mf17 = main_dialog.findViewById(R.id.f17);
                                mi18 = main_dialog.findViewById(R.id.i18);
                                mf18 = main_dialog.findViewById(R.id.f18);
                                Button button = main_dialog.findViewById(R.id.button);


                                // Shows the topic and loads the answer image for the index passed
                                // to onClick.
                                mtopic.setText(band8list.get(position).getTopic());
                                Glide.with(view.getContext()).load(band8list.get(position).getAnswer()).into(photo);
                                mband.setText(band8list.get(position).getBandscore());

                                // Band badge: red unless the text is one of "6" to "9"; a band of
                                // "8" shows green and "5.5" shows red.
                                if (!(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9"))) {
                                    mband.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mband.setBackgroundResource(R.drawable.round_green);
                                }
                                mband2.setText(band8list.get(position).getBandscore2());

                                mi1.setText(band8list.get(position).getI1());
                                // Both outcomes are red for i1 to i3, so "9" also gets round_red
                                // here.
                                if (!(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9"))) {
                                    mi1.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi1.setBackgroundResource(R.drawable.round_red);
                                }

                                mf1.setText(band8list.get(position).getF1());

                                mi2.setText(band8list.get(position).getI2());
                                if (!(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9"))) {
                                    mi2.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi2.setBackgroundResource(R.drawable.round_red);
                                }

                                mf2.setText(band8list.get(position).getF2());

                                mi3.setText(band8list.get(position).getI3());
                                if (!(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9"))) {
                                    mi3.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi3.setBackgroundResource(R.drawable.round_red);
                                }

                                mf3.setText(band8list.get(position).getF3());
                                // Same two-space join of para and words as in the ad path.
                                mwords.setText(band8list.get(position).getPara() + "  " + band8list.get(position).getWords());

                                mcriteria1.setText(band8list.get(position).getCriteria1());
                                mi4.setText(band8list.get(position).getI4());
                                // i4 onward: "5" gives round_red and "6" gives round_green, by
                                // whole-string comparison.
                                if (!(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9"))) {
                                    mi4.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi4.setBackgroundResource(R.drawable.round_green);
                                }

                                mf4.setText(band8list.get(position).getF4());
                                mi5.setText(band8list.get(position).getI5());
                                if (!(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9"))) {
                                    mi5.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi5.setBackgroundResource(R.drawable.round_green);
                                }

                                mf5.setText(band8list.get(position).getF5());
                                mi6.setText(band8list.get(position).getI6());
                                if (!(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9"))) {
                                    mi6.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi6.setBackgroundResource(R.drawable.round_green);
                                }

                                mf6.setText(band8list.get(position).getF6());
                                mi7.setText(band8list.get(position).getI7());
                                if (!(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9"))) {
                                    mi7.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi7.setBackgroundResource(R.drawable.round_green);
                                }

                                mf7.setText(band8list.get(position).getF7());
                                mi8.setText(band8list.get(position).getI8());
                                if (!(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9"))) {
                                    mi8.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi8.setBackgroundResource(R.drawable.round_green);
                                }

                                mf8.setText(band8list.get(position).getF8());
                                mi9.setText(band8list.get(position).getI9());
                                if (!(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9"))) {
                                    mi9.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi9.setBackgroundResource(R.drawable.round_green);
                                }

                                mf9.setText(band8list.get(position).getF9());

                                // criteria2 text, then scores i10 to i12 with the exact-match
                                // colour rule.
                                mcriteria2.setText(band8list.get(position).getCriteria2());
                                mi10.setText(band8list.get(position).getI10());
                                if (!(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9"))) {
                                    mi10.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi10.setBackgroundResource(R.drawable.round_green);
                                }

                                mf10.setText(band8list.get(position).getF10());
                                mi11.setText(band8list.get(position).getI11());
                                if (!(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9"))) {
                                    mi11.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi11.setBackgroundResource(R.drawable.round_green);
                                }

                                mf11.setText(band8list.get(position).getF11());
                                mi12.setText(band8list.get(position).getI12());
                                if (!(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9"))) {
                                    mi12.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi12.setBackgroundResource(R.drawable.round_green);
                                }

                                mf12.setText(band8list.get(position).getF12());


                                // criteria3 text, then i13 and i14.
                                mcriteria3.setText(band8list.get(position).getCriteria3());
                                mi13.setText(band8list.get(position).getI13());
                                if (!(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9"))) {
                                    mi13.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi13.setBackgroundResource(R.drawable.round_green);
                                }

                                mf13.setText(band8list.get(position).getF13());
                                mi14.setText(band8list.get(position).getI14());
                                if (!(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9"))) {
                                    mi14.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi14.setBackgroundResource(R.drawable.round_green);
                                }

                                mf14.setText(band8list.get(position).getF14());
                                // criteria4 text, then i15 to i18, each with the same rule.
                                mcriteria4.setText(band8list.get(position).getCriteria4());
                                mi15.setText(band8list.get(position).getI15());
                                if (!(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9"))) {
                                    mi15.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi15.setBackgroundResource(R.drawable.round_green);
                                }

                                mf15.setText(band8list.get(position).getF15());
                                mi16.setText(band8list.get(position).getI16());
                                if (!(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9"))) {
                                    mi16.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi16.setBackgroundResource(R.drawable.round_green);
                                }

                                mf16.setText(band8list.get(position).getF16());
                                mi17.setText(band8list.get(position).getI17());
                                if (!(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9"))) {
                                    mi17.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi17.setBackgroundResource(R.drawable.round_green);
                                }

                                mf17.setText(band8list.get(position).getF17());
                                mi18.setText(band8list.get(position).getI18());
                                if (!(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9"))) {
                                    mi18.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mi18.setBackgroundResource(R.drawable.round_green);
                                }

                                mf18.setText(band8list.get(position).getF18());
                                // The eye images are loaded and then hidden at once, as in the ad
                                // path.
                                ImageView mimage = main_dialog.findViewById(R.id.eye);
                                ImageView mimage2 = main_dialog.findViewById(R.id.eye2);

                                Glide.with(view.getContext()).load(R.drawable.eye).into(mimage);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(mimage2);
                                mimage.setVisibility(View.INVISIBLE);
                                mimage2.setVisibility(View.INVISIBLE);
                                main_dialog.setCanceledOnTouchOutside(false);
                                // Skips show for a finishing activity; the button and cancel
                                // listeners are attached either way.
                                if(!getActivity().isFinishing()) {
                                    main_dialog.show();
                                }
                                // Link button; each tap builds a new Custom Tab intent.
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        url = "https://a.paddle.com/v2/click/VENDOR_ID/AFFILIATE_ID?link=LINK_ID";
                                        builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                        customTabsIntent = builder.build();

                                        // Only when the scan found Chrome is the intent pinned to
                                        // Chrome and started in a new task.
                                        if (isChromeAppInstalled) {
                                            customTabsIntent.intent.setPackage("com.android.chrome");
                                            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        }
                                        Uri uri = Uri.parse(url);
                                        // Fixed debug line through Logger before the launch.
                                        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                                        if (uri != null) {
                                            customTabsIntent.launchUrl(getContext(), uri);
                                        }
                                    }
                                });

                                // Only the cancel view closes the dialog on this path too.
                                TextView mcancel = main_dialog.findViewById(R.id.cancel);
                                mcancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Speech is stopped before the dismiss; otherwise only the
                                        // dismiss runs.
                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                }
                                                catch (final RuntimeException e) {
                                                    final Writer writer = new StringWriter();
                                                    final PrintWriter printWriter = new PrintWriter(writer);
                                                    e.printStackTrace(printWriter);


                                                }
                                            }
                                        }
                                        else {
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                }
                                                catch (final RuntimeException e) {
                                                    final Writer writer = new StringWriter();
                                                    final PrintWriter printWriter = new PrintWriter(writer);
                                                    e.printStackTrace(printWriter);


                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Expects the feed URL in strings[0]. It fills band7list as a side effect and returns nothing.
     * onPostExecute shows the feedback list; tapping an item opens the feedback dialog, after an
     * interstitial ad if one is ready.
     */
    public class Getvideos3 extends AsyncTask<String, Void, Void> {

        /**
         * Empty hook; the progress bar visible in the layout keeps spinning until onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Blocks on the synchronous client until the band 7 feed is parsed. A detached fragment
         * skips the fetch, and onPostExecute then reads band7list as it was before.
         */
        @Override
        protected Void doInBackground(String... strings) {


            if (isAdded()) {


                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // A missing or non-array "data" throws before band7list is reassigned,
                            // so its earlier contents are kept.
                            JSONArray data = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            band7list = new ArrayList<>();
                            // One essayfeedback_class per array element, in array order. A missing
                            // key in element k stops the loop with k rows kept; for example, a
                            // failure at index 2 leaves rows 0 and 1.
                            for (int i = 0; i < data.length(); i++) {

                                JSONObject object = data.getJSONObject(i);
                                id = object.getString("id");
                                title = object.getString("title");
                                topic = object.getString("topic");
                                // Band 7 images use a different base path than band 8: base, then
                                // answer, then ".png", so an answer of "3" gives a URL ending in
                                // band7/3.png.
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

                                // Same argument order as the other tasks: the i16 to f18 values
                                // first, then i15 and f15 last.
                                feedbackclass = new essayfeedback_class(id, title, topic, answer, bandscore, bandscore2, i1, f1,
                                        i2, f2, i3, f3, para, words, criteria1, i4, f4,
                                        i5, f5, i6, f6, i7, f7, i8, f8,
                                        i9, f9, criteria2, i10, f10, i11, f11, i12,
                                        f12, criteria3, i13, f13, i14, f14, criteria4, i16,
                                        f16, i17, f17, i18, f18, i15, f15);


                                band7list.add(feedbackclass);



                            }
                        } catch (JSONException e) {
                            // Not rethrown, as in the other tasks; the list stays as far as
                            // parsing got.
                            e.printStackTrace();
                        }
                    }

                });
            }

            // null is the only return value; the rows travel through band7list.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Skips all UI work when the fragment detached during the fetch, since getContext
            // would be null.
            if(isAdded())
            {
                band7_bar.setVisibility(View.INVISIBLE);
                band7_r.setVisibility(View.VISIBLE);

                // New adapter over the band7list object current at this moment, built with the
                // application context.
                band7_adapter=new essayfeedback7_adapter(getContext().getApplicationContext(),band7list);
                band7_r.setAdapter(band7_adapter);
                band7_adapter.notifyDataSetChanged();

                // The tap handler gets the row index as pos and uses it against the band7list
                // field when the dialog is built.
                band7_adapter.setOnCustomClickListner(new essayfeedback7_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int pos) {

                        if(isAdded())
                        {

                            // When an ad is ready it is shown first, and the listener set right
                            // after showAd builds the dialog on hide or on display failure.
                            if(maxinterstitialAd.isReady()) {

                                maxinterstitialAd.showAd();
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;
                                        // The local View named view hides the fragment field
                                        // inside this method, so the fragment's root is reached as
                                        // tab_3.this.view.
                                        View view = LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);

                                        main_dialog = new Dialog(tab_3.this.view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(view);
                                        // The window is sized to 90% by 80% of the display; a 1440
                                        // x 3040 screen gives 1296 x 2432.
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.copyFrom(main_dialog.getWindow().getAttributes());
                                        lp.width = (int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                        lp.height = (int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                        main_dialog.getWindow().setAttributes(lp);
                                        main_dialog.setCancelable(false);

                                        mtitle = main_dialog.findViewById(R.id.title);
                                        mtopic = main_dialog.findViewById(R.id.topic);
                                        photo = main_dialog.findViewById(R.id.answer);
                                        mband = main_dialog.findViewById(R.id.band);
                                        mband2 = main_dialog.findViewById(R.id.band2);
                                        mi1 = main_dialog.findViewById(R.id.i1);
                                        mf1 = main_dialog.findViewById(R.id.f1);
                                        mi2 = main_dialog.findViewById(R.id.i2);
                                        mf2 = main_dialog.findViewById(R.id.f2);
                                        mi3 = main_dialog.findViewById(R.id.i3);
                                        mf3 = main_dialog.findViewById(R.id.f3);
                                        mpara = main_dialog.findViewById(R.id.para);
                                        mwords = main_dialog.findViewById(R.id.words);
                                        mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                        mi4 = main_dialog.findViewById(R.id.i4);
                                        mf4 = main_dialog.findViewById(R.id.f4);
                                        mi5 = main_dialog.findViewById(R.id.i5);
                                        mf5 = main_dialog.findViewById(R.id.f5);
                                        mi6 = main_dialog.findViewById(R.id.i6);
                                        mf6 = main_dialog.findViewById(R.id.f6);
                                        mi7 = main_dialog.findViewById(R.id.i7);
                                        mf7 = main_dialog.findViewById(R.id.f7);
                                        mi8 = main_dialog.findViewById(R.id.i8);
                                        mf8 = main_dialog.findViewById(R.id.f8);
                                        mi9 = main_dialog.findViewById(R.id.i9);
                                        mf9 = main_dialog.findViewById(R.id.f9);
                                        mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                        mi10 = main_dialog.findViewById(R.id.i10);
                                        mf10 = main_dialog.findViewById(R.id.f10);
                                        mi11 = main_dialog.findViewById(R.id.i11);
                                        mf11 = main_dialog.findViewById(R.id.f11);
                                        mi12 = main_dialog.findViewById(R.id.i12);
                                        mf12 = main_dialog.findViewById(R.id.f12);
                                        mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                        mi13 = main_dialog.findViewById(R.id.i13);
                                        mf13 = main_dialog.findViewById(R.id.f13);
                                        mi14 = main_dialog.findViewById(R.id.i14);
                                        mf14 = main_dialog.findViewById(R.id.f14);
                                        mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                        mi15 = main_dialog.findViewById(R.id.i15);
                                        mf15 = main_dialog.findViewById(R.id.f15);
                                        mi16 = main_dialog.findViewById(R.id.i16);
                                        mf16 = main_dialog.findViewById(R.id.f16);
                                        mi17 = main_dialog.findViewById(R.id.i17);
                                        mf17 = main_dialog.findViewById(R.id.f17);
                                        mi18 = main_dialog.findViewById(R.id.i18);
                                        mf18 = main_dialog.findViewById(R.id.f18);

                                        // The link button is called buy here; it starts the same
                                        // Custom Tab flow as in the other tasks.
                                        Button buy = main_dialog.findViewById(R.id.button);

                                        // The topic text and answer image come from the row at pos
                                        // in the band7list field.
                                        mtopic.setText(band7list.get(pos).getTopic());
                                        Glide.with(tab_3.this.view.getContext()).load(band7list.get(pos).getAnswer()).into(photo);
                                        mband.setText(band7list.get(pos).getBandscore());
                                        // Positive form of the band rule: exactly "6", "7", "8" or
                                        // "9" gives round_green, anything else round_red, so "7"
                                        // is green and "7.5" red.
                                        if (mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9")) {
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mband2.setText(band7list.get(pos).getBandscore2());
                                        mi1.setText(band7list.get(pos).getI1());
                                        // Both branches set round_red, so i1 to i3 are red for
                                        // every value.
                                        if (mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9")) {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf1.setText(band7list.get(pos).getF1());
                                        mi2.setText(band7list.get(pos).getI2());
                                        if (mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9")) {
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf2.setText(band7list.get(pos).getF2());
                                        mi3.setText(band7list.get(pos).getI3());
                                        if (mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9")) {
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf3.setText(band7list.get(pos).getF3());
                                        // para and words are joined with two spaces; for example,
                                        // "3" and "250" give "3  250".
                                        mwords.setText(band7list.get(pos).getPara() + "  " + band7list.get(pos).getWords());
                                        mcriteria1.setText(band7list.get(pos).getCriteria1());
                                        mi4.setText(band7list.get(pos).getI4());
                                        // i4 onward: green only for an exact "6" to "9"; an empty
                                        // string or " 7" with a space is red.
                                        if (mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9")) {
                                            mi4.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi4.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf4.setText(band7list.get(pos).getF4());
                                        mi5.setText(band7list.get(pos).getI5());
                                        if (mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9")) {
                                            mi5.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi5.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf5.setText(band7list.get(pos).getF5());
                                        mi6.setText(band7list.get(pos).getI6());
                                        if (mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9")) {
                                            mi6.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi6.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf6.setText(band7list.get(pos).getF6());
                                        mi7.setText(band7list.get(pos).getI7());
                                        if (mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9")) {
                                            mi7.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi7.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf7.setText(band7list.get(pos).getF7());
                                        mi8.setText(band7list.get(pos).getI8());
                                        if (mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9")) {
                                            mi8.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi8.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf8.setText(band7list.get(pos).getF8());
                                        mi9.setText(band7list.get(pos).getI9());
                                        if (mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9")) {
                                            mi9.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi9.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf9.setText(band7list.get(pos).getF9());
                                        // criteria2 text, then i10 to i12 with the same rule.
                                        mcriteria2.setText(band7list.get(pos).getCriteria2());
                                        mi10.setText(band7list.get(pos).getI10());
                                        if (mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9")) {
                                            mi10.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi10.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf10.setText(band7list.get(pos).getF10());
                                        mi11.setText(band7list.get(pos).getI11());
                                        if (mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9")) {
                                            mi11.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi11.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf11.setText(band7list.get(pos).getF11());
                                        mi12.setText(band7list.get(pos).getI12());
                                        if (mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9")) {
                                            mi12.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi12.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf12.setText(band7list.get(pos).getF12());
                                        // criteria3 text, then i13 and i14.
                                        mcriteria3.setText(band7list.get(pos).getCriteria3());
                                        mi13.setText(band7list.get(pos).getI13());
                                        if (mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9")) {
                                            mi13.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi13.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf13.setText(band7list.get(pos).getF13());
                                        mi14.setText(band7list.get(pos).getI14());
                                        if (mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9")) {
                                            mi14.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi14.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf14.setText(band7list.get(pos).getF14());
                                        // criteria4 text, then i15 to i18.
                                        mcriteria4.setText(band7list.get(pos).getCriteria4());
                                        mi15.setText(band7list.get(pos).getI15());
                                        if (mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9")) {
                                            mi15.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi15.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf15.setText(band7list.get(pos).getF15());
                                        mi16.setText(band7list.get(pos).getI16());
                                        if (mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9")) {
                                            mi16.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi16.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf16.setText(band7list.get(pos).getF16());
                                        mi17.setText(band7list.get(pos).getI17());
                                        if (mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9")) {
                                            mi17.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi17.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf17.setText(band7list.get(pos).getF17());
                                        mi18.setText(band7list.get(pos).getI18());
                                        if (mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9")) {
                                            mi18.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mi18.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf18.setText(band7list.get(pos).getF18());

                                        // Eye images are loaded and then set INVISIBLE, so they
                                        // start hidden.
                                        ImageView imageView = main_dialog.findViewById(R.id.eye);
                                        ImageView imageView2 = main_dialog.findViewById(R.id.eye2);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView2);
                                        imageView.setVisibility(View.INVISIBLE);
                                        imageView2.setVisibility(View.INVISIBLE);

                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // A finishing activity gets no dialog; the listeners are
                                        // still set.
                                        if (!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }

                                        // Builds a new Custom Tab intent with a purple_700 toolbar
                                        // on each tap.
                                        buy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {


                                                url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                                customTabsIntent = builder.build();
                                                // setPackage limits the intent to that one package,
                                                // when the scan found it.
                                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                                                // On this path FLAG_ACTIVITY_NEW_TASK is added
                                                // whether or not Chrome was found.
                                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            }
                                        });

                                        // The cancel view, called canedbtn here, is the only way
                                        // to close the dialog.
                                        TextView canedbtn = main_dialog.findViewById(R.id.cancel);
                                        canedbtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Stops speech if any, then dismisses; both branches
                                                // dismiss the same way.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    // The nested null and isShowing checks are the same
                                                    // test the other tasks write with &&.
                                                    if (main_dialog != null) {
                                                        if (main_dialog.isShowing()) {
                                                            try {
                                                                main_dialog.dismiss();
                                                            } catch (RuntimeException e) {

                                                                final Writer result = new StringWriter();
                                                                e.printStackTrace(new PrintWriter(result));
                                                            }
                                                        }
                                                    }
                                                } else {

                                                    if (main_dialog != null) {
                                                        if (main_dialog.isShowing()) {
                                                            try {
                                                                main_dialog.dismiss();
                                                            } catch (RuntimeException e) {

                                                                final Writer result = new StringWriter();
                                                                e.printStackTrace(new PrintWriter(result));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                        // Reloads the interstitial after building the dialog; the
                                        // next tap checks isReady again.
                                        maxinterstitialAd.loadAd();
                                    }

                                    // Click and load-failure callbacks are empty; after a failed
                                    // reload, the next tap opens the dialog directly.
                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its essay.
                                        onAdHidden(ad);
                                    }
                                });

                            }
                            else
                            {

                                                // No ad ready: the dialog is built immediately. The
                                                // local view again hides the field, so the root is
                                                // reached as tab_3.this.view.
                                                View view=LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail,null);

                                                main_dialog=new Dialog(tab_3.this.view.getContext(),R.style.CustomAlertDialog);
                                                main_dialog.setContentView(view);
                                                // Same sizing; a 1080 x 1920 screen gives a 972 x
                                                // 1536 window.
                                                WindowManager.LayoutParams lp=new WindowManager.LayoutParams();
                                                lp.copyFrom(main_dialog.getWindow().getAttributes());
                                                lp.width=(int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                                lp.height=(int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                                main_dialog.getWindow().setAttributes(lp);
                                                main_dialog.setCancelable(false);

                                                // New lookups for this dialog, replacing the
                                                // references from any earlier one.
                                                mtitle=main_dialog.findViewById(R.id.title);
                                                mtopic=main_dialog.findViewById(R.id.topic);
                                                photo=main_dialog.findViewById(R.id.answer);
                                                mband=main_dialog.findViewById(R.id.band);
                                                mband2=main_dialog.findViewById(R.id.band2);
                                                mi1=main_dialog.findViewById(R.id.i1);
                                                mf1=main_dialog.findViewById(R.id.f1);
                                                mi2=main_dialog.findViewById(R.id.i2);
                                                mf2=main_dialog.findViewById(R.id.f2);
                                                mi3=main_dialog.findViewById(R.id.i3);
                                                mf3=main_dialog.findViewById(R.id.f3);
                                                mpara=main_dialog.findViewById(R.id.para);
                                                mwords=main_dialog.findViewById(R.id.words);
                                                mcriteria1=main_dialog.findViewById(R.id.criteria1);
                                                mi4=main_dialog.findViewById(R.id.i4);
                                                mf4=main_dialog.findViewById(R.id.f4);
                                                mi5=main_dialog.findViewById(R.id.i5);
                                                mf5=main_dialog.findViewById(R.id.f5);
                                                mi6=main_dialog.findViewById(R.id.i6);
                                                mf6=main_dialog.findViewById(R.id.f6);
                                                mi7=main_dialog.findViewById(R.id.i7);
                                                mf7=main_dialog.findViewById(R.id.f7);
                                                mi8=main_dialog.findViewById(R.id.i8);
                                                mf8=main_dialog.findViewById(R.id.f8);
                                                mi9=main_dialog.findViewById(R.id.i9);
                                                mf9=main_dialog.findViewById(R.id.f9);
                                                mcriteria2=main_dialog.findViewById(R.id.criteria2);
                                                mi10=main_dialog.findViewById(R.id.i10);
                                                mf10=main_dialog.findViewById(R.id.f10);
                                                mi11=main_dialog.findViewById(R.id.i11);
                                                mf11=main_dialog.findViewById(R.id.f11);
                                                mi12=main_dialog.findViewById(R.id.i12);
                                                mf12=main_dialog.findViewById(R.id.f12);
                                                mcriteria3=main_dialog.findViewById(R.id.criteria3);
                                                mi13=main_dialog.findViewById(R.id.i13);
                                                mf13=main_dialog.findViewById(R.id.f13);
                                                mi14=main_dialog.findViewById(R.id.i14);
                                                mf14=main_dialog.findViewById(R.id.f14);
                                                mcriteria4=main_dialog.findViewById(R.id.criteria4);
                                                mi15=main_dialog.findViewById(R.id.i15);
                                                mf15=main_dialog.findViewById(R.id.f15);
                                                mi16=main_dialog.findViewById(R.id.i16);
                                                mf16=main_dialog.findViewById(R.id.f16);
                                                mi17=main_dialog.findViewById(R.id.i17);
                                                mf17=main_dialog.findViewById(R.id.f17);
                                                mi18=main_dialog.findViewById(R.id.i18);
                                                mf18=main_dialog.findViewById(R.id.f18);


                                                Button buy=main_dialog.findViewById(R.id.button);

                                                // Topic and answer image for pos, the same as in the
                                                // ad path.
                                                mtopic.setText(band7list.get(pos).getTopic());
                                                Glide.with(tab_3.this.view.getContext()).load(band7list.get(pos).getAnswer()).into(photo);
                                                mband.setText(band7list.get(pos).getBandscore());
                                                // Band badge: "6" to "9" exactly gives green,
                                                // otherwise red, so "4" is red.
                                                if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9"))
                                                {
                                                    mband.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mband.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mband2.setText(band7list.get(pos).getBandscore2());
                                                mi1.setText(band7list.get(pos).getI1());
                                                // i1 to i3 are red in either branch.
                                                if(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9"))
                                                {
                                                    mi1.setBackgroundResource(R.drawable.round_red);
                                                }
                                                else
                                                {
                                                    mi1.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf1.setText(band7list.get(pos).getF1());
                                                mi2.setText(band7list.get(pos).getI2());
                                                if(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9"))
                                                {
                                                    mi2.setBackgroundResource(R.drawable.round_red);
                                                }
                                                else
                                                {
                                                    mi2.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf2.setText(band7list.get(pos).getF2());
                                                mi3.setText(band7list.get(pos).getI3());
                                                if(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9"))
                                                {
                                                    mi3.setBackgroundResource(R.drawable.round_red);
                                                }
                                                else
                                                {
                                                    mi3.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf3.setText(band7list.get(pos).getF3());
                                                // Two-space join of para and words into the words
                                                // view.
                                                mwords.setText(band7list.get(pos).getPara() + "  " + band7list.get(pos).getWords());
                                                mcriteria1.setText(band7list.get(pos).getCriteria1());
                                                mi4.setText(band7list.get(pos).getI4());
                                                // i4 onward follows the green or red exact-match
                                                // rule.
                                                if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9"))
                                                {
                                                    mi4.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi4.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf4.setText(band7list.get(pos).getF4());
                                                mi5.setText(band7list.get(pos).getI5());
                                                if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9"))
                                                {
                                                    mi5.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi5.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf5.setText(band7list.get(pos).getF5());
                                                mi6.setText(band7list.get(pos).getI6());
                                                if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9"))
                                                {
                                                    mi6.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi6.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf6.setText(band7list.get(pos).getF6());
                                                mi7.setText(band7list.get(pos).getI7());
                                                if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9"))
                                                {
                                                    mi7.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi7.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf7.setText(band7list.get(pos).getF7());
                                                mi8.setText(band7list.get(pos).getI8());
                                                if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9"))
                                                {
                                                    mi8.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi8.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf8.setText(band7list.get(pos).getF8());
                                                mi9.setText(band7list.get(pos).getI9());
                                                if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9"))
                                                {
                                                    mi9.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi9.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf9.setText(band7list.get(pos).getF9());
                                                // criteria2 text, then i10 to i12.
                                                mcriteria2.setText(band7list.get(pos).getCriteria2());
                                                mi10.setText(band7list.get(pos).getI10());
                                                if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9"))
                                                {
                                                    mi10.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi10.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf10.setText(band7list.get(pos).getF10());
                                                mi11.setText(band7list.get(pos).getI11());
                                                if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9"))
                                                {
                                                    mi11.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi11.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf11.setText(band7list.get(pos).getF11());
                                                mi12.setText(band7list.get(pos).getI12());
                                                if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9"))
                                                {
                                                    mi12.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi12.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf12.setText(band7list.get(pos).getF12());
                                                // criteria3 text, then i13 and i14.
                                                mcriteria3.setText(band7list.get(pos).getCriteria3());
                                                mi13.setText(band7list.get(pos).getI13());
                                                if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9"))
                                                {
                                                    mi13.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi13.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf13.setText(band7list.get(pos).getF13());
                                                mi14.setText(band7list.get(pos).getI14());
                                                if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9"))
                                                {
                                                    mi14.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi14.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf14.setText(band7list.get(pos).getF14());
                                                // criteria4 text, then i15 to i18.
                                                mcriteria4.setText(band7list.get(pos).getCriteria4());
                                                mi15.setText(band7list.get(pos).getI15());
                                                if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9"))
                                                {
                                                    mi15.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi15.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf15.setText(band7list.get(pos).getF15());
                                                mi16.setText(band7list.get(pos).getI16());
                                                if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9"))
                                                {
                                                    mi16.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi16.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf16.setText(band7list.get(pos).getF16());
                                                mi17.setText(band7list.get(pos).getI17());
                                                if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9"))
                                                {
                                                    mi17.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi17.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf17.setText(band7list.get(pos).getF17());
                                                mi18.setText(band7list.get(pos).getI18());
                                                if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9"))
                                                {
                                                    mi18.setBackgroundResource(R.drawable.round_green);
                                                }
                                                else
                                                {
                                                    mi18.setBackgroundResource(R.drawable.round_red);
                                                }
                                                mf18.setText(band7list.get(pos).getF18());

                                                // Eye images are loaded, then hidden.
                                                ImageView imageView=main_dialog.findViewById(R.id.eye);
                                                ImageView imageView2=main_dialog.findViewById(R.id.eye2);
                                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView2);
                                                imageView.setVisibility(View.INVISIBLE);
                                                imageView2.setVisibility(View.INVISIBLE);

                                                main_dialog.setCanceledOnTouchOutside(false);
                                                // Shows the dialog only while the activity is not
                                                // finishing.
                                                if(!getActivity().isFinishing()){
                                                    main_dialog.show();
                                                }

                                                // Link button: new Custom Tab on every tap.
                                                buy.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {


                                                        url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                        builder = new CustomTabsIntent.Builder();
                                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                                        customTabsIntent = builder.build();
                                                        // Pinned to Chrome only when the scan found it; the
                                                        // new-task flag on the next line is added
                                                        // regardless.
                                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                                    }
                                                });

                                                // Cancel view wiring; it is the only way out of the
                                                // dialog.
                                                TextView canedbtn=main_dialog.findViewById(R.id.cancel);
                                                canedbtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Stop speech if speaking, then dismiss the dialog
                                                        // if it is still showing.
                                                        if(textToSpeech.isSpeaking()){
                                                            textToSpeech.stop();
                                                            if(main_dialog!=null) {
                                                                if(main_dialog.isShowing()){
                                                                    try{
                                                                        main_dialog.dismiss();
                                                                    } catch (final RuntimeException e) {

                                                                        final Writer result = new StringWriter();
                                                                        e.printStackTrace(new PrintWriter(result));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        else
                                                        {

                                                            if(main_dialog!=null) {
                                                                if(main_dialog.isShowing()){
                                                                    try{
                                                                        main_dialog.dismiss();
                                                                    } catch (final RuntimeException e) {

                                                                        final Writer result = new StringWriter();
                                                                        e.printStackTrace(new PrintWriter(result));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                            }
                        }
                    }
                });




            }



        }
    }

    /**
     * Expects the feed URL as strings[0]. An empty "data" array leaves band6list empty.
     *
     * onPostExecute runs on the main thread after the background work has filled band6list. It
     * swaps the progress bar for the list and wires the tap handling.
     */
    public class Getvideos2 extends AsyncTask<String, Void, Void> {
        /**
         * Empty hook; the band 6 bar stays visible until onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * The blocking fetch runs only while the fragment is attached; otherwise band6list stays
         * as it was and null is returned.
         */
        @Override
        protected Void doInBackground(String... strings) {
            if (isAdded()) {
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // A missing "data" array throws here, before the list is replaced, so
                            // the earlier rows are kept.
                            JSONArray jsonArray = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            band6list = new ArrayList<>();
                            // Parses elements in order; a missing key anywhere stops the loop and
                            // keeps the rows parsed so far.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    id = jsonObject.getString("id");
                                    title = jsonObject.getString("title");
                                    topic = jsonObject.getString("topic");
                                    // Band 6 image URL: its own base path, then answer, then
                                    // ".png"; an answer of "21" gives a URL ending in
                                    // band6/21.png.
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

                                    // Same constructor order as the other tasks, with i15 and f15
                                    // passed last.
                                    feedbackclass = new essayfeedback_class(id,title,topic,answer,bandscore,bandscore2,i1,f1,i2,f2,i3,f3,para,words,criteria1,i4,f4,i5,f5,i6,f6,i7,f7,i8,f8,i9,f9,criteria2,i10,f10,i11,f11,i12,f12,criteria3,i13,f13,i14,f14,criteria4,i16,f16,i17,f17,i18,f18,i15,f15);

                                // Rows keep the server's array order.
                                band6list.add(feedbackclass);
                            }
                        } catch (JSONException e) {
                            // The exception is printed and not rethrown; onPostExecute still runs.
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The Void result carries nothing; band6list holds the data.
            return null;
        }



        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // UI work only while attached, since getContext is used to build the adapter.
            if(isAdded()) {
                band6_bar.setVisibility(View.INVISIBLE);
                band6_r.setVisibility(View.VISIBLE);
                // Adapter over the current band6list object, built with the application context.
                band6_adapter = new essayfeedback6_adapter(getContext().getApplicationContext(), band6list);
                band6_r.setAdapter(band6_adapter);
                band6_adapter.notifyDataSetChanged();


                // The tap handler reads the band6list field at the tapped position when the dialog
                // is built.
                band6_adapter.setOnCustomClickListner(new essayfeedback6_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {




                        if(isAdded()) {
                            // isReady is false when no load has finished, for example when a
                            // preference flag blocked the first load.
                            if(maxinterstitialAd.isReady()){
                                // Show the interstitial first; the detail dialog opens once it is closed
                                maxinterstitialAd.showAd();
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    // Empty load and display callbacks; the reload started at the
                                    // end of onAdHidden reports here and does nothing.
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;
                                        // The local view hides the fragment field, so the root's
                                        // context is reached through tab_3.this.view.
                                        View view = LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                        main_dialog = new Dialog(tab_3.this.view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(view);
                                        // Same 90% by 80% sizing written with explicit double
                                        // casts; a 1080 x 2400 screen gives 972 x 1920.
                                        WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                                        layoutParams1.copyFrom(main_dialog.getWindow().getAttributes());
                                        layoutParams1.width = (int) ((double) tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9D);
                                        layoutParams1.height = (int) ((double)tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8D);
                                        main_dialog.getWindow().setAttributes(layoutParams1);
                                        main_dialog.setCancelable(false);
                                        // Fresh lookups into the new dialog.
                                        mtitle = main_dialog.findViewById(R.id.title);
                                        mtopic = main_dialog.findViewById(R.id.topic);
                                        photo = main_dialog.findViewById(R.id.answer);
                                        mband = main_dialog.findViewById(R.id.band);
                                        mband2 = main_dialog.findViewById(R.id.band2);
                                        mi1 = main_dialog.findViewById(R.id.i1);
                                        mf1 = main_dialog.findViewById(R.id.f1);
                                        mi2 = main_dialog.findViewById(R.id.i2);
                                        mf2 = main_dialog.findViewById(R.id.f2);
                                        mi3 = main_dialog.findViewById(R.id.i3);
                                        mf3 = main_dialog.findViewById(R.id.f3);
                                        mpara = main_dialog.findViewById(R.id.para);
                                        mwords = main_dialog.findViewById(R.id.words);
                                        mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                        mi4 = main_dialog.findViewById(R.id.i4);
                                        mf4 = main_dialog.findViewById(R.id.f4);
                                        mi5 = main_dialog.findViewById(R.id.i5);
                                        mf5 = main_dialog.findViewById(R.id.f5);
                                        mi6 = main_dialog.findViewById(R.id.i6);
                                        mf6 = main_dialog.findViewById(R.id.f6);
                                        mi7 = main_dialog.findViewById(R.id.i7);
                                        mf7 = main_dialog.findViewById(R.id.f7);
                                        mi8 = main_dialog.findViewById(R.id.i8);
                                        mf8 = main_dialog.findViewById(R.id.f8);
                                        mi9 = main_dialog.findViewById(R.id.i9);
                                        mf9 = main_dialog.findViewById(R.id.f9);
                                        mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                        mi10 = main_dialog.findViewById(R.id.i10);
                                        mf10 = main_dialog.findViewById(R.id.f10);
                                        mi11 = main_dialog.findViewById(R.id.i11);
                                        mf11 = main_dialog.findViewById(R.id.f11);
                                        mi12 = main_dialog.findViewById(R.id.i12);
                                        mf12 = main_dialog.findViewById(R.id.f12);
                                        mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                        mi13 = main_dialog.findViewById(R.id.i13);
                                        mf13 = main_dialog.findViewById(R.id.f13);
                                        mi14 = main_dialog.findViewById(R.id.i14);
                                        mf14 = main_dialog.findViewById(R.id.f14);
                                        mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                        mi15 = main_dialog.findViewById(R.id.i15);
                                        mf15 = main_dialog.findViewById(R.id.f15);
                                        mi16 = main_dialog.findViewById(R.id.i16);
                                        mf16 = main_dialog.findViewById(R.id.f16);
                                        mi17 = main_dialog.findViewById(R.id.i17);
                                        mf17 = main_dialog.findViewById(R.id.f17);
                                        mi18 = main_dialog.findViewById(R.id.i18);
                                        mf18 = main_dialog.findViewById(R.id.f18);
                                        Button button = main_dialog.findViewById(R.id.button);
                                        // Topic and answer image for the tapped position.
                                        mtopic.setText(band6list.get(position).getTopic());
                                        Glide.with(tab_3.this.view.getContext()).load(band6list.get(position).getAnswer()).into(photo);
                                        mband.setText(band6list.get(position).getBandscore());
                                        // Band badge: exactly "6" to "9" gives green, otherwise
                                        // red, so "6" is green and "5" red.
                                        if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9")){
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mband2.setText(band6list.get(position).getBandscore2());
                                        mi1.setText(band6list.get(position).getI1());

                                        // i1 to i3 get round_red in both branches.
                                        if(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9")){
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf1.setText(band6list.get(position).getF1());
                                        mi2.setText(band6list.get(position).getI2());
                                        if(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9")){
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf2.setText(band6list.get(position).getF2());
                                        mi3.setText(band6list.get(position).getI3());
                                        if(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9")){
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf3.setText(band6list.get(position).getF3());
                                        // para and words are joined with two spaces into the words
                                        // view.
                                        mwords.setText(band6list.get(position).getPara() + "  " + band6list.get(position).getWords());
                                        mcriteria1.setText(band6list.get(position).getCriteria1());
                                        mi4.setText(band6list.get(position).getI4());
                                        // From mi4 onward the mapping is the same as the band
                                        // badge. An exact "6" to "9" gives round_green, and every
                                        // other value, including empty, gives round_red.
                                        if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9")){
                                            mi4.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi4.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf4.setText(band6list.get(position).getF4());
                                        mi5.setText(band6list.get(position).getI5());

                                        if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9")){
                                            mi5.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi5.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf5.setText(band6list.get(position).getF5());
                                        mi6.setText(band6list.get(position).getI6());

                                        if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9")){
                                            mi6.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi6.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf6.setText(band6list.get(position).getF6());
                                        mi7.setText(band6list.get(position).getI7());

                                        if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9")){
                                            mi7.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi7.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf7.setText(band6list.get(position).getF7());
                                        mi8.setText(band6list.get(position).getI8());

                                        if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9")){
                                            mi8.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi8.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf8.setText(band6list.get(position).getF8());
                                        mi9.setText(band6list.get(position).getI9());

                                        if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9")){
                                            mi9.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi9.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf9.setText(band6list.get(position).getF9());
                                        // criteria2 text, then i10 to i12 with the exact-match
                                        // rule.
                                        mcriteria2.setText(band6list.get(position).getCriteria2());
                                        mi10.setText(band6list.get(position).getI10());

                                        if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9")){
                                            mi10.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi10.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf10.setText(band6list.get(position).getF10());
                                        mi11.setText(band6list.get(position).getI11());

                                        if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9")){
                                            mi11.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi11.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf11.setText(band6list.get(position).getF11());
                                        mi12.setText(band6list.get(position).getI12());

                                        if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9")){
                                            mi12.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi12.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf12.setText(band6list.get(position).getF12());
                                        // criteria3 text, then i13 and i14.
                                        mcriteria3.setText(band6list.get(position).getCriteria3());
                                        mi13.setText(band6list.get(position).getI13());

                                        if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9")){
                                            mi13.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi13.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf13.setText(band6list.get(position).getF13());
                                        mi14.setText(band6list.get(position).getI14());

                                        if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9")){
                                            mi14.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi14.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf14.setText(band6list.get(position).getF14());
                                        // criteria4 text, then i15 to i18.
                                        mcriteria4.setText(band6list.get(position).getCriteria4());
                                        mi15.setText(band6list.get(position).getI15());

                                        if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9")){
                                            mi15.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi15.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf15.setText(band6list.get(position).getF15());
                                        mi16.setText(band6list.get(position).getI16());

                                        if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9")){
                                            mi16.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi16.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf16.setText(band6list.get(position).getF16());
                                        mi17.setText(band6list.get(position).getI17());

                                        if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9")){
                                            mi17.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi17.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf17.setText(band6list.get(position).getF17());
                                        mi18.setText(band6list.get(position).getI18());
                                        if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9")){
                                            mi18.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mi18.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf18.setText(band6list.get(position).getF18());
                                        // Eye images are loaded and set INVISIBLE at once.
                                        ImageView imageView = main_dialog.findViewById(R.id.eye);
                                        ImageView imageView1 = main_dialog.findViewById(R.id.eye2);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView1);
                                        imageView.setVisibility(View.INVISIBLE);
                                        imageView1.setVisibility(View.INVISIBLE);

                                        // The cancel view is looked up before show and wired after
                                        // it; taps are handled on the main thread only after this
                                        // method returns, so none is missed.
                                        TextView cancel = main_dialog.findViewById(R.id.cancel);
                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // No show for a finishing activity; the listeners are
                                        // attached either way.
                                        if (!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }

                                        // Link button builds a new Custom Tab intent on each tap.
                                        button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {


                                                        url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                        builder = new CustomTabsIntent.Builder();

                                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                                        customTabsIntent = builder.build();

                                                // Pinned only when Chrome was found; the new-task
                                                // flag is added in every case.
                                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                                            }
                                        });
                                        // Cancel: stop speech if speaking, then dismiss if still
                                        // showing.
                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(textToSpeech.isSpeaking()){
                                                    textToSpeech.stop();
                                                    // A RuntimeException from dismiss is caught and its
                                                    // trace written into a local StringWriter.
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        } catch (RuntimeException e) {
                                                            StringWriter sw = new StringWriter();
                                                            e.printStackTrace(new PrintWriter(sw));
                                                        }
                                                    }
                                                }
                                                else {
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        } catch (RuntimeException e) {
                                                            StringWriter sw = new StringWriter();
                                                            e.printStackTrace(new PrintWriter(sw));
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Preload the next interstitial
                                        maxinterstitialAd.loadAd();

                                    }

                                    // A failed load leaves isReady false, so the next tap builds
                                    // the dialog directly.
                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    // The existing rule sends display failures to onAdHidden,
                                    // which builds the dialog and reloads.
                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its essay.
                                        onAdHidden(ad);
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }
                                });

                            }

                            else {
                                // No ad ready: the dialog is built immediately, and this path does
                                // not call loadAd.
                                View view = LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                main_dialog = new Dialog(tab_3.this.view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(view);
                                // 90% by 80% of the display; 720 x 1280 gives 648 x 1024.
                                WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                                layoutParams1.copyFrom(main_dialog.getWindow().getAttributes());
                                layoutParams1.width = (int) ((double) tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9D);
                                layoutParams1.height = (int) ((double)tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8D);
                                main_dialog.getWindow().setAttributes(layoutParams1);
                                main_dialog.setCancelable(false);
                                // New view lookups for this dialog.
                                mtitle = main_dialog.findViewById(R.id.title);
                                mtopic = main_dialog.findViewById(R.id.topic);
                                photo = main_dialog.findViewById(R.id.answer);
                                mband = main_dialog.findViewById(R.id.band);
                                mband2 = main_dialog.findViewById(R.id.band2);
                                mi1 = main_dialog.findViewById(R.id.i1);
                                mf1 = main_dialog.findViewById(R.id.f1);
                                mi2 = main_dialog.findViewById(R.id.i2);
                                mf2 = main_dialog.findViewById(R.id.f2);
                                mi3 = main_dialog.findViewById(R.id.i3);
                                mf3 = main_dialog.findViewById(R.id.f3);
                                mpara = main_dialog.findViewById(R.id.para);
                                mwords = main_dialog.findViewById(R.id.words);
                                mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                mi4 = main_dialog.findViewById(R.id.i4);
                                mf4 = main_dialog.findViewById(R.id.f4);
                                mi5 = main_dialog.findViewById(R.id.i5);
                                mf5 = main_dialog.findViewById(R.id.f5);
                                mi6 = main_dialog.findViewById(R.id.i6);
                                mf6 = main_dialog.findViewById(R.id.f6);
                                mi7 = main_dialog.findViewById(R.id.i7);
                                mf7 = main_dialog.findViewById(R.id.f7);
                                mi8 = main_dialog.findViewById(R.id.i8);
                                mf8 = main_dialog.findViewById(R.id.f8);
                                mi9 = main_dialog.findViewById(R.id.i9);
                                mf9 = main_dialog.findViewById(R.id.f9);
                                mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                mi10 = main_dialog.findViewById(R.id.i10);
                                mf10 = main_dialog.findViewById(R.id.f10);
                                mi11 = main_dialog.findViewById(R.id.i11);
                                mf11 = main_dialog.findViewById(R.id.f11);
                                mi12 = main_dialog.findViewById(R.id.i12);
                                mf12 = main_dialog.findViewById(R.id.f12);
                                mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                mi13 = main_dialog.findViewById(R.id.i13);
                                mf13 = main_dialog.findViewById(R.id.f13);
                                mi14 = main_dialog.findViewById(R.id.i14);
                                mf14 = main_dialog.findViewById(R.id.f14);
                                mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                mi15 = main_dialog.findViewById(R.id.i15);
                                mf15 = main_dialog.findViewById(R.id.f15);
                                mi16 = main_dialog.findViewById(R.id.i16);
                                mf16 = main_dialog.findViewById(R.id.f16);
                                mi17 = main_dialog.findViewById(R.id.i17);
                                mf17 = main_dialog.findViewById(R.id.f17);
                                mi18 = main_dialog.findViewById(R.id.i18);
                                mf18 = main_dialog.findViewById(R.id.f18);
                                Button button = main_dialog.findViewById(R.id.button);
                                // Topic and answer image from band6list at position.
                                mtopic.setText(band6list.get(position).getTopic());
                                Glide.with(tab_3.this.view.getContext()).load(band6list.get(position).getAnswer()).into(photo);
                                mband.setText(band6list.get(position).getBandscore());
                                // Band badge colour by exact "6" to "9" match.
                                if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9")){
                                    mband.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mband.setBackgroundResource(R.drawable.round_red);
                                }
                                mband2.setText(band6list.get(position).getBandscore2());
                                mi1.setText(band6list.get(position).getI1());

                                // i1 to i3 are red whatever their text.
                                if(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9")){
                                    mi1.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi1.setBackgroundResource(R.drawable.round_red);
                                }
                                mf1.setText(band6list.get(position).getF1());
                                mi2.setText(band6list.get(position).getI2());
                                if(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9")){
                                    mi2.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi2.setBackgroundResource(R.drawable.round_red);
                                }
                                mf2.setText(band6list.get(position).getF2());
                                mi3.setText(band6list.get(position).getI3());
                                if(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9")){
                                    mi3.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi3.setBackgroundResource(R.drawable.round_red);
                                }
                                mf3.setText(band6list.get(position).getF3());
                                // Two-space join of para and words.
                                mwords.setText(band6list.get(position).getPara() + "  " + band6list.get(position).getWords());
                                mcriteria1.setText(band6list.get(position).getCriteria1());
                                mi4.setText(band6list.get(position).getI4());
                                // Same mapping as the ad path: an exact "6" to "9" gives
                                // green, anything else gives red.
                                if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9")){
                                    mi4.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi4.setBackgroundResource(R.drawable.round_red);
                                }
                                mf4.setText(band6list.get(position).getF4());
                                mi5.setText(band6list.get(position).getI5());

                                if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9")){
                                    mi5.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi5.setBackgroundResource(R.drawable.round_red);
                                }
                                mf5.setText(band6list.get(position).getF5());
                                mi6.setText(band6list.get(position).getI6());

                                if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9")){
                                    mi6.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi6.setBackgroundResource(R.drawable.round_red);
                                }
                                mf6.setText(band6list.get(position).getF6());
                                mi7.setText(band6list.get(position).getI7());

                                if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9")){
                                    mi7.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi7.setBackgroundResource(R.drawable.round_red);
                                }
                                mf7.setText(band6list.get(position).getF7());
                                mi8.setText(band6list.get(position).getI8());

                                if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9")){
                                    mi8.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi8.setBackgroundResource(R.drawable.round_red);
                                }
                                mf8.setText(band6list.get(position).getF8());
                                mi9.setText(band6list.get(position).getI9());

                                if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9")){
                                    mi9.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi9.setBackgroundResource(R.drawable.round_red);
                                }
                                mf9.setText(band6list.get(position).getF9());
                                // criteria2 text, then i10 to i12.
                                mcriteria2.setText(band6list.get(position).getCriteria2());
                                mi10.setText(band6list.get(position).getI10());

                                if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9")){
                                    mi10.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi10.setBackgroundResource(R.drawable.round_red);
                                }
                                mf10.setText(band6list.get(position).getF10());
                                mi11.setText(band6list.get(position).getI11());

                                if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9")){
                                    mi11.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi11.setBackgroundResource(R.drawable.round_red);
                                }
                                mf11.setText(band6list.get(position).getF11());
                                mi12.setText(band6list.get(position).getI12());

                                if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9")){
                                    mi12.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi12.setBackgroundResource(R.drawable.round_red);
                                }
                                mf12.setText(band6list.get(position).getF12());
                                // criteria3 text, then i13 and i14.
                                mcriteria3.setText(band6list.get(position).getCriteria3());
                                mi13.setText(band6list.get(position).getI13());

                                if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9")){
                                    mi13.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi13.setBackgroundResource(R.drawable.round_red);
                                }
                                mf13.setText(band6list.get(position).getF13());
                                mi14.setText(band6list.get(position).getI14());

                                if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9")){
                                    mi14.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi14.setBackgroundResource(R.drawable.round_red);
                                }
                                mf14.setText(band6list.get(position).getF14());
                                // criteria4 text, then i15 to i18.
                                mcriteria4.setText(band6list.get(position).getCriteria4());
                                mi15.setText(band6list.get(position).getI15());

                                if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9")){
                                    mi15.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi15.setBackgroundResource(R.drawable.round_red);
                                }
                                mf15.setText(band6list.get(position).getF15());
                                mi16.setText(band6list.get(position).getI16());

                                if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9")){
                                    mi16.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi16.setBackgroundResource(R.drawable.round_red);
                                }
                                mf16.setText(band6list.get(position).getF16());
                                mi17.setText(band6list.get(position).getI17());

                                if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9")){
                                    mi17.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi17.setBackgroundResource(R.drawable.round_red);
                                }
                                mf17.setText(band6list.get(position).getF17());
                                mi18.setText(band6list.get(position).getI18());
                                if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9")){
                                    mi18.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mi18.setBackgroundResource(R.drawable.round_red);
                                }
                                mf18.setText(band6list.get(position).getF18());
                                // Eye images start hidden after loading.
                                ImageView imageView = main_dialog.findViewById(R.id.eye);
                                ImageView imageView1 = main_dialog.findViewById(R.id.eye2);
                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView1);
                                imageView.setVisibility(View.INVISIBLE);
                                imageView1.setVisibility(View.INVISIBLE);

                                // Looked up before show and wired after it, as in the ad path.
                                TextView cancel = main_dialog.findViewById(R.id.cancel);
                                main_dialog.setCanceledOnTouchOutside(false);
                                // Skips show when the activity is finishing.
                                if (!getActivity().isFinishing()) {
                                    main_dialog.show();
                                }

                                // New Custom Tab per tap with a purple_700 toolbar.
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {


                                        url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                        builder = new CustomTabsIntent.Builder();

                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                        customTabsIntent = builder.build();

                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                    }
                                });
                                // Cancel handler: stop speech if speaking, then dismiss the
                                // current dialog if showing.
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(textToSpeech.isSpeaking()){
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                } catch (RuntimeException e) {
                                                    StringWriter sw = new StringWriter();
                                                    e.printStackTrace(new PrintWriter(sw));
                                                }
                                            }
                                        }
                                        else {
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                } catch (RuntimeException e) {
                                                    StringWriter sw = new StringWriter();
                                                    e.printStackTrace(new PrintWriter(sw));
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        }


                    }
                });
            }

        }

    }

    /**
     * Loads the JSON list at the URL passed as the first execute() argument into a new band5list,
     * one essayfeedback_class per "data" entry.
     *
     * Task whose onPostExecute swaps the progress bar for the list and wires row taps. band5list
     * must hold its rows before the task finishes, because the adapter is built from it there.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        /**
         * Empty hook; the band 5 bar stays visible until onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Returns at once when detached instead of wrapping the fetch in an if; onPostExecute
            // then shows the list as it was.
            if (!isAdded()) {
                return null;
            }
            // Blocks this worker thread until the band 5 feed's callback has finished parsing.
            syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    try {
                        // A missing "data" array throws before the new list is assigned, so the
                        // previous band5list is kept.
                        JSONArray jsonArray = response.getJSONArray("data");
                        // A new list per response: rows are not added twice, and the shown list stays as it is.
                        band5list = new ArrayList<>();


                        // One row per element; a missing key stops the loop with the rows parsed
                        // so far.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            id = jsonObject.getString("id");
                            title = jsonObject.getString("title");
                            topic = jsonObject.getString("topic");
                            // Built with + instead of concat; an answer of "7" gives a URL ending
                            // in band5/7.png.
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




                            // Same constructor order as the other tasks: the i16 to f18 values,
                            // then i15 and f15.
                            feedbackclass = new essayfeedback_class(id, title, topic, answer, bandscore, bandscore2, i1, f1, i2, f2, i3, f3, para, words, criteria1, i4, f4, i5, f5, i6, f6, i7, f7, i8, f8, i9, f9, criteria2, i10, f10, i11, f11, i12, f12, criteria3, i13, f13, i14, f14, criteria4, i16, f16, i17, f17, i18, f18,i15,f15
                            );

                            // Entries are appended in the server's order.
                            band5list.add(feedbackclass);


                        }


                    } catch (JSONException e) {
                        // Not rethrown; onPostExecute still runs with the partial list.
                        e.printStackTrace();
                    }
                }
            });

            // No result value; band5list carries the rows.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Skips UI work once detached, because getContext would be null.
            if(isAdded()) {
                band5_bar.setVisibility(View.INVISIBLE);
                band5_r.setVisibility(View.VISIBLE);

                // Adapter over the band5list object current now, built with the application
                // context.
                band5_adapter = new essayfeedback5_adapter(getContext().getApplicationContext(), band5list);
                band5_r.setAdapter(band5_adapter);
                // Rebinds all rows from the new adapter.
                band5_adapter.notifyDataSetChanged();

                // The tap handler uses position against the band5list field when the dialog is
                // built.
                band5_adapter.setOnCustomClickListner(new essayfeedback5_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {

                        if (isAdded()) {
                            // Ad first when one is ready; the listener set after showAd builds the
                            // dialog once the ad is hidden or fails to show.
                            if (maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();

                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    // Empty load and display callbacks; the reload at the end of
                                    // onAdHidden reports here and does nothing.
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;
                                        // The local is named v, so here view is the fragment field
                                        // and view.getContext() reaches its root.
                                        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(v);

                                        // Copies the window attributes and sets the size to 90% by
                                        // 80%; an 800 x 1280 screen gives 720 x 1024.
                                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                        layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                        layoutParams.width = (int) ((view.getContext().getResources().getDisplayMetrics().widthPixels) * 0.9);
                                        layoutParams.height = (int) ((view.getContext().getResources().getDisplayMetrics().heightPixels) * 0.8);

                                        main_dialog.getWindow().setAttributes(layoutParams);
                                        // Not cancelable by back; outside touches are turned off
                                        // below as well.
                                        main_dialog.setCancelable(false);

                                        // Fresh lookups into the new dialog.
                                        mtitle = main_dialog.findViewById(R.id.title);
                                        mtopic = main_dialog.findViewById(R.id.topic);
                                        photo = main_dialog.findViewById(R.id.answer);
                                        mband = main_dialog.findViewById(R.id.band);
                                        mband2 = main_dialog.findViewById(R.id.band2);
                                        mi1 = main_dialog.findViewById(R.id.i1);
                                        mf1 = main_dialog.findViewById(R.id.f1);
                                        mi2 = main_dialog.findViewById(R.id.i2);
                                        mf2 = main_dialog.findViewById(R.id.f2);
                                        mi3 = main_dialog.findViewById(R.id.i3);
                                        mf3 = main_dialog.findViewById(R.id.f3);
                                        mpara = main_dialog.findViewById(R.id.para);
                                        mwords = main_dialog.findViewById(R.id.words);
                                        mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                        mi4 = main_dialog.findViewById(R.id.i4);
                                        mf4 = main_dialog.findViewById(R.id.f4);
                                        mi5 = main_dialog.findViewById(R.id.i5);
                                        mf5 = main_dialog.findViewById(R.id.f5);
                                        mi6 = main_dialog.findViewById(R.id.i6);
                                        mf6 = main_dialog.findViewById(R.id.f6);
                                        mi7 = main_dialog.findViewById(R.id.i7);
                                        mf7 = main_dialog.findViewById(R.id.f7);
                                        mi8 = main_dialog.findViewById(R.id.i8);
                                        mf8 = main_dialog.findViewById(R.id.f8);
                                        mi9 = main_dialog.findViewById(R.id.i9);
                                        mf9 = main_dialog.findViewById(R.id.f9);
                                        mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                        mi10 = main_dialog.findViewById(R.id.i10);
                                        mf10 = main_dialog.findViewById(R.id.f10);
                                        mi11 = main_dialog.findViewById(R.id.i11);
                                        mf11 = main_dialog.findViewById(R.id.f11);
                                        mi12 = main_dialog.findViewById(R.id.i12);
                                        mf12 = main_dialog.findViewById(R.id.f12);
                                        mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                        mi13 = main_dialog.findViewById(R.id.i13);
                                        mf13 = main_dialog.findViewById(R.id.f13);
                                        mi14 = main_dialog.findViewById(R.id.i14);
                                        mf14 = main_dialog.findViewById(R.id.f14);
                                        mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                        mi15 = main_dialog.findViewById(R.id.i15);
                                        mf15 = main_dialog.findViewById(R.id.f15);
                                        mi16 = main_dialog.findViewById(R.id.i16);
                                        mf16 = main_dialog.findViewById(R.id.f16);
                                        mi17 = main_dialog.findViewById(R.id.i17);
                                        mf17 = main_dialog.findViewById(R.id.f17);
                                        mi18 = main_dialog.findViewById(R.id.i18);
                                        mf18 = main_dialog.findViewById(R.id.f18);

                                        // The link button is named subscription here; it opens the
                                        // same Custom Tab flow.
                                        Button subscription=main_dialog.findViewById(R.id.button);

                                        // Topic text and answer image for the tapped position.
                                        mtopic.setText(band5list.get(position).getTopic());
                                        Glide.with(view.getContext()).load(band5list.get(position).getAnswer()).into(photo);

                                        mband.setText(band5list.get(position).getBandscore());
                                        // Band badge: green for exactly "6" to "9", otherwise red,
                                        // so "5" is red.
                                        if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9") )
                                        {
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        }

                                        mband2.setText(band5list.get(position).getBandscore2());

                                        mi1.setText(band5list.get(position).getI1());
                                        // Both branches are red, so i1 to i3 are red for every
                                        // value.
                                        if(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9") )
                                        {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else{
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }

                                        mf1.setText(band5list.get(position).getF1());

                                        mi2.setText(band5list.get(position).getI2());

                                        if(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9") )
                                        {
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else{
                                            mi2.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf2.setText(band5list.get(position).getF2());
                                        mi3.setText(band5list.get(position).getI3());

                                        if(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9") )
                                        {
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else{
                                            mi3.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf3.setText(band5list.get(position).getF3());
                                        // para and words are joined with two spaces.
                                        mwords.setText(band5list.get(position).getPara() + "  " +band5list.get(position).getWords());
                                        mcriteria1.setText(band5list.get(position).getCriteria1());
                                        mi4.setText(band5list.get(position).getI4());

                                        // i4 onward: green only for an exact "6" to "9"; "8" is
                                        // green and "8.5" red.
                                        if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9") )
                                        {
                                            mi4.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi4.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf4.setText(band5list.get(position).getF4());

                                        mi5.setText(band5list.get(position).getI5());

                                        if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9") )
                                        {
                                            mi5.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi5.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf5.setText(band5list.get(position).getF5());

                                        mi6.setText(band5list.get(position).getI6());

                                        if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9") )
                                        {
                                            mi6.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi6.setBackgroundResource(R.drawable.round_red);
                                        }


                                        mf6.setText(band5list.get(position).getF6());
                                        mi7.setText(band5list.get(position).getI7());

                                        if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9") )
                                        {
                                            mi7.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi7.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf7.setText(band5list.get(position).getF7());
                                        mi8.setText(band5list.get(position).getI8());

                                        if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9") )
                                        {
                                            mi8.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi8.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf8.setText(band5list.get(position).getF8());
                                        mi9.setText(band5list.get(position).getI9());

                                        if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9") )
                                        {
                                            mi9.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi9.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf9.setText(band5list.get(position).getF9());
                                        // criteria2 text, then i10 to i12.
                                        mcriteria2.setText(band5list.get(position).getCriteria2());
                                        mi10.setText(band5list.get(position).getI10());

                                        if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9") )
                                        {
                                            mi10.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi10.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf10.setText(band5list.get(position).getF10());
                                        mi11.setText(band5list.get(position).getI11());
                                        if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9") )
                                        {
                                            mi11.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi11.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf11.setText(band5list.get(position).getF11());
                                        mi12.setText(band5list.get(position).getI12());

                                        if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9") )
                                        {
                                            mi12.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi12.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf12.setText(band5list.get(position).getF12());
                                        // criteria3 text, then i13 and i14.
                                        mcriteria3.setText(band5list.get(position).getCriteria3());
                                        mi13.setText(band5list.get(position).getI13());

                                        if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9") )
                                        {
                                            mi13.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi13.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf13.setText(band5list.get(position).getF13());
                                        mi14.setText(band5list.get(position).getI14());

                                        if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9") )
                                        {
                                            mi14.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi14.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf14.setText(band5list.get(position).getF14());
                                        // criteria4 text, then i15 to i18.
                                        mcriteria4.setText(band5list.get(position).getCriteria4());
                                        mi15.setText(band5list.get(position).getI15());

                                        if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9") )
                                        {
                                            mi15.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi15.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf15.setText(band5list.get(position).getF15());
                                        mi16.setText(band5list.get(position).getI16());

                                        if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9") )
                                        {
                                            mi16.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi16.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf16.setText(band5list.get(position).getF16());
                                        mi17.setText(band5list.get(position).getI17());

                                        if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9") )
                                        {
                                            mi17.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi17.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf17.setText(band5list.get(position).getF17());
                                        mi18.setText(band5list.get(position).getI18());

                                        if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9") )
                                        {
                                            mi18.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mi18.setBackgroundResource(R.drawable.round_red);
                                        }
                                        mf18.setText(band5list.get(position).getF18());

                                        // Eye images are loaded and then set INVISIBLE.
                                        ImageView eye=main_dialog.findViewById(R.id.eye);
                                        ImageView eye2=main_dialog.findViewById(R.id.eye2);

                                        Glide.with(view.getContext()).load(R.drawable.eye).into(eye);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(eye2);

                                        eye.setVisibility(View.INVISIBLE);
                                        eye2.setVisibility(View.INVISIBLE);

                                        main_dialog.setCanceledOnTouchOutside(false);

                                        // The dialog is shown only while the activity is not
                                        // finishing.
                                        if (!getActivity().isFinishing()) {
                                            //show dialog
                                            main_dialog.show();
                                        }

                                        // Each tap builds a new Custom Tab intent with a
                                        // purple_700 toolbar.
                                        subscription.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                url="https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                builder=new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(getContext(),R.color.purple_700));
                                                customTabsIntent=builder.build();

                                                // Pinning the package means the link opens only in
                                                // that one browser, so it is pinned only when installed.
                                                if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                                                // The new-task flag is added whether or not the
                                                // intent was pinned to Chrome.
                                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            }
                                        });

                                        // The cancel view is the only control that closes this
                                        // dialog.
                                        TextView cancel = main_dialog.findViewById(R.id.cancel);

                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // Speech is stopped first if the engine is speaking;
                                                // then the dialog is dismissed if it is showing.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();

                                                        } catch (RuntimeException e) {
                                                            final StringWriter sw = new StringWriter();
                                                            final PrintWriter pw = new PrintWriter(sw);
                                                            e.printStackTrace(pw);
                                                        }
                                                    }

                                                } else {
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();

                                                        } catch (RuntimeException e) {
                                                            final StringWriter sw = new StringWriter();
                                                            final PrintWriter pw = new PrintWriter(sw);
                                                            e.printStackTrace(pw);

                                                        }
                                                    }
                                                }  }

                                        });

                                        // Loads the next interstitial after building the dialog.
                                        maxinterstitialAd.loadAd();
                                    }

                                    // A failed load leaves isReady false, so later taps go
                                    // straight to the dialog.
                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its essay.
                                        onAdHidden(ad);
                                    }

                                    // Click callback is empty; clicks on the ad change nothing
                                    // here.
                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }
                                });

                            } else {
                                // No ad ready: the dialog is built at once, with no loadAd call on
                                // this path.
                                View v = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(v);

                                // Same sizing; a 1080 x 2160 screen gives 972 x 1728.
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                layoutParams.width = (int) ((view.getContext().getResources().getDisplayMetrics().widthPixels) * 0.9);
                                layoutParams.height = (int) ((view.getContext().getResources().getDisplayMetrics().heightPixels) * 0.8);

                                main_dialog.getWindow().setAttributes(layoutParams);
                                main_dialog.setCancelable(false);

                                // New lookups for this dialog, replacing older references.
                                mtitle = main_dialog.findViewById(R.id.title);
                                mtopic = main_dialog.findViewById(R.id.topic);
                                photo = main_dialog.findViewById(R.id.answer);
                                mband = main_dialog.findViewById(R.id.band);
                                mband2 = main_dialog.findViewById(R.id.band2);
                                mi1 = main_dialog.findViewById(R.id.i1);
                                mf1 = main_dialog.findViewById(R.id.f1);
                                mi2 = main_dialog.findViewById(R.id.i2);
                                mf2 = main_dialog.findViewById(R.id.f2);
                                mi3 = main_dialog.findViewById(R.id.i3);
                                mf3 = main_dialog.findViewById(R.id.f3);
                                mpara = main_dialog.findViewById(R.id.para);
                                mwords = main_dialog.findViewById(R.id.words);
                                mcriteria1 = main_dialog.findViewById(R.id.criteria1);
                                mi4 = main_dialog.findViewById(R.id.i4);
                                mf4 = main_dialog.findViewById(R.id.f4);
                                mi5 = main_dialog.findViewById(R.id.i5);
                                mf5 = main_dialog.findViewById(R.id.f5);
                                mi6 = main_dialog.findViewById(R.id.i6);
                                mf6 = main_dialog.findViewById(R.id.f6);
                                mi7 = main_dialog.findViewById(R.id.i7);
                                mf7 = main_dialog.findViewById(R.id.f7);
                                mi8 = main_dialog.findViewById(R.id.i8);
                                mf8 = main_dialog.findViewById(R.id.f8);
                                mi9 = main_dialog.findViewById(R.id.i9);
                                mf9 = main_dialog.findViewById(R.id.f9);
                                mcriteria2 = main_dialog.findViewById(R.id.criteria2);
                                mi10 = main_dialog.findViewById(R.id.i10);
                                mf10 = main_dialog.findViewById(R.id.f10);
                                mi11 = main_dialog.findViewById(R.id.i11);
                                mf11 = main_dialog.findViewById(R.id.f11);
                                mi12 = main_dialog.findViewById(R.id.i12);
                                mf12 = main_dialog.findViewById(R.id.f12);
                                mcriteria3 = main_dialog.findViewById(R.id.criteria3);
                                mi13 = main_dialog.findViewById(R.id.i13);
                                mf13 = main_dialog.findViewById(R.id.f13);
                                mi14 = main_dialog.findViewById(R.id.i14);
                                mf14 = main_dialog.findViewById(R.id.f14);
                                mcriteria4 = main_dialog.findViewById(R.id.criteria4);
                                mi15 = main_dialog.findViewById(R.id.i15);
                                mf15 = main_dialog.findViewById(R.id.f15);
                                mi16 = main_dialog.findViewById(R.id.i16);
                                mf16 = main_dialog.findViewById(R.id.f16);
                                mi17 = main_dialog.findViewById(R.id.i17);
                                mf17 = main_dialog.findViewById(R.id.f17);
                                mi18 = main_dialog.findViewById(R.id.i18);
                                mf18 = main_dialog.findViewById(R.id.f18);

                                // subscription is the link button in this dialog.
                                Button subscription=main_dialog.findViewById(R.id.button);

                                // Topic and answer image from band5list at position.
                                mtopic.setText(band5list.get(position).getTopic());
                                Glide.with(view.getContext()).load(band5list.get(position).getAnswer()).into(photo);

                                mband.setText(band5list.get(position).getBandscore());
                                // Exactly "6" to "9" gives round_green, anything else round_red.
                                if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9") )
                                {
                                    mband.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mband.setBackgroundResource(R.drawable.round_red);
                                }

                                mband2.setText(band5list.get(position).getBandscore2());

                                mi1.setText(band5list.get(position).getI1());
                                // i1 to i3 are red in both branches.
                                if(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9") )
                                {
                                    mi1.setBackgroundResource(R.drawable.round_red);
                                }
                                else{
                                    mi1.setBackgroundResource(R.drawable.round_red);
                                }

                                mf1.setText(band5list.get(position).getF1());

                                mi2.setText(band5list.get(position).getI2());

                                if(mi2.getText().toString().equals("6") || mi2.getText().toString().equals("7") || mi2.getText().toString().equals("8") || mi2.getText().toString().equals("9") )
                                {
                                    mi2.setBackgroundResource(R.drawable.round_red);
                                }
                                else{
                                    mi2.setBackgroundResource(R.drawable.round_red);
                                }
                                mf2.setText(band5list.get(position).getF2());
                                mi3.setText(band5list.get(position).getI3());

                                if(mi3.getText().toString().equals("6") || mi3.getText().toString().equals("7") || mi3.getText().toString().equals("8") || mi3.getText().toString().equals("9") )
                                {
                                    mi3.setBackgroundResource(R.drawable.round_red);
                                }
                                else{
                                    mi3.setBackgroundResource(R.drawable.round_red);
                                }
                                mf3.setText(band5list.get(position).getF3());
                                // Two-space join of para and words.
                                mwords.setText(band5list.get(position).getPara() + "  " +band5list.get(position).getWords());
                                mcriteria1.setText(band5list.get(position).getCriteria1());
                                mi4.setText(band5list.get(position).getI4());

                                // i4 onward: green only for an exact "6" to "9".
                                if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9") )
                                {
                                    mi4.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi4.setBackgroundResource(R.drawable.round_red);
                                }
                                mf4.setText(band5list.get(position).getF4());

                                mi5.setText(band5list.get(position).getI5());

                                if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9") )
                                {
                                    mi5.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi5.setBackgroundResource(R.drawable.round_red);
                                }
                                mf5.setText(band5list.get(position).getF5());

                                mi6.setText(band5list.get(position).getI6());

                                if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9") )
                                {
                                    mi6.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi6.setBackgroundResource(R.drawable.round_red);
                                }


                                mf6.setText(band5list.get(position).getF6());
                                mi7.setText(band5list.get(position).getI7());

                                if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9") )
                                {
                                    mi7.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi7.setBackgroundResource(R.drawable.round_red);
                                }
                                mf7.setText(band5list.get(position).getF7());
                                mi8.setText(band5list.get(position).getI8());

                                if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9") )
                                {
                                    mi8.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi8.setBackgroundResource(R.drawable.round_red);
                                }
                                mf8.setText(band5list.get(position).getF8());
                                mi9.setText(band5list.get(position).getI9());

                                if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9") )
                                {
                                    mi9.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi9.setBackgroundResource(R.drawable.round_red);
                                }
                                mf9.setText(band5list.get(position).getF9());
                                // criteria2 text, then i10 to i12.
                                mcriteria2.setText(band5list.get(position).getCriteria2());
                                mi10.setText(band5list.get(position).getI10());

                                if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9") )
                                {
                                    mi10.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi10.setBackgroundResource(R.drawable.round_red);
                                }
                                mf10.setText(band5list.get(position).getF10());
                                mi11.setText(band5list.get(position).getI11());
                                if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9") )
                                {
                                    mi11.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi11.setBackgroundResource(R.drawable.round_red);
                                }
                                mf11.setText(band5list.get(position).getF11());
                                mi12.setText(band5list.get(position).getI12());

                                if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9") )
                                {
                                    mi12.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi12.setBackgroundResource(R.drawable.round_red);
                                }
                                mf12.setText(band5list.get(position).getF12());
                                // criteria3 text, then i13 and i14.
                                mcriteria3.setText(band5list.get(position).getCriteria3());
                                mi13.setText(band5list.get(position).getI13());

                                if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9") )
                                {
                                    mi13.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi13.setBackgroundResource(R.drawable.round_red);
                                }
                                mf13.setText(band5list.get(position).getF13());
                                mi14.setText(band5list.get(position).getI14());

                                if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9") )
                                {
                                    mi14.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi14.setBackgroundResource(R.drawable.round_red);
                                }
                                mf14.setText(band5list.get(position).getF14());
                                // criteria4 text, then i15 to i18.
                                mcriteria4.setText(band5list.get(position).getCriteria4());
                                mi15.setText(band5list.get(position).getI15());

                                if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9") )
                                {
                                    mi15.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi15.setBackgroundResource(R.drawable.round_red);
                                }
                                mf15.setText(band5list.get(position).getF15());
                                mi16.setText(band5list.get(position).getI16());

                                if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9") )
                                {
                                    mi16.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi16.setBackgroundResource(R.drawable.round_red);
                                }
                                mf16.setText(band5list.get(position).getF16());
                                mi17.setText(band5list.get(position).getI17());

                                if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9") )
                                {
                                    mi17.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi17.setBackgroundResource(R.drawable.round_red);
                                }
                                mf17.setText(band5list.get(position).getF17());
                                mi18.setText(band5list.get(position).getI18());

                                if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9") )
                                {
                                    mi18.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mi18.setBackgroundResource(R.drawable.round_red);
                                }
                                mf18.setText(band5list.get(position).getF18());

                                // Eye images are loaded, then hidden.
                                ImageView eye=main_dialog.findViewById(R.id.eye);
                                ImageView eye2=main_dialog.findViewById(R.id.eye2);

                                Glide.with(view.getContext()).load(R.drawable.eye).into(eye);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(eye2);

                                eye.setVisibility(View.INVISIBLE);
                                eye2.setVisibility(View.INVISIBLE);
                                main_dialog.setCanceledOnTouchOutside(false);

                                // Shows the dialog only if the activity is not finishing.
                                if (!getActivity().isFinishing()) {
                                    //show dialog
                                    main_dialog.show();
                                }

                                // Link button: new Custom Tab per tap, pinned to Chrome when the
                                // scan found it.
                                subscription.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        url="https://a.paddle.com/v2/click/40224/133661?link=1774";

                                        builder=new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(),R.color.purple_700));
                                        customTabsIntent=builder.build();

                                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage("com.android.chrome");
                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                    }
                                });

                                // The cancel view closes the dialog; back and outside touches do
                                // not.
                                TextView cancel = main_dialog.findViewById(R.id.cancel);

                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Stop speech if speaking, then dismiss the dialog if it
                                        // is still showing; a RuntimeException from dismiss is
                                        // caught.
                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();

                                                } catch (RuntimeException e) {
                                                    final StringWriter sw = new StringWriter();
                                                    final PrintWriter pw = new PrintWriter(sw);
                                                    e.printStackTrace(pw);
                                                }
                                            }

                                        } else {
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();

                                                } catch (RuntimeException e) {
                                                    final StringWriter sw = new StringWriter();
                                                    final PrintWriter pw = new PrintWriter(sw);
                                                    e.printStackTrace(pw);

                                                }
                                            }
                                        }  }

                                });

                            }
                        }

                    }
                });

            }

        }
    }

}
