/*
 * Shows a downloadable list of essays and opens a chosen essay in a reading dialog. onCreateView
 * sets up a UK-English speech engine, an AppLovin interstitial and a vertical RecyclerView, then
 * starts Getvideos. Getvideos fetches JSON on a background thread with a blocking client and fills
 * essaylist from the "data" array. Back on the main thread it installs a new simple_essay_adapter
 * whose tap listener opens a dialog with the essay's topic and answer, speaker buttons that read
 * either one aloud, and eye buttons that switch both cards between two background colours. When an
 * interstitial is ready, a tap shows the ad first and opens the dialog only after the ad is hidden
 * or fails to display; otherwise the dialog opens at once.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the first listener of the AppLovin interstitial. The first tap that finds an ad
 * ready installs its own listener, and from then on the AppLovin callbacks below receive nothing.
 */
public class tab_6 extends Fragment implements InterstitialAdListener, MaxAdListener {
    public static final String TAG = "login";
    /**
     * These are scratch fields overwritten for every JSON row in doInBackground, so after a
     * download they hold only the last row that was parsed.
     */
    String id,topic,answer;
    View view;
    /**
     * Tap handlers read this field when they run, not the list the adapter was built with, so a
     * position always indexes whatever list the field holds at that moment.
     */
    ArrayList<simple_essay_class> essaylist = new ArrayList<>();
    /**
     * SyncHttpClient blocks the thread that calls it, so it is used only from doInBackground.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    RecyclerView band9_recyclerview;
    ProgressBar band9_bar;
    /**
     * Unassigned until the first download finishes; each onPostExecute replaces it with a new
     * adapter over the current essaylist.
     */
    simple_essay_adapter simple_essay_adapter;
    simple_essay_class simple_essay_class;
    /**
     * Holds the most recently opened essay dialog. The cancel handlers dismiss whatever this field
     * holds when they are clicked.
     */
    Dialog main_dialog;
    InterstitialAd interstitialAd;
    /**
     * Shared by every tap. Its isReady state decides whether a tap goes through an ad or straight
     * to the dialog.
     */
    private MaxInterstitialAd maxinterstitialAd;
    /**
     * Created again on each onCreateView and shut down in onDestroyView, so it exists only while
     * the view does.
     */
    TextToSpeech textToSpeech;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_tab_6,container,false);
        if (isAdded()) {
            // getContext is non-null only while the fragment is added, hence the guard around the
            // engine's creation.
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    // The settings are applied only when initialisation did not fail; on ERROR the
                    // engine keeps its defaults. Against the normal value of 1.0, a pitch of 1.2
                    // is 20% higher and a rate of 0.8 is 20% slower.
                    if (i != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                        textToSpeech.setPitch(1.2f);
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
            });
        }
        if (isAdded()) {
            maxinterstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_AD_UNIT_ID",getActivity());
            maxinterstitialAd.setListener(this);
            // An ad is loaded only when all three preferences are false or absent, since the
            // default is false. If any one is true, nothing is loaded, isReady stays false and
            // every tap opens the dialog directly.
            if(!PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one",false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two",false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three",false)) {
                maxinterstitialAd.loadAd();
            }
        }
        band9_recyclerview = view.findViewById(R.id.band9_essay);
        band9_bar = view.findViewById(R.id.band9_bar);
        // Keeps the progress bar drawn above the list until onPostExecute hides it.
        band9_bar.bringToFront();
        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The spacing comes from a dimension resource already converted to pixels for the current
        // screen density.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // On a first creation the adapter field has not been assigned yet; the adapter that
        // actually shows data is set in onPostExecute.
        band9_recyclerview.setAdapter(simple_essay_adapter);
        // Each onCreateView starts a fresh download into a new essaylist.
        new tab_6.Getvideos().execute("https://app.example/api/latest_essay.php");
        return view;
    }

    /**
     * The speech engine is shut down with the view; onCreateView makes a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the engine's resources. A new view builds a fresh engine in onCreateView.
        textToSpeech.shutdown();
    }
    /**
     * The Facebook and AppLovin callbacks that follow take no action. The AppLovin ones run only
     * until a tap replaces the listener.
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
     * The URL is the single parameter. The result is Void because the parsed essays are handed
     * over through the essaylist field rather than a return value.
     */
    public class Getvideos extends AsyncTask<String,Void,Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(String... strings) {
            // If the fragment is already detached nothing is fetched, and onPostExecute then skips
            // its work for the same reason.
            if(isAdded()) {
                // SyncHttpClient runs the request and its handler on this background thread and
                // returns only when they finish, so essaylist is filled before onPostExecute runs.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // If "data" is missing or is not an array, getJSONArray throws before
                            // the new list is created, so essaylist keeps its previous contents.
                            JSONArray result = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            essaylist = new ArrayList<>();
                            // Essays keep the order of the array. For example, with three objects
                            // where the second lacks "answer", only the first is added before the
                            // exception stops the loop.
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject car = result.getJSONObject(i);
                                // getString throws JSONException when a key is missing, which ends
                                // the loop; essays added before the bad entry stay in essaylist.
                                id = car.getString("id");
                                topic = car.getString("topic");
                                answer = car.getString("answer");
                                simple_essay_class = new simple_essay_class(id,topic,answer);
                                essaylist.add(simple_essay_class);
                            }
                        } catch (JSONException e) {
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
            // If the fragment was detached while downloading, its views and context are not
            // touched.
            if (isAdded()) {
                // The bar and the list swap visibility, so the list appears only once the data is
                // in place.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);
                // A new adapter is created over the filled essaylist; the click listener below is
                // attached to this instance.
                simple_essay_adapter = new simple_essay_adapter(getContext().getApplicationContext(), essaylist);
                band9_recyclerview.setAdapter(simple_essay_adapter);
                simple_essay_adapter.notifyDataSetChanged();

                // position indexes essaylist directly, so the adapter must hand out positions of
                // that same list.
                simple_essay_adapter.setOnCustomClickListner(new simple_essay_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        if (isAdded()) {
                            // isReady turns true only after a loadAd call has succeeded.
                            if (maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();
                                // Each tap with a ready ad installs a new listener that captures
                                // this tap's position. It replaces the fragment, or any earlier
                                // tap's listener, as the receiver of ad callbacks.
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

                                    // The essay dialog is shown once the interstitial is closed
                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;
                                        LayoutInflater inflater = LayoutInflater.from(view.getContext());
                                        // With a null root, the layout root's own size parameters
                                        // are not applied; the dialog window is sized explicitly
                                        // below instead.
                                        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.essay_details, null);
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(dialogView);
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.copyFrom(main_dialog.getWindow().getAttributes());
                                        // The window takes 90% of the screen width and 80% of the
                                        // height, with the int cast truncating. For example, a
                                        // 1080x2340 display gives 972x1872 pixels.
                                        lp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                                        lp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
                                        main_dialog.getWindow().setAttributes(lp);
                                        // Neither the back button nor an outside touch closes the
                                        // dialog, so the cancel text is the only way out.
                                        main_dialog.setCancelable(false);


                                        TextView topic_text = main_dialog.findViewById(R.id.topic);
                                        TextView answer_Text = main_dialog.findViewById(R.id.answer);
                                        topic_text.setText(essaylist.get(position).getTopic());
                                        answer_Text.setText(essaylist.get(position).getAnswer());


                                        CardView cardView1 = main_dialog.findViewById(R.id.wordc);
                                        CardView cardView2 = main_dialog.findViewById(R.id.meaningc);


                                        // Each card is made visible only when its text is
                                        // non-empty; otherwise it keeps the visibility set in the
                                        // layout.
                                        if (!essaylist.get(position).getTopic().equals("")) {
                                            cardView1.setVisibility(View.VISIBLE);
                                        }
                                        if (!essaylist.get(position).getAnswer().equals("")) {
                                            cardView2.setVisibility(View.VISIBLE);
                                        }


                                        ImageView image1 = main_dialog.findViewById(R.id.image1);
                                        ImageView image2 = main_dialog.findViewById(R.id.image2);
                                        ImageView eye = main_dialog.findViewById(R.id.eye);
                                        ImageView eye2 = main_dialog.findViewById(R.id.eye2);
                                        // Glide loads the four icon drawables into the dialog's
                                        // image views.
                                        Glide.with(view.getContext()).load(R.drawable.speaker).into(image1);
                                        Glide.with(view.getContext()).load(R.drawable.speaker).into(image2);
                                        Glide.with(view.getContext()).load(R.drawable.eye).into(eye);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(eye2);

                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // isAdded was checked at the start of onAdHidden, so
                                        // getActivity is non-null here. The dialog is not shown on
                                        // an activity that is already finishing.
                                        if (!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }
                                        // QUEUE_FLUSH drops anything playing or queued, so tapping
                                        // the topic speaker while the answer is being read
                                        // switches to the topic.
                                        image1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (topic_text != null) {
                                                    textToSpeech.speak(topic_text.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                                }

                                            }
                                        });
                                        image2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (answer_Text != null) {
                                                    textToSpeech.speak(answer_Text.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                                }
                                            }
                                        });
                                        // Tapping eye puts both cards in the reading_mode colour
                                        // and swaps which eye icon is visible; eye2 restores
                                        // white. After either click exactly one of the two icons
                                        // is visible, provided the layout starts with one of them
                                        // hidden.
                                        eye.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                                cardView2.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                                eye.setVisibility(View.INVISIBLE);
                                                eye2.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        eye2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                                cardView2.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                                eye2.setVisibility(View.INVISIBLE);
                                                eye.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        // Speech is stopped first when it is playing. After that,
                                        // both branches dismiss the dialog in the same way.
                                        TextView cancel = main_dialog.findViewById(R.id.cancel);
                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    if (main_dialog != null) {
                                                        if (main_dialog.isShowing()) {
                                                            try {
                                                                // A RuntimeException from dismiss is caught. Its
                                                                // trace is written only into the StringWriter, so
                                                                // nothing reaches the log.
                                                                main_dialog.dismiss();
                                                            } catch (RuntimeException e) {
                                                                StringWriter sw = new StringWriter();
                                                                e.printStackTrace(new PrintWriter(sw));
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (main_dialog != null) {
                                                        if (main_dialog.isShowing()) {
                                                            try {
                                                                main_dialog.dismiss();
                                                            } catch (RuntimeException e) {
                                                                StringWriter sw = new StringWriter();
                                                                e.printStackTrace(new PrintWriter(sw));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Loading the next ad right after this one closes is what
                                        // lets a later tap show an ad. Without this call isReady
                                        // would stay false after the first ad.
                                        maxinterstitialAd.loadAd();

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its essay.
                                        onAdHidden(ad);
                                    }

                                });
                            } else {
                                // No ad was ready, so the same dialog is built at once. This
                                // branch does not call loadAd; an ad can become ready here only
                                // from a load started earlier.
                                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                                @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.essay_details, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(dialogView);
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(main_dialog.getWindow().getAttributes());
                                lp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                                lp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
                                main_dialog.getWindow().setAttributes(lp);
                                main_dialog.setCancelable(false);
                                TextView topic_text = main_dialog.findViewById(R.id.topic);
                                TextView answer_Text = main_dialog.findViewById(R.id.answer);
                                topic_text.setText(essaylist.get(position).getTopic());
                                answer_Text.setText(essaylist.get(position).getAnswer());
                                CardView cardView1 = main_dialog.findViewById(R.id.wordc);
                                CardView cardView2 = main_dialog.findViewById(R.id.meaningc);
                                // As in the ad path, an empty topic or answer leaves its card with
                                // the layout's visibility.
                                if (!essaylist.get(position).getTopic().equals("")) {
                                    cardView1.setVisibility(View.VISIBLE);
                                }
                                if (!essaylist.get(position).getAnswer().equals("")) {
                                    cardView2.setVisibility(View.VISIBLE);
                                }
                                ImageView image1 = main_dialog.findViewById(R.id.image1);
                                ImageView image2 = main_dialog.findViewById(R.id.image2);
                                ImageView eye = main_dialog.findViewById(R.id.eye);
                                ImageView eye2 = main_dialog.findViewById(R.id.eye2);
                                Glide.with(view.getContext()).load(R.drawable.speaker).into(image1);
                                Glide.with(view.getContext()).load(R.drawable.speaker).into(image2);
                                Glide.with(view.getContext()).load(R.drawable.eye).into(eye);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(eye2);
                                main_dialog.setCanceledOnTouchOutside(false);
                                // isAdded was checked at the start of the tap, so getActivity is
                                // non-null here.
                                if (!getActivity().isFinishing()) {
                                    main_dialog.show();
                                }
                                // As in the ad path, the topic and answer speakers each flush the
                                // queue before reading.
                                image1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (topic_text != null) {
                                            textToSpeech.speak(topic_text.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                        }

                                    }
                                });
                                image2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (answer_Text != null) {
                                            textToSpeech.speak(answer_Text.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }
                                });
                                // The eye pair switches both cards between the reading_mode colour
                                // and white and swaps which icon is visible.
                                eye.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                        cardView2.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                        eye.setVisibility(View.INVISIBLE);
                                        eye2.setVisibility(View.VISIBLE);
                                    }
                                });
                                eye2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                        cardView2.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                        eye2.setVisibility(View.INVISIBLE);
                                        eye.setVisibility(View.VISIBLE);
                                    }
                                });
                                TextView cancel = main_dialog.findViewById(R.id.cancel);
                                // Speech is stopped if playing, then the dialog is dismissed, with
                                // any RuntimeException from dismiss caught.
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null) {
                                                if (main_dialog.isShowing()) {
                                                    try {
                                                        main_dialog.dismiss();
                                                    } catch (RuntimeException e) {
                                                        StringWriter sw = new StringWriter();
                                                        e.printStackTrace(new PrintWriter(sw));
                                                    }
                                                }
                                            }
                                        } else {
                                            if (main_dialog != null) {
                                                if (main_dialog.isShowing()) {
                                                    try {
                                                        main_dialog.dismiss();
                                                    } catch (RuntimeException e) {
                                                        StringWriter sw = new StringWriter();
                                                        e.printStackTrace(new PrintWriter(sw));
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
     * Binds a list of ItemModel rows to item_list views, showing each row's name and image
     * resource. The list is held by reference, not copied, so changes the caller makes show up
     * after a notify.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder>{
        ArrayList<ItemModel> arrayList;

        public CustomAdapter(ArrayList<ItemModel> arrayList) {
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the fragment's context and attached to the parent later by
            // the RecyclerView.
            View view= LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            holder.name.setText(arrayList.get(position).getName());
            // image is passed as a drawable resource id.
            holder.image.setImageResource(arrayList.get(position).getImage());
        }

        @Override
        public int getItemCount() {
            // The row count follows the size of the held list.
            return arrayList.size();
        }

        /**
         * Looks up the two child views once per created row, so binding does not search the view
         * tree again.
         */
        public class viewHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView image;
            public viewHolder(@NonNull View itemView) {
                super(itemView);
                name=itemView.findViewById(R.id.name);
                image=itemView.findViewById(R.id.image);
            }
        }
    }
    /**
     * A plain holder for a name and a drawable resource id. As a non-static inner class, it can be
     * created only through a tab_6 instance.
     */
    public class ItemModel {
        String name;
        int image;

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
