/*
 * Downloads a list of essays (id, topic, answer) as JSON and shows them in a vertical
 * RecyclerView, opening a tapped essay in a dialog with text-to-speech and a reading-mode colour
 * toggle. onCreateView prepares the speech engine, loads a MAX interstitial unless a purchase flag
 * is set, sets up the list, and starts Getvideos. Getvideos runs a blocking GET on its background
 * thread and fills band9list; onPostExecute then builds the adapter and its click listener. A tap
 * either shows the interstitial and builds the dialog once it closes, or builds the dialog at
 * once. The list, the speech engine, the root view and the current dialog are shared through
 * fields.
 */
package rallemex.gohel.nirav.ieltswriting;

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
 * Implements both the Facebook and the MAX interstitial listener interfaces with empty bodies; the
 * MAX listener set to this is replaced by an anonymous one on the first tap that finds an ad
 * ready.
 */
public class tab_2 extends Fragment implements InterstitialAdListener, MaxAdListener {

    public  static  final  String  TAG = "login";
    View view;
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    /**
     * Dialogs read the tapped essay from this list by adapter position, so it must stay the same
     * list the current adapter was given; Getvideos swaps in a new instance on each successful
     * response.
     */
    ArrayList<simple_essay_class> band9list = new ArrayList<>();
    /**
     * Scratch fields overwritten for every parsed row; only the objects added to band9list carry
     * the data onward.
     */
    simple_essay_class simple_essay_class;
    simple_essay_adapter simple_essay_adapter;
    String id,topic,answer;
    /**
     * SyncHttpClient blocks and calls its response handler on the calling thread, so it runs
     * inside doInBackground; by the time doInBackground returns, band9list has already been
     * filled.
     */
    SyncHttpClient syncHttpClient = new SyncHttpClient();
    private MaxInterstitialAd maxinterstitialAd;
    /**
     * Created anew in each onCreateView and shut down in onDestroyView, so it belongs to one view
     * lifetime.
     */
    TextToSpeech textToSpeech;
    /**
     * Holds the dialog opened most recently; the cancel buttons dismiss it through this field
     * rather than through a local.
     */
    Dialog main_dialog;
    InterstitialAd interstitialAd;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_tab_2,container,false);

        if (isAdded()) {

            // Initialisation is asynchronous; locale, pitch and rate are applied only if onInit
            // reports success. A pitch of 1.2 is slightly higher than normal (1.0), and a rate of
            // 0.8 is slower than normal speech.
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                        textToSpeech.setPitch(1.2f);
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
            });
        }

        if (isAdded()){


            // With this fragment as listener, every load callback is an empty method, so loading
            // only makes the ad ready for a later tap.
            maxinterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", getActivity());
            maxinterstitialAd.setListener(this);
            // no interstitial is loaded once any of the purchase flags is set
            if(!PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false)
                    && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false)){
                // loadAd is called only here, once per view; nothing shown reloads after a
                // display, so later taps normally find isReady false and open the dialog directly.
                maxinterstitialAd.loadAd();
            }


        }


        band9_recyclerview = view.findViewById(R.id.band9_essay);
        band9_bar = view.findViewById(R.id.band9_bar);

        // Keeps the progress bar drawn above the RecyclerView while the list is loading.
        band9_bar.bringToFront();

        // Vertical list, not reversed, so the first JSON row appears at the top.
        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
        // Adds spacing between rows, using the spacing2 dimension converted to pixels.
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // On a first view the adapter field is still null here, so the list stays without an
        // adapter until onPostExecute builds one.
        band9_recyclerview.setAdapter(simple_essay_adapter);

        // A new download starts every time the view is created.
        new Getvideos().execute("https://content-host.example/UtterMost/band9_essay.php");

        return view;
    }

    /**
     * The speech engine is shut down with the view; onCreateView makes a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        textToSpeech.shutdown();
    }



    /**
     * Facebook interstitial callbacks; all are empty, so no code path reacts to them.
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
     * MAX callbacks used while the interstitial loads; all are empty, and they stop being called
     * once a tap installs its own listener.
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
     * Adapter that binds ItemModel entries into item_list rows, showing a name and an image for
     * each one.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder> {

        ArrayList<ItemModel> arrayList;

        public CustomAdapter(ArrayList<ItemModel> arrayList){

            this.arrayList = arrayList;

        }


        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list,parent,false);

            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {

            holder.name.setText(arrayList.get(position).getName());
            // getImage returns an int, which is used as a drawable resource id.
            holder.image.setImageResource(arrayList.get(position).getImage());

        }

        @Override
        public int getItemCount() {
            // Row count follows the list given to the constructor; changes to that list need a
            // notify call to appear.
            return arrayList.size();
        }

        public class viewHolder extends RecyclerView.ViewHolder{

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
     * Plain holder pairing a drawable resource id with a display name for CustomAdapter.
     */
    public class ItemModel{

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
     * Only the first string passed to execute is used, as the URL; the task's result is Void
     * because the data travels through band9list.
     */
    public class Getvideos extends AsyncTask<String,Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... strings) {

            // Checked on the background thread; if the fragment has left its activity, no request
            // is made and onPostExecute checks again before touching the views.
            if (isAdded()){

                // Only a JSON object response with a success status reaches this override; array
                // roots and failures fall to the handler's default methods and leave band9list
                // untouched.
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler(){
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);

                        try {
                            // Expects a body shaped like
                            // {"data":[{"id":..,"topic":..,"answer":..}, ...]}; a missing "data"
                            // key throws and is caught below before the list is replaced.
                            JSONArray mainjson = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            band9list = new ArrayList<>();
                            for (int i = 0 ; i < mainjson.length() ; i++){

                                final JSONObject json = mainjson.getJSONObject(i);

                                // getString turns non-string values into text, so an id of 7 is
                                // stored as "7"; a missing key throws JSONException.
                                id = json.getString("id");
                                topic = json.getString("topic");
                                answer = json.getString("answer");

                                simple_essay_class = new simple_essay_class(id,topic,answer);
                                band9list.add(simple_essay_class);

                            }

                        } catch (JSONException e) {
                            // The catch ends the loop, but rows added before the failure stay: if
                            // the third row lacks "answer", band9list keeps the first two.
                            e.printStackTrace();
                        }

                    }
                });

            }

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground returns, which is after the synchronous
            // handler has finished.
            super.onPostExecute(aVoid);

            if (isAdded()){

                // INVISIBLE hides the bar but keeps its layout space.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);

                // A new adapter is built for each fetch around the current band9list, so positions
                // it reports index that same list.
                simple_essay_adapter = new simple_essay_adapter(getContext().getApplicationContext(),band9list);
                band9_recyclerview.setAdapter(simple_essay_adapter);
                simple_essay_adapter.notifyDataSetChanged();

                // The listener receives the adapter position of the tapped row, which both dialog
                // paths use to index band9list.
                simple_essay_adapter.setOnCustomClickListner(new simple_essay_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {

                        if (isAdded()){

                            // Chooses between showing the interstitial first and opening the essay
                            // straight away.
                            if (maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();

                                // the essay dialog opens once the interstitial is closed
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
                                    public void onAdHidden(MaxAd ad) {
                                        // Nothing opens once the fragment has left its activity.
                                        if (!isAdded()) return;

                                        // Inflated with a null parent because the view becomes the
                                        // dialog's content view.
                                        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.essay_details, null);
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);

                                        main_dialog.setContentView(dialogView);
                                        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                                        lWindowParams.copyFrom(main_dialog.getWindow().getAttributes());

                                        // Dialog size is 90% of screen width and 80% of screen
                                        // height; on a 1080×2400 display that is 972×1920 pixels
                                        // after the int cast truncates.
                                        lWindowParams.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                                        lWindowParams.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);

                                        main_dialog.getWindow().setAttributes(lWindowParams);
                                        // With cancel disabled, the back button leaves the dialog
                                        // open; together with the outside-touch setting below,
                                        // only the cancel view closes it.
                                        main_dialog.setCancelable(false);

                                        TextView topictxt = main_dialog.findViewById(R.id.topic);
                                        TextView answertxt = main_dialog.findViewById(R.id.answer);

                                        topictxt.setText(band9list.get(position).getTopic());
                                        answertxt.setText(band9list.get(position).getAnswer());

                                        CardView cardView1 = main_dialog.findViewById(R.id.wordc);
                                        CardView cardView3 = main_dialog.findViewById(R.id.meaningc);


                                        // Each card is made visible only when its text is
                                        // non-empty; an empty topic or answer leaves the card as
                                        // the layout defines it.
                                        if (!band9list.get(position).getTopic().equals("")) {
                                            cardView1.setVisibility(View.VISIBLE);
                                        }
                                        if (!band9list.get(position).getAnswer().equals("")) {
                                            cardView3.setVisibility(View.VISIBLE);
                                        }

                                        ImageView imageView1 = main_dialog.findViewById(R.id.image1);
                                        ImageView imageView2 = main_dialog.findViewById(R.id.image2);
                                        ImageView imageView3 = main_dialog.findViewById(R.id.eye);
                                        ImageView imageView4 = main_dialog.findViewById(R.id.eye2);

                                        // Speaker icons for reading the topic and the answer
                                        // aloud, and the two eye icons that switch reading mode.
                                        Glide.with(view.getContext()).load(R.drawable.speaker).into(imageView1);
                                        Glide.with(view.getContext()).load(R.drawable.speaker).into(imageView2);
                                        Glide.with(view.getContext()).load(R.drawable.eye).into(imageView3);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(imageView4);

                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // Shows the dialog only while the activity is not
                                        // finishing, since a dialog shown on a finishing
                                        // activity's window can fail.
                                        if (!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }


                                        imageView1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                if (topictxt != null) {
                                                    // QUEUE_FLUSH drops whatever is being spoken, so
                                                    // tapping again restarts from the beginning instead
                                                    // of queueing.
                                                    textToSpeech.speak(topictxt.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                                }

                                            }
                                        });

                                        imageView2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                if (answertxt != null) {
                                                    textToSpeech.speak(answertxt.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                                }

                                            }
                                        });

                                        imageView3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // Switches both cards to the reading_mode colour;
                                                // the two eye icons swap visibility so only the
                                                // action that applies next can be tapped.
                                                cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                                cardView3.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                                imageView3.setVisibility(View.INVISIBLE);
                                                imageView4.setVisibility(View.VISIBLE);

                                            }
                                        });

                                        imageView4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // Restores both cards to white and swaps the eye
                                                // icons back.
                                                cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                                cardView3.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                                imageView4.setVisibility(View.INVISIBLE);
                                                imageView3.setVisibility(View.VISIBLE);

                                            }
                                        });


                                        // This view is the only way the dialog closes, because
                                        // both cancel paths are disabled.
                                        TextView textView1 = main_dialog.findViewById(R.id.cancel);

                                        textView1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // Speech is stopped before dismissing so the voice
                                                // does not continue after the dialog closes; both
                                                // branches then dismiss in the same way.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        } catch (final RuntimeException e) {
                                                            // The stack trace is written only into a local
                                                            // StringWriter, so a failed dismiss produces no
                                                            // output and the click simply ends.
                                                            final StringWriter sw = new StringWriter();
                                                            final PrintWriter pw = new PrintWriter(sw);
                                                            e.printStackTrace(pw);
                                                        }
                                                    }

                                                } else {

                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        } catch (final RuntimeException e) {
                                                            final StringWriter sw = new StringWriter();
                                                            final PrintWriter pw = new PrintWriter(sw);
                                                            e.printStackTrace(pw);
                                                        }
                                                    }
                                                }

                                            }
                                        });

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // An ad that can't be shown still lets the tap open its essay.
                                        onAdHidden(ad);
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }
                                });


                            }else{

                                // Builds the same dialog as onAdHidden, opened at once when no
                                // interstitial is ready, for example when a purchase flag blocked
                                // loadAd or loading has not finished.
                                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.essay_details, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);

                                main_dialog.setContentView(dialogView);
                                WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                                lWindowParams.copyFrom(main_dialog.getWindow().getAttributes());

                                // Same sizing as the ad path: 90% of screen width by 80% of screen
                                // height, truncated to whole pixels.
                                lWindowParams.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                                lWindowParams.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);

                                main_dialog.getWindow().setAttributes(lWindowParams);
                                // Back press and outside touches do not close this dialog; only
                                // the cancel view does.
                                main_dialog.setCancelable(false);

                                TextView topictxt = main_dialog.findViewById(R.id.topic);
                                TextView answertxt = main_dialog.findViewById(R.id.answer);

                                topictxt.setText(band9list.get(position).getTopic());
                                answertxt.setText(band9list.get(position).getAnswer());

                                CardView cardView1 = main_dialog.findViewById(R.id.wordc);
                                CardView cardView3 = main_dialog.findViewById(R.id.meaningc);


                                // Empty strings leave the cards as the layout defines them, as in
                                // the ad path.
                                if (!band9list.get(position).getTopic().equals("")) {
                                    cardView1.setVisibility(View.VISIBLE);
                                }
                                if (!band9list.get(position).getAnswer().equals("")) {
                                    cardView3.setVisibility(View.VISIBLE);
                                }

                                ImageView imageView1 = main_dialog.findViewById(R.id.image1);
                                ImageView imageView2 = main_dialog.findViewById(R.id.image2);
                                ImageView imageView3 = main_dialog.findViewById(R.id.eye);
                                ImageView imageView4 = main_dialog.findViewById(R.id.eye2);

                                Glide.with(view.getContext()).load(R.drawable.speaker).into(imageView1);
                                Glide.with(view.getContext()).load(R.drawable.speaker).into(imageView2);
                                Glide.with(view.getContext()).load(R.drawable.eye).into(imageView3);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(imageView4);

                                main_dialog.setCanceledOnTouchOutside(false);

                                // Shown directly, right after the views are filled and before the
                                // listeners are attached.
                                main_dialog.show();


                                imageView1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (topictxt != null) {
                                            // Reads the topic aloud, replacing any current speech.
                                            textToSpeech.speak(topictxt.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                        }

                                    }
                                });

                                imageView2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (answertxt != null) {
                                            // Reads the answer aloud, replacing any current
                                            // speech.
                                            textToSpeech.speak(answertxt.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                        }

                                    }
                                });

                                imageView3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Reading mode on: both cards take the reading_mode colour
                                        // and the icons swap.
                                        cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                        cardView3.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                        imageView3.setVisibility(View.INVISIBLE);
                                        imageView4.setVisibility(View.VISIBLE);

                                    }
                                });

                                imageView4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Reading mode off: both cards go back to white and the
                                        // icons swap back.
                                        cardView1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                        cardView3.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                        imageView4.setVisibility(View.INVISIBLE);
                                        imageView3.setVisibility(View.VISIBLE);

                                    }
                                });


                                TextView textView1 = main_dialog.findViewById(R.id.cancel);

                                textView1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Stops any speech before dismissing; the dismiss step is
                                        // the same whether or not speech was playing.
                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                } catch (final RuntimeException e) {
                                                    // A RuntimeException from dismiss is caught and its
                                                    // trace kept only in a local writer, so the click
                                                    // returns quietly.
                                                    final StringWriter sw = new StringWriter();
                                                    final PrintWriter pw = new PrintWriter(sw);
                                                    e.printStackTrace(pw);
                                                }
                                            }

                                        } else {

                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                } catch (final RuntimeException e) {
                                                    final StringWriter sw = new StringWriter();
                                                    final PrintWriter pw = new PrintWriter(sw);
                                                    e.printStackTrace(pw);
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
}
