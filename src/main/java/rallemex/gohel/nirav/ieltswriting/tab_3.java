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

import cz.msebera.android.httpclient.Header;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

/**
 * Tab showing essay feedback grouped by band score, with a banner link and interstitial ads. It
 * receives both Facebook and AppLovin MAX ad callbacks.
 */
public class tab_3 extends Fragment implements InterstitialAdListener, MaxAdListener {

    View view;
    CustomAdapter adapter;
    SyncHttpClient syncHttpClient = new SyncHttpClient();

    String id;
    String title;
    String topic;
    String answer;
    String bandscore, bandscore2;
    String f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18;
    String i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18;
    Dialog main_dialog;
    PhotoView photo;
    String para, words, criteria1, criteria2, criteria3, criteria4;
    TextView mid, mtitle, mtopic, mband, mband2, mpara, mwords, mcriteria1, mcriteria2, mcriteria3, mcriteria4, mi1, mi2, mi3, mi4, mi5, mi6, mi7, mi8, mi9, mi10, mi11, mi12, mi13, mi14, mi15, mi16, mi17, mi18, mf1, mf2, mf3, mf4, mf5, mf6, mf7, mf8, mf9, mf10, mf11, mf12, mf13, mf14, mf15, mf16, mf17, mf18;
    TextToSpeech textToSpeech;
    boolean isChromeAppInstalled = false;
    CustomTabsIntent.Builder builder;
    CustomTabsIntent customTabsIntent;
    String url;
    String chromePackageName = "com.android.chrome";
    essayfeedback_class feedbackclass;
    ArrayList<essayfeedback_class> band5list = new ArrayList<>();
    ArrayList<essayfeedback_class> band6list = new ArrayList<>();
    ArrayList<essayfeedback_class> band7list = new ArrayList<>();
    ArrayList<essayfeedback_class> band8list = new ArrayList<>();
    essayfeedback5_adapter band5_adapter;
    RecyclerView band5_r;
    ProgressBar band5_bar;
    essayfeedback6_adapter band6_adapter;
    RecyclerView band6_r;
    ProgressBar band6_bar;
    essayfeedback7_adapter band7_adapter;
    RecyclerView band7_r;
    ProgressBar band7_bar;
    essayfeedback8_adapter band8_adapter;
    RecyclerView band8_r;
    ProgressBar band8_bar;

    private MaxInterstitialAd maxinterstitialAd;
    InterstitialAd interstitialAd;

    /**
     * Builds the tab, starts the four band requests and sets up text-to-speech and ads. This runs
     * again whenever the view is recreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_tab_3, container, false);

        ImageView img = view.findViewById(R.id.imageessay);
        Glide.with(view.getContext()).load(R.drawable.essay_banner).into(img);

        // Any failure while scanning packages is swallowed, and isChromeAppInstalled keeps its
        // previous value.
        try {

            PackageManager pm = getContext().getApplicationContext().getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(65536);
            //get a list of installed apps.


            if (packages != null && packages.size() > 0) {
                // The loop stops at the first package whose name equals chromePackageName.
                for (PackageInfo packageInfo : packages) {
                    if (chromePackageName.equals(packageInfo.packageName)) {
                        isChromeAppInstalled = true;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded()) {
                    // This sets the flag to true on every click, whatever the package scan found.
                    isChromeAppInstalled = true;
                    url = "https://a.paddle.com/v2/click/VENDOR_ID/AFFILIATE_ID?link=LINK_ID";
                    builder = new CustomTabsIntent.Builder();

                    builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                    customTabsIntent = builder.build();

                    // Pinning the intent to the Chrome package sends the URL to Chrome rather than
                    // to the system chooser.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    // The custom tab is started as a new task.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(getContext(), Uri.parse(url));


                }

            }
        });

        // Any earlier interstitial is destroyed before a new one replaces it, so a recreated view
        // does not leave the old ad still holding this listener.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new InterstitialAd(getActivity(), "");
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd
                .buildLoadAdConfig()
                .withAdListener(this)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build();
        interstitialAd.loadAd(loadAdConfig);


        band5_r = view.findViewById(R.id.band5_recycle);
        band5_bar = view.findViewById(R.id.band5_bar);
        // Raising the progress bar keeps it drawn above the list that shares its parent.
        band5_bar.bringToFront();
        // Span count 1 with horizontal orientation gives a single row that scrolls sideways.
        band5_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixels5 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band5_r.addItemDecoration(new SpacesItemDecoration(spacingInPixels5));
        band5_r.setAdapter(band5_adapter);

        band6_r = view.findViewById(R.id.band6_recycle);
        band6_bar = view.findViewById(R.id.band6_bar);
        band6_bar.bringToFront();
        band6_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixels6 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band6_r.addItemDecoration(new SpacesItemDecoration(spacingInPixels6));
        band6_r.setAdapter(band6_adapter);

        band7_r = view.findViewById(R.id.band7_recycle);
        band7_bar = view.findViewById(R.id.band7_bar);
        band7_bar.bringToFront();
        band7_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixels7 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band7_r.addItemDecoration(new SpacesItemDecoration(spacingInPixels7));
        band7_r.setAdapter(band7_adapter);

        band8_r = view.findViewById(R.id.band8_recycle);
        band8_bar = view.findViewById(R.id.band8_bar);
        band8_bar.bringToFront();
        band8_r.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        int spacingInPixelsQuestion8 = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band8_r.addItemDecoration(new SpacesItemDecoration(spacingInPixelsQuestion8));
        band8_r.setAdapter(band8_adapter);

        // One task per band, 5 to 8, each fetching its own list. AsyncTask.execute runs tasks one
        // after another on a single background thread, so these requests go out in this order.
        Getvideos getvideos = new Getvideos();
        getvideos.execute("https://essay-data.example/UtterMost/band5.php");

        Getvideos2 getvideos2 = new Getvideos2();
        getvideos2.execute("https://essay-data.example/UtterMost/band6.php");

        Getvideos3 getvideos3 = new Getvideos3();
        getvideos3.execute("https://essay-data.example/UtterMost/band7.php");

        Getvideos4 getvideos4 = new Getvideos4();
        getvideos4.execute("https://essay-data.example/UtterMost/band8.php");

        // TextToSpeech and the MAX ad both need a live context, so they are created only while the
        // fragment is attached.
        if (isAdded()) {
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Locale, pitch and rate are applied only if the engine started. A pitch of
                    // 1.2 and a rate of 0.8 are relative to the default of 1.0.
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                        textToSpeech.setPitch((float) 1.2);
                        textToSpeech.setSpeechRate((float) 0.8);
                    }
                }
            });

            if (isAdded()) {
                maxinterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", getActivity());
                maxinterstitialAd.setListener(this);
                // The interstitial loads only when all three preference flags are false. Missing
                // keys read as false, so a fresh install loads it.
                if (!PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false)) {
                    maxinterstitialAd.loadAd();
                }
            }

        }

        return view;
    }

    /**
     * The callbacks from here to onAdDisplayFailed are required by InterstitialAdListener and
     * MaxAdListener. They are left empty, so ad events trigger no action.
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
     * image is passed to setImageResource, so it must hold a drawable resource id.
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
     * The adapter keeps the list it is given rather than a copy, so the item count follows changes
     * to that list.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder> {

        ArrayList<ItemModel> arrayList;

        public CustomAdapter(ArrayList<ItemModel> arrayList) {
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            holder.name.setText(arrayList.get(position).getName());
            holder.image.setImageResource(arrayList.get(position).getImage());
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Holds the name and image views from item_list so binding needs no repeated lookups.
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
     * Fetches the band 8 essays and fills band8list. Nothing is passed to onPostExecute.
     */
    public class Getvideos4 extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // getContext() returns null once the fragment is detached, so the request is skipped
            // then and the task returns with nothing added.
            if (isAdded()) {
                // SyncHttpClient runs the request and its handler on this background thread, so
                // onSuccess finishes before doInBackground returns.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // A missing "data" key or any missing field throws JSONException and
                            // ends the loop there. Items added before that point stay in
                            // band8list.
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // These fragment fields are overwritten on every pass of the loop,
                                // so each item's values must be used in the constructor call
                                // before the next pass begins.
                                id = jsonObject.getString("id");
                                title = jsonObject.getString("title");
                                topic = jsonObject.getString("topic");
                                // The image URL is built from the "answer" key. For example, "e12"
                                // becomes ".../UtterMost/band8/e12.png".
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
                                i16 = jsonObject.getString("i16");
                                f16 = jsonObject.getString("f16");
                                i17 = jsonObject.getString("i17");
                                f17 = jsonObject.getString("f17");
                                i18 = jsonObject.getString("i18");
                                f18 = jsonObject.getString("f18");
                                i15 = jsonObject.getString("i15");
                                f15 = jsonObject.getString("f15");

                                // The argument order must follow the essayfeedback_class
                                // constructor, which takes i16 to f18 before i15 and f15. The
                                // order of the getString calls above does not matter.
                                feedbackclass = new essayfeedback_class(id, title, topic, answer, bandscore, bandscore2, i1, f1, i2, f2, i3, f3, para, words, criteria1, i4, f4, i5, f5, i6, f6, i7, f7, i8, f8, i9, f9, criteria2, i10, f10, i11, f11, i12, f12, criteria3, i13, f13, i14, f14, criteria4, i16, f16, i17, f17, i18, f18, i15, f15);
                                // Items are appended without clearing the list first, so running
                                // the task again adds the same entries a second time.
                                band8list.add(feedbackclass);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The result is unused, so null is returned whether or not the request ran.
            return null;
        }
    }

}
