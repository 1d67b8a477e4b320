/*
 * Shows a list of essay vocabulary topics, one card per essayvocab_class item, and opens a large
 * dialog listing that item's vocabulary entries when a card is tapped. The constructor stores the
 * list and context, starts loading a Facebook interstitial ad that reports back to this adapter's
 * listener methods, and creates a TextToSpeech engine that is configured once it finishes
 * starting. Each tap builds a new dialog and stores it in the shared main_dialog field. The
 * dialog's cancel button reads that field, stops any speech in progress, and dismisses the dialog.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.app.Dialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Locale;

/**
 * The adapter is its own InterstitialAdListener, so every ad callback for the interstitial created
 * in the constructor lands in the empty methods at the end of this class.
 */
public class essay_vocabulary_adapter extends RecyclerView.Adapter<essay_vocabulary_adapter.MyViewHolder>  implements InterstitialAdListener {
    /**
     * The constructor replaces this empty list with the caller's list reference without copying
     * it, so later changes the caller makes to that list show up in getItemCount and in bindings.
     */
    ArrayList<essayvocab_class> arrayList= new ArrayList<>();
    /**
     * Context passed in by the caller; it is used to create the ad, the TextToSpeech engine and
     * the ArrayAdapter inside each dialog.
     */
    Context context;
    /**
     * Created in the constructor; the cancel handler checks isSpeaking and calls stop on it before
     * closing a dialog.
     */
    TextToSpeech textToSpeech;
    /**
     * One field shared by all cards: each tap overwrites it, and a cancel handler reads it when
     * clicked, so it acts on whichever dialog was built most recently.
     */
    Dialog main_dialog;
    InterstitialAd interstitialAd;
    OnCustomClickListner onCustomClickListner;

    /**
     * Replaces any previously set callback; passing null clears it.
     */
    public void setOnCustomClickListner(OnCustomClickListner onCustomClickListner) {
        this.onCustomClickListner = onCustomClickListner;
    }

    /**
     * Order matters only in that the list and context are stored first; both the ad load and the
     * speech engine start asynchronously, so neither is ready when the constructor returns.
     */
    public essay_vocabulary_adapter(Context context, ArrayList<essayvocab_class> arrayList) {
        this.context = context;
        this.arrayList=arrayList;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        // Instantiate the interstitial ad and load the ad.
        interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        // The load config registers this adapter as the listener and adds the VIDEO cache flag so
        // video assets are cached along with the ad.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig= interstitialAd.buildLoadAdConfig().withAdListener(this)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build();
        // loadAd returns at once; success or failure is reported later through onAdLoaded or
        // onError.
        interstitialAd.loadAd(loadAdConfig);
        // The engine is not usable until onInit runs; calls made before then have no configured
        // language, pitch or rate.
        textToSpeech=new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Language, pitch and rate are applied only when the engine started without
                // error; otherwise it keeps its defaults.
                if(status!=TextToSpeech.ERROR) {
                    // A pitch of 1.2 is slightly higher than the normal 1.0, and a rate of 0.8 is
                    // 80 percent of normal speed.
                    textToSpeech.setLanguage(Locale.UK);
                    textToSpeech.setPitch(1.2f);
                    textToSpeech.setSpeechRate(.8f);
                }
            }
        });

    }


    /**
     * Inflates one item_lis3 row per holder and wraps it in a MyViewHolder, which looks up its
     * three views once so binding does not repeat findViewById.
     */
    @Override
    public essay_vocabulary_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lis3, null);
        return new essay_vocabulary_adapter.MyViewHolder(view);
    }

    /**
     * Only the topic text is bound to the row; the heavy work, building the dialog and its
     * 186-entry list, is deferred until the card is tapped.
     */
    @Override
    public void onBindViewHolder(essay_vocabulary_adapter.MyViewHolder holder, final int position) {
        holder.name.setText(arrayList.get(position).getTopic());
        // Hidden on every bind so a recycled row never shows the answer view, whatever a previous
        // binding did with it.
        holder.answer.setVisibility(View.GONE);
        // The listener captures the final position argument, so the dialog shows the item that was
        // at that position when the row was bound.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view and dialog are built on every tap rather than reused.
                View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.essay_vocabulary_detail, null);
                main_dialog = new Dialog(v.getContext(), R.style.CustomAlertDialog);
                main_dialog.setContentView(dialogView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Copies the window's current attributes first so only the width and height change
                // and the dialog style's other settings stay in place.
                layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                // Size is a fraction of the screen, truncated by the int cast: on a 1080 by 1920
                // pixel display the dialog is 972 pixels wide and 1536 pixels tall.
                layoutParams.width = (int) (v.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                layoutParams.height = (int) (v.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
                main_dialog.getWindow().setAttributes(layoutParams);
                // Together with setCanceledOnTouchOutside(false) below, this means neither the
                // back button nor a touch outside closes the dialog; only the cancel button does.
                main_dialog.setCancelable(false);
                ((TextView) main_dialog.findViewById(R.id.topic)).setText(arrayList.get(position).getTopic());
                // Gathers the item's 186 vocabulary getter results in a fixed order; that order is
                // the row order in the list, with the topic shown separately in the heading above.
                String[] values = new String[]{arrayList.get(position).getV1(),
                        arrayList.get(position).getV2(),
                        arrayList.get(position).getV3(),
                        arrayList.get(position).getV4(),
                        arrayList.get(position).getV5(),
                        arrayList.get(position).getV6(),
                        arrayList.get(position).getV7(),
                        arrayList.get(position).getV8(),
                        arrayList.get(position).getV9(),
                        arrayList.get(position).getV10(),
                        arrayList.get(position).getV11(),
                        arrayList.get(position).getV12(),
                        arrayList.get(position).getV13(),
                        arrayList.get(position).getV14(),
                        arrayList.get(position).getV15(),
                        arrayList.get(position).getV16(),
                        arrayList.get(position).getV17(),
                        arrayList.get(position).getV18(),
                        arrayList.get(position).getV19(),
                        arrayList.get(position).getV20(),
                        arrayList.get(position).getV21(),
                        arrayList.get(position).getV22(),
                        arrayList.get(position).getV23(),
                        arrayList.get(position).getV24(),
                        arrayList.get(position).getV25(),
                        arrayList.get(position).getV26(),
                        arrayList.get(position).getV27(),
                        arrayList.get(position).getV28(),
                        arrayList.get(position).getV29(),
                        arrayList.get(position).getV30(),
                        arrayList.get(position).getV31(),
                        arrayList.get(position).getV32(),
                        arrayList.get(position).getV33(),
                        arrayList.get(position).getV34(),
                        arrayList.get(position).getV235(),
                        arrayList.get(position).getV36(),
                        arrayList.get(position).getV37(),
                        arrayList.get(position).getV38(),
                        arrayList.get(position).getV39(),
                        arrayList.get(position).getV40(),
                        arrayList.get(position).getV41(),
                        arrayList.get(position).getV42(),
                        arrayList.get(position).getV43(),
                        arrayList.get(position).getV44(),
                        arrayList.get(position).getV45(),
                        arrayList.get(position).getV46(),
                        arrayList.get(position).getV47(),
                        arrayList.get(position).getV48(),
                        arrayList.get(position).getV49(),
                        arrayList.get(position).getV50(),
                        arrayList.get(position).getV51(),
                        arrayList.get(position).getV52(),
                        arrayList.get(position).getV53(),
                        arrayList.get(position).getV54(),
                        arrayList.get(position).getV55(),
                        arrayList.get(position).getV56(),
                        arrayList.get(position).getV57(),
                        arrayList.get(position).getV58(),
                        arrayList.get(position).getV59(),
                        arrayList.get(position).getV60(),
                        arrayList.get(position).getV61(),
                        arrayList.get(position).getV62(),
                        arrayList.get(position).getV63(),
                        arrayList.get(position).getV64(),
                        arrayList.get(position).getV65(),
                        arrayList.get(position).getV66(),
                        arrayList.get(position).getV67(),
                        arrayList.get(position).getV68(),
                        arrayList.get(position).getV69(),
                        arrayList.get(position).getV70(),
                        arrayList.get(position).getV71(),
                        arrayList.get(position).getV72(),
                        arrayList.get(position).getV73(),
                        arrayList.get(position).getV74(),
                        arrayList.get(position).getV75(),
                        arrayList.get(position).getV76(),
                        arrayList.get(position).getV77(),
                        arrayList.get(position).getV78(),
                        arrayList.get(position).getV79(),
                        arrayList.get(position).getV80(),
                        arrayList.get(position).getV81(),
                        arrayList.get(position).getV82(),
                        arrayList.get(position).getV83(),
                        arrayList.get(position).getV84(),
                        arrayList.get(position).getV85(),
                        arrayList.get(position).getV86(),
                        arrayList.get(position).getV87(),
                        arrayList.get(position).getV88(),
                        arrayList.get(position).getV89(),
                        arrayList.get(position).getV90(),
                        arrayList.get(position).getV91(),
                        arrayList.get(position).getV92(),
                        arrayList.get(position).getV93(),
                        arrayList.get(position).getV94(),
                        arrayList.get(position).getV95(),
                        arrayList.get(position).getV96(),
                        arrayList.get(position).getV97(),
                        arrayList.get(position).getV98(),
                        arrayList.get(position).getV99(),
                        arrayList.get(position).getV100(),
                        arrayList.get(position).getV101(),
                        arrayList.get(position).getV102(),
                        arrayList.get(position).getV103(),
                        arrayList.get(position).getV104(),
                        arrayList.get(position).getV105(),
                        arrayList.get(position).getV106(),
                        arrayList.get(position).getV107(),
                        arrayList.get(position).getV108(),
                        arrayList.get(position).getV109(),
                        arrayList.get(position).getV110(),
                        arrayList.get(position).getV111(),
                        arrayList.get(position).getV112(),
                        arrayList.get(position).getV113(),
                        arrayList.get(position).getV114(),
                        arrayList.get(position).getV115(),
                        arrayList.get(position).getV116(),
                        arrayList.get(position).getV117(),
                        arrayList.get(position).getV118(),
                        arrayList.get(position).getV119(),
                        arrayList.get(position).getV120(),
                        arrayList.get(position).getV121(),
                        arrayList.get(position).getV122(),
                        arrayList.get(position).getV123(),
                        arrayList.get(position).getV124(),
                        arrayList.get(position).getV125(),
                        arrayList.get(position).getV126(),
                        arrayList.get(position).getV127(),
                        arrayList.get(position).getV128(),
                        arrayList.get(position).getV129(),
                        arrayList.get(position).getV130(),
                        arrayList.get(position).getV131(),
                        arrayList.get(position).getV132(),
                        arrayList.get(position).getV133(),
                        arrayList.get(position).getV134(),
                        arrayList.get(position).getV135(),
                        arrayList.get(position).getV136(),
                        arrayList.get(position).getV137(),
                        arrayList.get(position).getV138(),
                        arrayList.get(position).getV139(),
                        arrayList.get(position).getV140(),
                        arrayList.get(position).getV141(),
                        arrayList.get(position).getV142(),
                        arrayList.get(position).getV143(),
                        arrayList.get(position).getV144(),
                        arrayList.get(position).getV145(),
                        arrayList.get(position).getV146(),
                        arrayList.get(position).getV147(),
                        arrayList.get(position).getV148(),
                        arrayList.get(position).getV149(),
                        arrayList.get(position).getV150(),
                        arrayList.get(position).getV151(),
                        arrayList.get(position).getV152(),
                        arrayList.get(position).getV153(),
                        arrayList.get(position).getV154(),
                        arrayList.get(position).getV155(),
                        arrayList.get(position).getV156(),
                        arrayList.get(position).getV157(),
                        arrayList.get(position).getV158(),
                        arrayList.get(position).getV159(),
                        arrayList.get(position).getV160(),
                        arrayList.get(position).getV161(),
                        arrayList.get(position).getV162(),
                        arrayList.get(position).getV163(),
                        arrayList.get(position).getV164(),
                        arrayList.get(position).getV165(),
                        arrayList.get(position).getV166(),
                        arrayList.get(position).getV167(),
                        arrayList.get(position).getV168(),
                        arrayList.get(position).getV169(),
                        arrayList.get(position).getV170(),
                        arrayList.get(position).getV171(),
                        arrayList.get(position).getV172(),
                        arrayList.get(position).getV173(),
                        arrayList.get(position).getV174(),
                        arrayList.get(position).getV175(),
                        arrayList.get(position).getV176(),
                        arrayList.get(position).getV177(),
                        arrayList.get(position).getV178(),
                        arrayList.get(position).getV179(),
                        arrayList.get(position).getV180(),
                        arrayList.get(position).getV181(),
                        arrayList.get(position).getV182(),
                        arrayList.get(position).getV183(),
                        arrayList.get(position).getV184(),
                        arrayList.get(position).getV185(),
                        arrayList.get(position).getV186(),
                };
                // The raw ArrayAdapter inflates vocabulary_list for each row and writes each
                // string into the TextView with id label.
                ArrayAdapter phraseslistAdapter = new ArrayAdapter(context, R.layout.vocabulary_list, R.id.label, values);
                // The list is looked up through the dialog because the view lives in the dialog's
                // content view, not in the row.
                ListView listView = main_dialog.findViewById(R.id.vocabulary_list);
                listView.setAdapter(phraseslistAdapter);
                main_dialog.setCanceledOnTouchOutside(false);
                // The dialog is shown before the cancel listener is attached; this works because
                // the content view, and with it the cancel view, already exists after
                // setContentView.
                main_dialog.show();
                // Cancel is the only way out of the dialog, since both the back button and outside
                // touches were disabled above.
                main_dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both branches dismiss the dialog in the same way; the only difference is
                        // that speech in progress is stopped first so it does not keep playing
                        // after the dialog closes.
                        if (textToSpeech.isSpeaking()) {
                            textToSpeech.stop();

                            try {
                                // The null and isShowing checks skip dismiss when there is no
                                // dialog or it is already closed; main_dialog is read here at
                                // click time, not when the listener was created.
                                if(main_dialog != null && main_dialog.isShowing()){
                                    main_dialog.dismiss();
                                }
                            }catch(final RuntimeException e) {
                                // Do nothing.
                                StringWriter sw = new StringWriter();
                                // The stack trace is written into a StringWriter that is then
                                // dropped, so a RuntimeException from dismiss is neither logged
                                // nor rethrown and the click simply ends.
                                PrintWriter pw = new PrintWriter(sw);
                                e.printStackTrace(pw);
                            }

                        } else {
                            try {
                                // Same guard as in the speaking branch: dismiss only a dialog that
                                // exists and is still showing.
                                if(main_dialog != null && main_dialog.isShowing()){
                                    main_dialog.dismiss();
                                }
                            }catch(final RuntimeException e) {
                                // Do nothing.
                                StringWriter sw = new StringWriter();
                                // As in the other branch, the captured stack trace is discarded,
                                // so a failed dismiss has no visible effect.
                                PrintWriter pw = new PrintWriter(sw);
                                e.printStackTrace(pw);
                            }

                        }
                    }
                });
            }

        });

    }
    /**
     * The row count follows the caller's list directly; an empty list gives no rows and no dialog
     * can be opened.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    /**
     * Callback type with a single method that receives an adapter position.
     */
    public static interface OnCustomClickListner{
        public void onClick(int position);
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to the enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,answer;
        CardView card;

        /**
         * The three views are looked up once when the holder is created; a layout without one of
         * these ids would leave that field null.
         */
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            answer=view.findViewById(R.id.answer);
            card=view.findViewById(R.id.card);
        }
    }

    /**
     * Ad display produces no action in this adapter.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Closing the ad produces no action; nothing here reloads it for a later showing.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * A failed load is ignored, so the interstitial stays unloaded and the list keeps working
     * without it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * A successful load only marks the ad as ready; nothing in this adapter calls show on it.
     */
    @Override
    public void onAdLoaded(Ad ad) {

    }

    /**
     * Ad clicks are not tracked here.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Impressions are not tracked here.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
