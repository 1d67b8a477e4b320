/*
 * A fragment that downloads rows of vocabulary from a JSON web service and lists them in a
 * vertical RecyclerView, with a progress bar shown until the data arrives. onCreateView sets up a
 * TextToSpeech engine, starts loading an interstitial ad with the fragment as its listener,
 * prepares the list, and then runs the Getvideos task. The task's worker thread makes a blocking
 * HTTP request and fills vocablist with one essayvocab_class object per row. Then onPostExecute,
 * on the main thread, builds essay_vocabulary_adapter over that list and binds it. onDestroyView
 * and onDestroy release the speech engines and the ads that were created along this path.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// This class is responsible for fetching words from online server using api and displaying
// all the words loaded in arrayList using recycler view. Also creating the TextToSpeech object
// used for the text to speech feature.
public class tab_11 extends Fragment implements InterstitialAdListener {

    /**
     * Raised above the list in onCreateView and hidden in onPostExecute once the download
     * finishes, whether or not any rows were parsed.
     */
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    View view;
    /**
     * Scratch fields that hold one row at a time. Every row overwrites all of them before they are
     * passed to essayvocab_class. After a load they hold the last row that was read, or a partly
     * read row if parsing stopped early. Only the worker thread in doInBackground writes them.
     */
    String id,topic,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,v13,v14,v15,v16,v17,v18,v19,v20,v21,v22,v23,v24,v25,v26,v27,v28,v29,v30,v31,v32,v33,v34,v235,v36,v37,v38,v39,v40,v41,v42,v43,v44,v45,v46,v47,v48,v49,v50,v51,v52,v53,v54,v55,v56,v57,v58,
            v59,v60,v61,v62,v63,v64,v65,v66,v67,v68,v69,v70,v71,v72,v73,v74,v75,v76,v77,v78,v79,v80,v81,v82,v83,v84,v85,v86,v87,v88,v89,v90,v91,v92,v93,v94,v95,v96,v97,v98,v99,v100,v101,v102,v103,v104,v105,v106,v107,v108,v109,v110,v111,v112,
            v113,v114,v115,v116,v117,v118,v119,v120,v121,v122,v123,v124,v125,v126,v127,v128,v129,v130,v131,v132,v133,v134,v135,v136,v137,v138,v139,v140,v141,v142,v143,v144,v145,v146,v147,v148,v149,v150,v151,v152,v153,v154,v155,v156,v157,v158,v159,
            v160,v161,v162,v163,v164,v165,v166,v167,v168,v169,v170,v171,v172,v173,v174,v175,v176,v177,v178,v179,v180,v181,v182,v183,v184,v185,v186;
    Dialog main_dialog;
    /**
     * Stays null until onPostExecute creates it, which is why onDestroyView checks it before
     * reaching into its fields.
     */
    essay_vocabulary_adapter vocabulary_adapter;
    essayvocab_class vocabclass;
    /**
     * Each call blocks until the response handler has run, so it is called only from
     * doInBackground and never from the main thread.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    /**
     * Replaced by a new list on every successful response, so code that needs the current rows
     * must read this field again instead of keeping an old reference.
     */
    ArrayList<essayvocab_class> vocablist = new ArrayList<>();
    /**
     * Built in onCreateView and shut down in onDestroyView. Speech settings apply only after the
     * engine reports that it is ready.
     */
    TextToSpeech textToSpeech;
    public static final String TAG = "login";
    /**
     * Created again on every onCreateView. Any earlier instance is destroyed first, and the last
     * one is destroyed in onDestroy.
     */
    InterstitialAd interstitialAd;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after a configuration change.
     */
    public tab_11() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_tab_11, container, false);

        // getContext() is non-null only while the fragment is attached. When it is not attached,
        // no engine is created and textToSpeech stays null.
        if (isAdded()) {
            // The engine starts up asynchronously. Pitch, rate and language can only be set once
            // onInit has been called, not straight after the constructor returns.
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Any status other than ERROR counts as success. Pitch 1.2 and rate 0.8 are
                    // relative to the normal value of 1.0, so speech is a little higher and 20
                    // percent slower.
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                        textToSpeech.setPitch(1.2f);
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
            });
        }

        //Interstitial ads
        if (interstitialAd != null) {
            // The fragment object can outlive its view, so onCreateView can run again while an
            // earlier ad is still held. That ad is released here before a new one replaces it.
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new InterstitialAd(getActivity(), "");

        // The fragment is registered as the listener, so load results arrive in the
        // InterstitialAdListener methods below. Video assets are cached during loading.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd
                .buildLoadAdConfig()
                .withAdListener(this)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build();

        // Loading runs asynchronously. This call returns at once, and the outcome is reported to
        // onAdLoaded or onError.
        interstitialAd.loadAd(loadAdConfig);

        band9_recyclerview = view.findViewById(R.id.band9_essay);

        band9_bar = view.findViewById(R.id.band9_bar);
        // Draws the progress bar above the RecyclerView, which shares the layout, so it stays
        // visible while the list area is laid out.
        band9_bar.bringToFront();

        // Vertical orientation with reverseLayout false, so the first row of vocablist appears at
        // the top.
        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

        // The dimension resource is converted to whole pixels for the current screen density
        // before it is handed to SpacesItemDecoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // vocabulary_adapter has not been assigned yet at this point. The list stays blank until
        // onPostExecute installs the adapter.
        band9_recyclerview.setAdapter(vocabulary_adapter);
        // The URL reaches doInBackground as arg0[0]. A new task starts every time the view is
        // created, so returning to this tab downloads the rows again.
        new Getvideos().execute("https://essay-vocab.example/api/essay_vocabulary.php");

        return view;
    }

    /**
     * The speech engines and the adapter's interstitial are released with the view; onCreateView
     * and the next load make new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the fragment was not attached in onCreateView, this field was never assigned.
        textToSpeech.shutdown();
        if (vocabulary_adapter != null) {
            // These are the adapter's own speech engine and interstitial, which are separate from
            // the fragment's fields of the same names.
            vocabulary_adapter.textToSpeech.shutdown();
            vocabulary_adapter.interstitialAd.destroy();
        }
    }

    /**
     * The interstitial is released with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            // Unlike onDestroyView, this runs only when the fragment object itself is finished, so
            // the ad made in the last onCreateView is released here.
            interstitialAd.destroy();
        }
    }

    /**
     * Fetches the word rows from the URL passed to execute(). It fills vocablist in the background
     * and then shows it in band9_recyclerview on the main thread.
     */
    public class Getvideos extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The request is blocking because syncHttpClient is a SyncHttpClient, so the response
         * handler runs on this worker thread and finishes before this method returns.
         * onPostExecute therefore sees vocablist already filled.
         */
        @Override
        protected Void doInBackground(String... arg0) {
            // Making a request to url and getting response
            if(isAdded()) {
                // The application context is passed so that the request is not tied to the
                // fragment's context, which can go away during the download.
                syncHttpClient.get(getContext().getApplicationContext(), arg0[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // Throws JSONException if the response has no "data" array. The
                            // exception is raised before vocablist is replaced, so the list keeps
                            // its previous contents, which are empty on the first load.
                            JSONArray jsonfile = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            vocablist = new ArrayList<>();
                            // An empty "data" array leaves vocablist empty, and the list is then
                            // shown with no rows.
                            for (int i = 0; i < jsonfile.length(); i++) {
                                // getString throws if a row lacks any of the keys. The loop then
                                // stops at that row: earlier rows stay in vocablist and later ones
                                // are dropped. A non-string value is turned into its string form.
                                JSONObject wordObject = jsonfile.getJSONObject(i);
                                // Each row must contain id, topic and v1 to v186, which is 188
                                // keys in all.
                                id = wordObject.getString("id");
                                topic = wordObject.getString("topic");
                                v1 = wordObject.getString("v1");
                                v2 = wordObject.getString("v2");
                                v3 = wordObject.getString("v3");
                                v4 = wordObject.getString("v4");
                                v5 = wordObject.getString("v5");
                                v6 = wordObject.getString("v6");
                                v7 = wordObject.getString("v7");
                                v8 = wordObject.getString("v8");
                                v9 = wordObject.getString("v9");
                                v10 = wordObject.getString("v10");
                                v11 = wordObject.getString("v11");
                                v12 = wordObject.getString("v12");
                                v13 = wordObject.getString("v13");
                                v14 = wordObject.getString("v14");
                                v15 = wordObject.getString("v15");
                                v16 = wordObject.getString("v16");
                                v17 = wordObject.getString("v17");
                                v18 = wordObject.getString("v18");
                                v19 = wordObject.getString("v19");
                                v20 = wordObject.getString("v20");
                                v21 = wordObject.getString("v21");
                                v22 = wordObject.getString("v22");
                                v23 = wordObject.getString("v23");
                                v24 = wordObject.getString("v24");
                                v25 = wordObject.getString("v25");
                                v26 = wordObject.getString("v26");
                                v27 = wordObject.getString("v27");
                                v28 = wordObject.getString("v28");
                                v29 = wordObject.getString("v29");
                                v30 = wordObject.getString("v30");
                                v31 = wordObject.getString("v31");
                                v32 = wordObject.getString("v32");
                                v33 = wordObject.getString("v33");
                                v34 = wordObject.getString("v34");
                                // The value stored under key "v35" is kept in the field named v235
                                // and passed in the 35th value position.
                                v235 = wordObject.getString("v35");
                                v36 = wordObject.getString("v36");
                                v37 = wordObject.getString("v37");
                                v38 = wordObject.getString("v38");
                                v39 = wordObject.getString("v39");
                                v40 = wordObject.getString("v40");
                                v41 = wordObject.getString("v41");
                                v42 = wordObject.getString("v42");
                                v43 = wordObject.getString("v43");
                                v44 = wordObject.getString("v44");
                                v45 = wordObject.getString("v45");
                                v46 = wordObject.getString("v46");
                                v47 = wordObject.getString("v47");
                                v48 = wordObject.getString("v48");
                                v49 = wordObject.getString("v49");
                                v50 = wordObject.getString("v50");
                                v51 = wordObject.getString("v51");
                                v52 = wordObject.getString("v52");
                                v53 = wordObject.getString("v53");
                                v54 = wordObject.getString("v54");
                                v55 = wordObject.getString("v55");
                                v56 = wordObject.getString("v56");
                                v57 = wordObject.getString("v57");
                                v58 = wordObject.getString("v58");
                                v59 = wordObject.getString("v59");
                                v60 = wordObject.getString("v60");
                                v61 = wordObject.getString("v61");
                                v62 = wordObject.getString("v62");
                                v63 = wordObject.getString("v63");
                                v64 = wordObject.getString("v64");
                                v65 = wordObject.getString("v65");
                                v66 = wordObject.getString("v66");
                                v67 = wordObject.getString("v67");
                                v68 = wordObject.getString("v68");
                                v69 = wordObject.getString("v69");
                                v70 = wordObject.getString("v70");
                                v71 = wordObject.getString("v71");
                                v72 = wordObject.getString("v72");
                                v73 = wordObject.getString("v73");
                                v74 = wordObject.getString("v74");
                                v75 = wordObject.getString("v75");
                                v76 = wordObject.getString("v76");
                                v77 = wordObject.getString("v77");
                                v78 = wordObject.getString("v78");
                                v79 = wordObject.getString("v79");
                                v80 = wordObject.getString("v80");
                                v81 = wordObject.getString("v81");
                                v82 = wordObject.getString("v82");
                                v83 = wordObject.getString("v83");
                                v84 = wordObject.getString("v84");
                                v85 = wordObject.getString("v85");
                                v86 = wordObject.getString("v86");
                                v87 = wordObject.getString("v87");
                                v88 = wordObject.getString("v88");
                                v89 = wordObject.getString("v89");
                                v90 = wordObject.getString("v90");
                                v91 = wordObject.getString("v91");
                                v92 = wordObject.getString("v92");
                                v93 = wordObject.getString("v93");
                                v94 = wordObject.getString("v94");
                                v95 = wordObject.getString("v95");
                                v96 = wordObject.getString("v96");
                                v97 = wordObject.getString("v97");
                                v98 = wordObject.getString("v98");
                                v99 = wordObject.getString("v99");
                                v100 = wordObject.getString("v100");
                                v101 = wordObject.getString("v101");
                                v102 = wordObject.getString("v102");
                                v103 = wordObject.getString("v103");
                                v104 = wordObject.getString("v104");
                                v105 = wordObject.getString("v105");
                                v106 = wordObject.getString("v106");
                                v107 = wordObject.getString("v107");
                                v108 = wordObject.getString("v108");
                                v109 = wordObject.getString("v109");
                                v110 = wordObject.getString("v110");
                                v111 = wordObject.getString("v111");
                                v112 = wordObject.getString("v112");
                                v113 = wordObject.getString("v113");
                                v114 = wordObject.getString("v114");
                                v115 = wordObject.getString("v115");
                                v116 = wordObject.getString("v116");
                                v117 = wordObject.getString("v117");
                                v118 = wordObject.getString("v118");
                                v119 = wordObject.getString("v119");
                                v120 = wordObject.getString("v120");
                                v121 = wordObject.getString("v121");
                                v122 = wordObject.getString("v122");
                                v123 = wordObject.getString("v123");
                                v124 = wordObject.getString("v124");
                                v125 = wordObject.getString("v125");
                                v126 = wordObject.getString("v126");
                                v127 = wordObject.getString("v127");
                                v128 = wordObject.getString("v128");
                                v129 = wordObject.getString("v129");
                                v130 = wordObject.getString("v130");
                                v131 = wordObject.getString("v131");
                                v132 = wordObject.getString("v132");
                                v133 = wordObject.getString("v133");
                                v134 = wordObject.getString("v134");
                                v135 = wordObject.getString("v135");
                                v136 = wordObject.getString("v136");
                                v137 = wordObject.getString("v137");
                                v138 = wordObject.getString("v138");
                                v139 = wordObject.getString("v139");
                                v140 = wordObject.getString("v140");
                                v141 = wordObject.getString("v141");
                                v142 = wordObject.getString("v142");
                                v143 = wordObject.getString("v143");
                                v144 = wordObject.getString("v144");
                                v145 = wordObject.getString("v145");
                                v146 = wordObject.getString("v146");
                                v147 = wordObject.getString("v147");
                                v148 = wordObject.getString("v148");
                                v149 = wordObject.getString("v149");
                                v150 = wordObject.getString("v150");
                                v151 = wordObject.getString("v151");
                                v152 = wordObject.getString("v152");
                                v153 = wordObject.getString("v153");
                                v154 = wordObject.getString("v154");
                                v155 = wordObject.getString("v155");
                                v156 = wordObject.getString("v156");
                                v157 = wordObject.getString("v157");
                                v158 = wordObject.getString("v158");
                                v159 = wordObject.getString("v159");
                                v160 = wordObject.getString("v160");
                                v161 = wordObject.getString("v161");
                                v162 = wordObject.getString("v162");
                                v163 = wordObject.getString("v163");
                                v164 = wordObject.getString("v164");
                                v165 = wordObject.getString("v165");
                                v166 = wordObject.getString("v166");
                                v167 = wordObject.getString("v167");
                                v168 = wordObject.getString("v168");
                                v169 = wordObject.getString("v169");
                                v170 = wordObject.getString("v170");
                                v171 = wordObject.getString("v171");
                                v172 = wordObject.getString("v172");
                                v173 = wordObject.getString("v173");
                                v174 = wordObject.getString("v174");
                                v175 = wordObject.getString("v175");
                                v176 = wordObject.getString("v176");
                                v177 = wordObject.getString("v177");
                                v178 = wordObject.getString("v178");
                                v179 = wordObject.getString("v179");
                                v180 = wordObject.getString("v180");
                                v181 = wordObject.getString("v181");
                                v182 = wordObject.getString("v182");
                                v183 = wordObject.getString("v183");
                                v184 = wordObject.getString("v184");
                                v185 = wordObject.getString("v185");
                                v186 = wordObject.getString("v186");
                                // The arguments follow key order: id, topic, then the values from
                                // v1 to v186.
                                vocabclass = new essayvocab_class(id,topic,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,v13,v14,v15,v16,v17,v18,v19,v20,v21,v22,v23,v24,v25,v26,v27,v28,v29,v30,v31,v32,v33,v34,v235,v36,v37,v38,v39,v40,v41,v42,v43,v44,v45,v46,v47,v48,v49,v50,v51,v52,v53,v54,v55,v56,v57,v58,
                                        v59,v60,v61,v62,v63,v64,v65,v66,v67,v68,v69,v70,v71,v72,v73,v74,v75,v76,v77,v78,v79,v80,v81,v82,v83,v84,v85,v86,v87,v88,v89,v90,v91,v92,v93,v94,v95,v96,v97,v98,v99,v100,v101,v102,v103,v104,v105,v106,v107,v108,v109,v110,v111,v112,
                                        v113,v114,v115,v116,v117,v118,v119,v120,v121,v122,v123,v124,v125,v126,v127,v128,v129,v130,v131,v132,v133,v134,v135,v136,v137,v138,v139,v140,v141,v142,v143,v144,v145,v146,v147,v148,v149,v150,v151,v152,v153,v154,v155,v156,v157,v158,v159,
                                        v160,v161,v162,v163,v164,v165,v166,v167,v168,v169,v170,v171,v172,v173,v174,v175,v176,v177,v178,v179,v180,v181,v182,v183,v184,v185,v186);
                                // Rows are appended in array order, so the list on screen matches
                                // the server's order.
                                vocablist.add(vocabclass);
                            }
                        } catch (JSONException e) {
                            // Parse errors are only logged. No failure handler is overridden, so a
                            // failed request also leaves vocablist as it was, and onPostExecute
                            // still hides the bar and shows that list.
                            e.printStackTrace();
                        }
                    }
                });
            }

            // AsyncTask<String, Void, Void> needs a return value, but the actual result is handed
            // over through the vocablist field.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The fragment may have been detached while the download ran. In that case
            // getContext() would be null and the views would belong to a dead layout, so the UI is
            // left alone.
            if(isAdded()) {
                // INVISIBLE keeps the bar's space in the layout, unlike GONE.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);
                // The adapter is created only here, after the data has arrived. It is given
                // vocablist itself, so the adapter reads this same list.
                vocabulary_adapter = new essay_vocabulary_adapter(getContext().getApplicationContext(), vocablist);
                band9_recyclerview.setAdapter(vocabulary_adapter);
                vocabulary_adapter.notifyDataSetChanged();
                // Taps report the row position, but this listener does nothing with it.
                vocabulary_adapter.setOnCustomClickListner(new essay_vocabulary_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int pos) {
                    }
                });
            }
        }
    }

    /**
     * The ad callbacks are all empty. A load error is ignored, and a loaded ad is not displayed by
     * any of these methods.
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
     * Shows each ItemModel as one item_list row with a name and an image. As an inner class it
     * inflates through the enclosing fragment's getContext(), so it must only create rows while
     * the fragment is attached.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder> {
        ArrayList<ItemModel> arrayList;

        public CustomAdapter(ArrayList<ItemModel> arrayList) {
            // The adapter keeps the list it is given instead of a copy. Changes to that list
            // appear after a notify call on the adapter.
            this.arrayList = arrayList;
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // parent is passed so the row gets the RecyclerView's layout params. attachToRoot is
            // false because RecyclerView adds the row itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list,parent,false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(viewHolder holder, int position) {
            // position ranges from 0 to getItemCount() - 1. getImage() is used as a drawable
            // resource id, so an unset model gives 0.
            holder.name.setText(arrayList.get(position).getName());
            holder.image.setImageResource(arrayList.get(position).getImage());
        }

        @Override
        public int getItemCount() {
            // A null list would throw here. An empty list shows no rows.
            return arrayList.size();
        }

        /**
         * Looks up the name and image views once per inflated row, so binding does not have to
         * search the row again.
         */
        public class viewHolder extends RecyclerView.ViewHolder {

            TextView name;
            ImageView image;
            public viewHolder(View itemView) {
                super(itemView);

                name = itemView.findViewById(R.id.name);
                image = itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * A simple holder for one row's drawable resource id and label. Until the setters are called,
     * image is 0 and name is null. As a non-static inner class, it can only be created through a
     * tab_11 instance.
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
}
