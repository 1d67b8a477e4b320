/*
 * Shows a list of essays fetched as JSON over HTTP, and opens a tapped essay in a pop-up with
 * read-aloud and reading-mode controls, in some cases after a full-screen ad. onCreateView sets up
 * text-to-speech, prepares an interstitial ad and loads it only under a preference check,
 * configures the RecyclerView and starts Getvideos. Getvideos downloads and parses the list on a
 * background thread, then on the main thread builds the adapter and wires the row tap handler. A
 * tap shows the ad when one is ready and opens the essay once the ad is hidden; otherwise it opens
 * the essay at once. The essay list, current dialog, speech engine and ad object are fields shared
 * by all these steps.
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
 * Fragment for one tab of essays. It is registered as the listener of the interstitial in
 * onCreateView, so it receives the ad events through its own empty callbacks until the first tap
 * on a ready ad installs a per-tap listener instead.
 */
public class tab_7 extends Fragment implements InterstitialAdListener, MaxAdListener{
    /**
     * Root view inflated in onCreateView; the dialog code later takes its Context from here to
     * inflate layouts, size windows and load images.
     */
    View view;

    public static final String TAG ="login";



    /**
     * Null until the first fetch finishes; onPostExecute replaces it with a new adapter over the
     * freshly parsed list.
     */
    simple_essay_adapter simple_essay_adapter;
    /**
     * One speech engine shared by every essay dialog's speaker buttons and the cancel button; it
     * is created in onCreateView and shut down in onDestroyView.
     */
    TextToSpeech textToSpeech;
    /**
     * Scratch reference reused while parsing; each parsed row gets a new object, and only the list
     * keeps them.
     */
    simple_essay_class simple_essay_class;
    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, so this
     * one does nothing.
     */
    public tab_7() {


    }
    ProgressBar band9_bar;
    RecyclerView band9_recyclerview;
    /**
     * Row data behind the adapter. A successful response replaces the whole list, and a tapped
     * row's position is used directly as an index into it.
     */
    ArrayList<simple_essay_class> essaylist=new ArrayList<>();
    /**
     * A synchronous client blocks the thread that calls it, so it is only used from
     * doInBackground, off the main thread.
     */
    SyncHttpClient syncHttpClient=new SyncHttpClient();
    /**
     * Dialog most recently opened by a tap; the cancel handlers read this field when clicked, so
     * they dismiss the dialog current at that moment.
     */
    Dialog main_dialog;
    /**
     * Scratch fields written once per JSON row during parsing and then copied into a new essay
     * object.
     */
    String id,topic,answer;
    InterstitialAd interstitialAd;
    /**
     * Interstitial used on row taps; its listener changes from this fragment to a per-tap listener
     * after the first shown ad.
     */
    private MaxInterstitialAd maxinterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_tab_7, container, false);

        // Each Context-dependent step is guarded by isAdded, so nothing needing an attached
        // activity runs while the fragment is detached.
        if (isAdded()) {
            // Speech settings are applied asynchronously in onInit, so a speak call made before
            // initialisation finishes may use engine defaults.
            textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // The voice settings apply for any status but ERROR. Pitch 1.2 is slightly
                    // above normal, and rate 0.80 is 80% of normal speed.
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                        textToSpeech.setPitch(1.2f);
                        textToSpeech.setSpeechRate(.80f);
                    }
                }
            });
        }
        // The ad object is created on every view creation, so a recreated view starts with a fresh
        // interstitial that has no ad loaded.
        if (isAdded())
            maxinterstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID",getActivity() );
        if (isAdded())
            maxinterstitialAd.setListener(this);
        // The first ad loads only when the preferences "one", "two" and "three" are all false. For
        // example, if "two" is true, nothing loads, isReady stays false, and every tap takes the
        // direct branch that opens the essay with no ad.
        if (isAdded())
            if (!PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("one", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("two", false) && !PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("three", false)) {
            // Load a fullscreen ad
            maxinterstitialAd.loadAd();
        }

        band9_recyclerview=view.findViewById(R.id.band9_essay);
        band9_bar=view.findViewById(R.id.band9_bar);
        // Draws the progress bar above the list so it stays visible while the fetch runs.
        band9_bar.bringToFront();
        band9_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The spacing dimension is turned into whole pixels before being given to the item
        // decoration.
        int maxSpace = getResources().getDimensionPixelSize(R.dimen.spacing2);
        band9_recyclerview.addItemDecoration(new SpacesItemDecoration(maxSpace));
        // On first creation this field is still null, so the list has no adapter until
        // onPostExecute sets one.
        band9_recyclerview.setAdapter(simple_essay_adapter);



        // Each view creation starts a new background fetch; the URL reaches doInBackground as
        // strings[0].
        new Getvideos().execute("https://essays.example/data/past_ielts_essay.php");
        return view;

    }

    /**
     * The speech engine is shut down with the view; onCreateView makes a new one.
     */
    @Override
    public void onDestroyView() {
        // The superclass call runs first, then the engine is released so it does not outlive the
        // view that uses it.
        super.onDestroyView();
        textToSpeech.shutdown();
    }


    /**
     * Fetches the essay list from the URL passed as the first argument and fills essaylist in the
     * background. It then shows the list and handles row taps.
     */
    public class Getvideos extends AsyncTask<String,Void,Void> {

        /**
         * No setup is done before the fetch; the loading state is what the layout shows until
         * onPostExecute switches visibility.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... strings) {
            // SyncHttpClient runs the request on this thread and calls the handler before get
            // returns. So essaylist is fully filled by the time doInBackground returns and
            // onPostExecute runs. If the fragment is not attached, no request is made and the list
            // stays empty.
            if (isAdded())
                syncHttpClient.get(getContext().getApplicationContext(), strings[0], new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        // The superclass handler is called first, and parsing follows on this same
                        // background thread.
                        super.onSuccess(statusCode, headers, response);


                        try {
                            // A response with no "data" array throws here and is caught below, so
                            // the previous list, empty on the first fetch, stays in place.
                            JSONArray jsonArray = response.getJSONArray("data");
                            // A new list per response: rows are not added twice, and the shown list stays as it is.
                            essaylist = new ArrayList<>();
                            // Rows are added in server order. If a later row lacks "id", "topic"
                            // or "answer", getString throws, the loop stops, and the list keeps
                            // only the rows parsed before it.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                id = jsonObject.getString("id");
                                topic = jsonObject.getString("topic");
                                answer = jsonObject.getString("answer");

                                simple_essay_class=new simple_essay_class(id,topic,answer);
                                essaylist.add(simple_essay_class);

                            }

                        }
                        catch (JSONException e)
                        {
                            // Parse errors are printed but not shown to the user; the list appears
                            // with whatever was parsed.
                            e.printStackTrace();
                        }

                    }

            });
            // No result is passed on; onPostExecute reads the essaylist field instead.
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // If the fragment was detached during the download, no views or adapter are touched.
            if (isAdded()) {
                // Loading is finished, so the progress bar hides and the list appears, even when
                // the fetch failed and the list is empty.
                band9_bar.setVisibility(View.INVISIBLE);
                band9_recyclerview.setVisibility(View.VISIBLE);
                // The adapter is built over essaylist itself, so a row's position is also its
                // index in essaylist, which the click handler relies on.
                simple_essay_adapter = new simple_essay_adapter(getContext().getApplicationContext(), essaylist);
                band9_recyclerview.setAdapter(simple_essay_adapter);
                simple_essay_adapter.notifyDataSetChanged();

                // The tap handler receives the adapter position, which equals the essaylist index
                // because the adapter wraps that same list.
                simple_essay_adapter.setOnCustomClickListner(new simple_essay_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(final int position) {
                        // A tap while detached does nothing. A tap with a ready ad shows the ad
                        // first; otherwise the else branch opens the essay right away.
                        if (isAdded())
                            if (maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();

                                // Open the essay once the ad is closed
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

                                        // Builds the essay dialog just as the no-ad branch does,
                                        // but only after the ad has gone away.
                                        View alertDialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.essay_details, null);
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(alertDialogView);

                                        // Adjusting pop-up window according to screen dimensions

                                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                        layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                        // The window is sized from the screen: width 90% and
                                        // height 80%. For a 1080 by 2340 pixel display, (int)
                                        // gives 972 by 1872 pixels.
                                        layoutParams.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                        layoutParams.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                        main_dialog.getWindow().setAttributes(layoutParams);
                                        // Back and outside touches cannot close the dialog, so the
                                        // cancel text is the way out.
                                        main_dialog.setCancelable(false);
                                        // Inititaning the view elements for pop-up window
                                        final TextView topic = main_dialog.findViewById(R.id.topic);
                                        final TextView answer = main_dialog.findViewById(R.id.answer);
                                        // The essay is read through the tap's position, using
                                        // whatever list essaylist holds when the ad is hidden.
                                        topic.setText(essaylist.get(position).getTopic());
                                        answer.setText(essaylist.get(position).getAnswer());

                                        //create variables for card views
                                        final CardView card1 = main_dialog.findViewById(R.id.wordc);
                                        CardView card2 = main_dialog.findViewById(R.id.meaningc);

                                        // Each card is made visible only when its text is
                                        // non-empty, so a row with an empty topic or answer does
                                        // not show that card.
                                        if (!essaylist.get(position).getTopic().equals("")) {
                                            card1.setVisibility(View.VISIBLE);
                                        }
                                        if (!essaylist.get(position).getAnswer().equals("")) {
                                            card2.setVisibility(View.VISIBLE);
                                        }

                                        // creating reading mode
                                        final ImageView speakerImage1, speakerImage2, eyeImage, eyeImage2;
                                        speakerImage1 = main_dialog.findViewById(R.id.image1);
                                        speakerImage2 = main_dialog.findViewById(R.id.image2);
                                        eyeImage = main_dialog.findViewById(R.id.eye);
                                        eyeImage2 = main_dialog.findViewById(R.id.eye2);

                                        // Glide loads the speaker and eye icons into the four
                                        // image views asynchronously.
                                        Glide.with(view.getContext()).load(R.drawable.speaker).into(speakerImage1);
                                        Glide.with(view.getContext()).load(R.drawable.speaker).into(speakerImage2);
                                        Glide.with(view.getContext()).load(R.drawable.eye).into(eyeImage);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(eyeImage2);


                                        // Showing pop-up
                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // The dialog is shown only while the host activity is not
                                        // finishing, since showing a window over a finishing
                                        // activity can fail.
                                        if (!getActivity().isFinishing())
                                            main_dialog.show();

                                        // Listeners are attached after show; the user cannot tap
                                        // before the dialog is drawn, so the order is harmless.
                                        speakerImage1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                if (topic != null) {
                                                    // QUEUE_FLUSH drops anything still being spoken, so
                                                    // pressing either speaker replaces the current
                                                    // speech instead of queueing behind it.
                                                    textToSpeech.speak(topic.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                                }
                                            }
                                        });

                                        speakerImage2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                if (answer != null) {
                                                    textToSpeech.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                                }
                                            }
                                        });

                                        eyeImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Reading mode tints both cards and swaps the eye
                                                // icons so that only the icon for switching back is
                                                // visible.
                                                card1.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                                card2.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                                eyeImage.setVisibility(View.INVISIBLE);
                                                eyeImage2.setVisibility(View.VISIBLE);

                                            }
                                        });

                                        eyeImage2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Restores white cards and swaps the icons back, the
                                                // reverse of the reading-mode handler above.
                                                card1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                                card2.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                                eyeImage2.setVisibility(View.INVISIBLE);
                                                eyeImage.setVisibility(View.VISIBLE);
                                            }
                                        });


                                        // For Cancelling pop-up
                                        TextView cancel = main_dialog.findViewById(R.id.cancel);
                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Speech is stopped before closing so the essay does
                                                // not keep being read after its dialog has gone;
                                                // both branches then dismiss the same way.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            // A RuntimeException from dismiss is caught so a
                                                            // failed dismiss does not crash the click.
                                                            main_dialog.dismiss();
                                                        } catch (final RuntimeException e) {
                                                            final StringWriter errors = new StringWriter();
                                                            e.printStackTrace(new PrintWriter(errors));
                                                        }
                                                    }
                                                } else {
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        try {
                                                            main_dialog.dismiss();
                                                        } catch (final RuntimeException e) {
                                                            final StringWriter errors = new StringWriter();
                                                            e.printStackTrace(new PrintWriter(errors));
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Load the next ad
                                        maxinterstitialAd.loadAd();
                                    }

                                    // A failed load leaves isReady false, so the next tap opens
                                    // its essay with no ad.
                                    @Override
                                    public void onAdLoadFailed(String unit, MaxError error) {

                                    }

                                    // A display failure routes into onAdHidden so the tapped essay
                                    // opens anyway, including the reload of the next ad.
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
                                // Path with no ad ready: builds and shows the same dialog as
                                // onAdHidden above, right away.
                                View alertDialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.essay_details, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(alertDialogView);

                                // Adjusting pop-up window according to screen dimensions

                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                // Same sizing as the ad path: 90% of the screen width and 80% of
                                // its height, cut to whole pixels.
                                layoutParams.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                layoutParams.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                main_dialog.getWindow().setAttributes(layoutParams);
                                main_dialog.setCancelable(false);
                                // Inititaning the view elements for pop-up window
                                final TextView topic = main_dialog.findViewById(R.id.topic);
                                final TextView answer = main_dialog.findViewById(R.id.answer);
                                // Position indexes essaylist directly, as the adapter is built
                                // over that same list.
                                topic.setText(essaylist.get(position).getTopic());
                                answer.setText(essaylist.get(position).getAnswer());

                                //create variables for card views
                                final CardView card1 = main_dialog.findViewById(R.id.wordc);
                                CardView card2 = main_dialog.findViewById(R.id.meaningc);

                                // As in the ad path, a card is made visible only when its text is
                                // non-empty.
                                if (!essaylist.get(position).getTopic().equals("")) {
                                    card1.setVisibility(View.VISIBLE);
                                }
                                if (!essaylist.get(position).getAnswer().equals("")) {
                                    card2.setVisibility(View.VISIBLE);
                                }

                                // creating reading mode
                                final ImageView speakerImage1, speakerImage2, eyeImage, eyeImage2;
                                speakerImage1 = main_dialog.findViewById(R.id.image1);
                                speakerImage2 = main_dialog.findViewById(R.id.image2);
                                eyeImage = main_dialog.findViewById(R.id.eye);
                                eyeImage2 = main_dialog.findViewById(R.id.eye2);

                                Glide.with(view.getContext()).load(R.drawable.speaker).into(speakerImage1);
                                Glide.with(view.getContext()).load(R.drawable.speaker).into(speakerImage2);
                                Glide.with(view.getContext()).load(R.drawable.eye).into(eyeImage);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(eyeImage2);


                                // Showing pop-up
                                main_dialog.setCanceledOnTouchOutside(false);
                                // Shown only while the activity is not finishing, as in the ad
                                // path.
                                if (!getActivity().isFinishing())
                                    main_dialog.show();

                                speakerImage1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (topic != null) {
                                            // QUEUE_FLUSH makes this speech replace anything
                                            // already playing.
                                            textToSpeech.speak(topic.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }
                                });

                                speakerImage2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (answer != null) {
                                            textToSpeech.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }
                                });

                                eyeImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Switches both cards to the reading-mode colour and
                                        // leaves only the eye icon for switching back visible.
                                        card1.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                        card2.setBackgroundColor(getContext().getResources().getColor(R.color.reading_mode));
                                        eyeImage.setVisibility(View.INVISIBLE);
                                        eyeImage2.setVisibility(View.VISIBLE);

                                    }
                                });

                                eyeImage2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Returns both cards to white and shows the first eye icon
                                        // again.
                                        card1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                        card2.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                        eyeImage2.setVisibility(View.INVISIBLE);
                                        eyeImage.setVisibility(View.VISIBLE);
                                    }
                                });


                                // For Cancelling pop-up
                                TextView cancel = main_dialog.findViewById(R.id.cancel);
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Stops any speech in progress, then dismisses the current
                                        // dialog if it is showing; a RuntimeException from dismiss
                                        // is caught in both branches.
                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                } catch (final RuntimeException e) {
                                                    final StringWriter errors = new StringWriter();
                                                    e.printStackTrace(new PrintWriter(errors));
                                                }
                                            }
                                        } else {
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                try {
                                                    main_dialog.dismiss();
                                                } catch (final RuntimeException e) {
                                                    final StringWriter errors = new StringWriter();
                                                    e.printStackTrace(new PrintWriter(errors));
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                    }
                });
            }

        }
    }

    /**
     * RecyclerView adapter over a list of ItemModel, showing one name and one image per row.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.viewHolder> {

        ArrayList<ItemModel> arrayList;
        // create constructor to initialize the data
        public CustomAdapter(ArrayList<ItemModel> arrayList) {
            // The list reference is stored as given, so changes made to it through that reference
            // are seen by the adapter.
            this.arrayList=arrayList;
        }

        // Inflate the layout when viewholder created
        @Override
        public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with the fragment's Context, so it relies on the fragment being attached
            // when rows are created.
            LayoutInflater inflater= LayoutInflater.from(getContext());
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            View view= inflater.inflate(R.layout.item_list,viewGroup,false);
            viewHolder viewHolder=new viewHolder(view);

            return viewHolder;
        }

        // Bind data
        @Override
        public void onBindViewHolder(viewHolder viewHolder, final int i) {

            // Setting text over textview
            viewHolder.name.setText(arrayList.get(i).getName());
            // image holds a drawable resource id, which setImageResource loads.
            viewHolder.image.setImageResource(arrayList.get(i).getImage());

        }

        @Override
        public int getItemCount() {
            // Row count follows the list size; an empty list shows no rows.
            return arrayList.size();
        }

        /**
         * Looks up the row's text and image views once, so binding only sets values.
         */
        public class viewHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView image;
            public viewHolder(View itemView) {
                super(itemView);
                name=itemView.findViewById(R.id.name);
                image=itemView.findViewById(R.id.image);

            }
        }
    }
    /**
     * Plain data holder for one row of CustomAdapter; until set, image is 0 and name is null.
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
     * The fragment's own interstitial callbacks do nothing; they receive events only until a tap
     * installs a per-tap listener.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Hiding an ad shown while the fragment is still the listener opens no essay here.
     */
    @Override
    public void onAdHidden(MaxAd ad) {

    }

    /**
     * With the fragment as listener, a failed first load is ignored, and isReady stays false so
     * taps open essays directly.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Facebook interstitial callbacks required by the interface; each one is left empty.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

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
}
