package rallemex.gohel.nirav.ieltswriting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAdListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * This fragment lists essays with feedback from band6list. Tapping a row opens a detail dialog,
 * behind an AppLovin interstitial when one is ready.
 */
public class tab_3 extends Fragment implements InterstitialAdListener, MaxAdListener {
    View view;
    RecyclerView band6_r;
    ArrayList<essayfeedback_class> band6list=new ArrayList<>();
    essayfeedback6_adapter band6_adapter;

    String id,title,topic,answer;

    PhotoView photo;
    String i1,f1,i2,f2,i3,f3,para,words;
    String criteria1,i4,f4,i5,f5,i6,f6,i7,f7,i8,f8,i9,f9;
    String criteria2,i10,f10,i11,f11,i12,f12;
    String criteria3,i13,f13,i14,f14,criteria4,i15,f15,i16,f16,i17,f17,i18,f18;

    Dialog main_dialog;
    TextToSpeech textToSpeech;
    TextView mtitle,mtopic,mband,mband2,mi1,mf1,mi2,mf2,mi3,mf3,mpara,mwords;
    TextView mcriteria1,mi4,mf4,mi5,mf5,mi6,mf6,mi7,mf7;
    TextView mi8,mf8,mi9,mf9,mcriteria2,mi10,mf10,mi11,mf11,mi12,mf12;
    TextView mcriteria3,mi13,mf13,mi14,mf14,mcriteria4,mi15,mf15,mi16,mf16,mi17,mf17,mi18,mf18;
    ProgressBar band6_bar;


    String url;
    CustomTabsIntent.Builder builder;
    CustomTabsIntent customTabsIntent;
    boolean isChromeAppInstalled = false;
    private MaxInterstitialAd maxinterstitialAd;



    /**
     * onPostExecute runs on the main thread after the background work has filled band6list. It
     * swaps the progress bar for the list and wires the tap handling.
     */
    public class Getvideos2 extends AsyncTask<String,Void,Void> {



        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The background work may finish after the fragment is detached. Then getContext()
            // would be null and the views are no longer on screen, so the whole update is skipped.
            if(isAdded()) {
                // The progress bar and the list swap visibility only here, so the list stays
                // hidden until the task completes.
                band6_bar.setVisibility(View.INVISIBLE);
                band6_r.setVisibility(View.VISIBLE);
                // The adapter gets the application context, not the activity, and a fresh adapter
                // replaces any earlier one each time this task finishes.
                band6_adapter = new essayfeedback6_adapter(getContext().getApplicationContext(), band6list);
                band6_r.setAdapter(band6_adapter);
                band6_adapter.notifyDataSetChanged();


                // The click listener belongs to the adapter just created. It has to be set again
                // whenever a new adapter is made, or rows stop opening the dialog.
                band6_adapter.setOnCustomClickListner(new essayfeedback6_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {




                        // The tap can arrive while the fragment is being removed. Checking again
                        // keeps the dialog from using a detached fragment's views and context.
                        if(isAdded()) {
                            // isReady() is false while an ad is still loading or after one has
                            // been shown and not reloaded. In that case the tap goes straight to
                            // the dialog without an ad.
                            if(maxinterstitialAd.isReady()){
                                // Show the interstitial first; the detail dialog opens once it is closed
                                maxinterstitialAd.showAd();
                                // This replaces any listener set on the shared interstitial by an
                                // earlier tap, so only the latest tapped position opens a dialog.
                                // It is installed right after showAd(), on the same main-thread
                                // pass, so it is in place before the user can close the ad and
                                // trigger onAdHidden.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // Inflated with a null parent, so the root's own layout
                                        // size is ignored. The window size set below decides how
                                        // large the dialog is.
                                        View view = LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                        main_dialog = new Dialog(tab_3.this.view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(view);
                                        WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                                        // Copying the current window attributes keeps what the
                                        // CustomAlertDialog style set. Only width and height are
                                        // overwritten below.
                                        layoutParams1.copyFrom(main_dialog.getWindow().getAttributes());
                                        // Width is 90% of the screen and height (next line) 80%,
                                        // truncated by the int cast. For example, 1080 × 2340
                                        // pixels gives a 972 × 1872 window. These replace any size
                                        // the layout itself requests.
                                        layoutParams1.width = (int) ((double) tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9D);
                                        layoutParams1.height = (int) ((double)tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8D);
                                        main_dialog.getWindow().setAttributes(layoutParams1);
                                        // Together with setCanceledOnTouchOutside(false), neither
                                        // the back key nor a tap outside closes the dialog. The
                                        // cancel view is the only way out.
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
                                        Button button = main_dialog.findViewById(R.id.button);
                                        // position is captured when the row is tapped but only
                                        // read here, after the interstitial closes. band6list must
                                        // keep the same order and must not shrink in between, or
                                        // this shows the wrong entry or throws
                                        // IndexOutOfBoundsException.
                                        mtopic.setText(band6list.get(position).getTopic());
                                        // The answer value is loaded by Glide as an image model
                                        // into the PhotoView, so the essay answer shows as a
                                        // zoomable picture rather than text.
                                        Glide.with(tab_3.this.view.getContext()).load(band6list.get(position).getAnswer()).into(photo);
                                        mband.setText(band6list.get(position).getBandscore());
                                        // Only the exact strings "6", "7", "8" and "9" count as a
                                        // passing band and turn green. Anything else turns red,
                                        // including "6.5", "5", an empty string or text with
                                        // spaces.
                                        if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9")){
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else {
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        }
                                        // mband2 gets the second band text with no colour rule.
                                        // Only mband is coloured.
                                        mband2.setText(band6list.get(position).getBandscore2());
                                        mi1.setText(band6list.get(position).getI1());

                                        if(mi1.getText().toString().equals("6") || mi1.getText().toString().equals("7") || mi1.getText().toString().equals("8") || mi1.getText().toString().equals("9")){
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi1.setBackgroundResource(R.drawable.round_red);
                                        }
                                        // Each feedback text fN goes under the matching score iN.
                                        // Keep the pairs in step when adding or reordering items.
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
                                        // Paragraph count and word count share one TextView,
                                        // joined by two spaces. For example, para "A" and words
                                        // "B" show as "A  B".
                                        mwords.setText(band6list.get(position).getPara() + "  " + band6list.get(position).getWords());
                                        // criteria1 to criteria4 are headings that split the iN/fN
                                        // pairs into groups: 4–9, 10–12, 13–14 and 15–18.
                                        mcriteria1.setText(band6list.get(position).getCriteria1());
                                        mi4.setText(band6list.get(position).getI4());
                                        // From mi4 onward the mapping is the reverse of the band
                                        // badge. An exact "6" to "9" gives round_red, and every
                                        // other value, including empty, gives round_green.
                                        if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9")){
                                            mi4.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi4.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf4.setText(band6list.get(position).getF4());
                                        mi5.setText(band6list.get(position).getI5());

                                        if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9")){
                                            mi5.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi5.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf5.setText(band6list.get(position).getF5());
                                        mi6.setText(band6list.get(position).getI6());

                                        if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9")){
                                            mi6.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi6.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf6.setText(band6list.get(position).getF6());
                                        mi7.setText(band6list.get(position).getI7());

                                        if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9")){
                                            mi7.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi7.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf7.setText(band6list.get(position).getF7());
                                        mi8.setText(band6list.get(position).getI8());

                                        if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9")){
                                            mi8.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi8.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf8.setText(band6list.get(position).getF8());
                                        mi9.setText(band6list.get(position).getI9());

                                        if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9")){
                                            mi9.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi9.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf9.setText(band6list.get(position).getF9());
                                        mcriteria2.setText(band6list.get(position).getCriteria2());
                                        mi10.setText(band6list.get(position).getI10());

                                        if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9")){
                                            mi10.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi10.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf10.setText(band6list.get(position).getF10());
                                        mi11.setText(band6list.get(position).getI11());

                                        if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9")){
                                            mi11.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi11.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf11.setText(band6list.get(position).getF11());
                                        mi12.setText(band6list.get(position).getI12());

                                        if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9")){
                                            mi12.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi12.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf12.setText(band6list.get(position).getF12());
                                        mcriteria3.setText(band6list.get(position).getCriteria3());
                                        mi13.setText(band6list.get(position).getI13());

                                        if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9")){
                                            mi13.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi13.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf13.setText(band6list.get(position).getF13());
                                        mi14.setText(band6list.get(position).getI14());

                                        if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9")){
                                            mi14.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi14.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf14.setText(band6list.get(position).getF14());
                                        mcriteria4.setText(band6list.get(position).getCriteria4());
                                        mi15.setText(band6list.get(position).getI15());

                                        if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9")){
                                            mi15.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi15.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf15.setText(band6list.get(position).getF15());
                                        mi16.setText(band6list.get(position).getI16());

                                        if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9")){
                                            mi16.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi16.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf16.setText(band6list.get(position).getF16());
                                        mi17.setText(band6list.get(position).getI17());

                                        if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9")){
                                            mi17.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi17.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf17.setText(band6list.get(position).getF17());
                                        mi18.setText(band6list.get(position).getI18());
                                        if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9")){
                                            mi18.setBackgroundResource(R.drawable.round_red);
                                        }
                                        else {
                                            mi18.setBackgroundResource(R.drawable.round_green);
                                        }
                                        mf18.setText(band6list.get(position).getF18());
                                        ImageView imageView = main_dialog.findViewById(R.id.eye);
                                        ImageView imageView1 = main_dialog.findViewById(R.id.eye2);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView1);
                                        // The eye images are loaded but then hidden, so they take
                                        // up their space in the layout without being visible.
                                        imageView.setVisibility(View.INVISIBLE);
                                        imageView1.setVisibility(View.INVISIBLE);

                                        TextView cancel = main_dialog.findViewById(R.id.cancel);
                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // Showing a dialog on a finishing activity throws
                                        // WindowManager.BadTokenException, so the dialog is only
                                        // shown while the activity is alive.
                                        if (!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }

                                        button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                        isChromeAppInstalled = true;

                                                        url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                        builder = new CustomTabsIntent.Builder();

                                                        // The toolbar colour is read from resources each
                                                        // time the button is tapped, and a new builder and
                                                        // intent are made each time.
                                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                                        customTabsIntent = builder.build();

                                                // The intent is limited to the Chrome package, and
                                                // FLAG_ACTIVITY_NEW_TASK opens the tab in its own
                                                // task instead of on top of this activity.
                                                customTabsIntent.intent.setPackage("com.android.chrome");
                                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));

                                            }
                                        });
                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Speech is stopped before the dialog closes so
                                                // nothing keeps reading after the feedback is gone.
                                                // Both branches then dismiss the same way.
                                                if(textToSpeech.isSpeaking()){
                                                    textToSpeech.stop();
                                                    // The null and isShowing checks make a second tap,
                                                    // or a tap after the dialog was never shown, do
                                                    // nothing.
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        // dismiss() can throw a RuntimeException such as
                                                        // IllegalArgumentException when the window is
                                                        // already detached from the window manager. The
                                                        // trace is written to a local StringWriter and
                                                        // dropped, so closing never crashes the screen.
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

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }
                                });

                            }

                            else {
                                // No interstitial is ready, so the same dialog is built at once.
                                // This branch duplicates onAdHidden line for line, so any change
                                // to the dialog must be made in both places.
                                View view = LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                main_dialog = new Dialog(tab_3.this.view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(view);
                                WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                                layoutParams1.copyFrom(main_dialog.getWindow().getAttributes());
                                // Same sizing as the ad path: 90% of screen width and 80% of
                                // height, truncated.
                                layoutParams1.width = (int) ((double) tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9D);
                                layoutParams1.height = (int) ((double)tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8D);
                                main_dialog.getWindow().setAttributes(layoutParams1);
                                // As in the ad path, only the cancel view can close this dialog.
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
                                Button button = main_dialog.findViewById(R.id.button);
                                mtopic.setText(band6list.get(position).getTopic());
                                Glide.with(tab_3.this.view.getContext()).load(band6list.get(position).getAnswer()).into(photo);
                                mband.setText(band6list.get(position).getBandscore());
                                // Same rule as the ad path: only an exact "6" to "9" turns the
                                // band badge green.
                                if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9")){
                                    mband.setBackgroundResource(R.drawable.round_green);
                                }
                                else {
                                    mband.setBackgroundResource(R.drawable.round_red);
                                }
                                mband2.setText(band6list.get(position).getBandscore2());
                                mi1.setText(band6list.get(position).getI1());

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
                                mwords.setText(band6list.get(position).getPara() + "  " + band6list.get(position).getWords());
                                mcriteria1.setText(band6list.get(position).getCriteria1());
                                mi4.setText(band6list.get(position).getI4());
                                // Same reversed mapping as the ad path: an exact "6" to "9" gives
                                // red, anything else gives green.
                                if(mi4.getText().toString().equals("6") || mi4.getText().toString().equals("7") || mi4.getText().toString().equals("8") || mi4.getText().toString().equals("9")){
                                    mi4.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi4.setBackgroundResource(R.drawable.round_green);
                                }
                                mf4.setText(band6list.get(position).getF4());
                                mi5.setText(band6list.get(position).getI5());

                                if(mi5.getText().toString().equals("6") || mi5.getText().toString().equals("7") || mi5.getText().toString().equals("8") || mi5.getText().toString().equals("9")){
                                    mi5.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi5.setBackgroundResource(R.drawable.round_green);
                                }
                                mf5.setText(band6list.get(position).getF5());
                                mi6.setText(band6list.get(position).getI6());

                                if(mi6.getText().toString().equals("6") || mi6.getText().toString().equals("7") || mi6.getText().toString().equals("8") || mi6.getText().toString().equals("9")){
                                    mi6.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi6.setBackgroundResource(R.drawable.round_green);
                                }
                                mf6.setText(band6list.get(position).getF6());
                                mi7.setText(band6list.get(position).getI7());

                                if(mi7.getText().toString().equals("6") || mi7.getText().toString().equals("7") || mi7.getText().toString().equals("8") || mi7.getText().toString().equals("9")){
                                    mi7.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi7.setBackgroundResource(R.drawable.round_green);
                                }
                                mf7.setText(band6list.get(position).getF7());
                                mi8.setText(band6list.get(position).getI8());

                                if(mi8.getText().toString().equals("6") || mi8.getText().toString().equals("7") || mi8.getText().toString().equals("8") || mi8.getText().toString().equals("9")){
                                    mi8.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi8.setBackgroundResource(R.drawable.round_green);
                                }
                                mf8.setText(band6list.get(position).getF8());
                                mi9.setText(band6list.get(position).getI9());

                                if(mi9.getText().toString().equals("6") || mi9.getText().toString().equals("7") || mi9.getText().toString().equals("8") || mi9.getText().toString().equals("9")){
                                    mi9.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi9.setBackgroundResource(R.drawable.round_green);
                                }
                                mf9.setText(band6list.get(position).getF9());
                                mcriteria2.setText(band6list.get(position).getCriteria2());
                                mi10.setText(band6list.get(position).getI10());

                                if(mi10.getText().toString().equals("6") || mi10.getText().toString().equals("7") || mi10.getText().toString().equals("8") || mi10.getText().toString().equals("9")){
                                    mi10.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi10.setBackgroundResource(R.drawable.round_green);
                                }
                                mf10.setText(band6list.get(position).getF10());
                                mi11.setText(band6list.get(position).getI11());

                                if(mi11.getText().toString().equals("6") || mi11.getText().toString().equals("7") || mi11.getText().toString().equals("8") || mi11.getText().toString().equals("9")){
                                    mi11.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi11.setBackgroundResource(R.drawable.round_green);
                                }
                                mf11.setText(band6list.get(position).getF11());
                                mi12.setText(band6list.get(position).getI12());

                                if(mi12.getText().toString().equals("6") || mi12.getText().toString().equals("7") || mi12.getText().toString().equals("8") || mi12.getText().toString().equals("9")){
                                    mi12.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi12.setBackgroundResource(R.drawable.round_green);
                                }
                                mf12.setText(band6list.get(position).getF12());
                                mcriteria3.setText(band6list.get(position).getCriteria3());
                                mi13.setText(band6list.get(position).getI13());

                                if(mi13.getText().toString().equals("6") || mi13.getText().toString().equals("7") || mi13.getText().toString().equals("8") || mi13.getText().toString().equals("9")){
                                    mi13.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi13.setBackgroundResource(R.drawable.round_green);
                                }
                                mf13.setText(band6list.get(position).getF13());
                                mi14.setText(band6list.get(position).getI14());

                                if(mi14.getText().toString().equals("6") || mi14.getText().toString().equals("7") || mi14.getText().toString().equals("8") || mi14.getText().toString().equals("9")){
                                    mi14.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi14.setBackgroundResource(R.drawable.round_green);
                                }
                                mf14.setText(band6list.get(position).getF14());
                                mcriteria4.setText(band6list.get(position).getCriteria4());
                                mi15.setText(band6list.get(position).getI15());

                                if(mi15.getText().toString().equals("6") || mi15.getText().toString().equals("7") || mi15.getText().toString().equals("8") || mi15.getText().toString().equals("9")){
                                    mi15.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi15.setBackgroundResource(R.drawable.round_green);
                                }
                                mf15.setText(band6list.get(position).getF15());
                                mi16.setText(band6list.get(position).getI16());

                                if(mi16.getText().toString().equals("6") || mi16.getText().toString().equals("7") || mi16.getText().toString().equals("8") || mi16.getText().toString().equals("9")){
                                    mi16.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi16.setBackgroundResource(R.drawable.round_green);
                                }
                                mf16.setText(band6list.get(position).getF16());
                                mi17.setText(band6list.get(position).getI17());

                                if(mi17.getText().toString().equals("6") || mi17.getText().toString().equals("7") || mi17.getText().toString().equals("8") || mi17.getText().toString().equals("9")){
                                    mi17.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi17.setBackgroundResource(R.drawable.round_green);
                                }
                                mf17.setText(band6list.get(position).getF17());
                                mi18.setText(band6list.get(position).getI18());
                                if(mi18.getText().toString().equals("6") || mi18.getText().toString().equals("7") || mi18.getText().toString().equals("8") || mi18.getText().toString().equals("9")){
                                    mi18.setBackgroundResource(R.drawable.round_red);
                                }
                                else {
                                    mi18.setBackgroundResource(R.drawable.round_green);
                                }
                                mf18.setText(band6list.get(position).getF18());
                                ImageView imageView = main_dialog.findViewById(R.id.eye);
                                ImageView imageView1 = main_dialog.findViewById(R.id.eye2);
                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView1);
                                imageView.setVisibility(View.INVISIBLE);
                                imageView1.setVisibility(View.INVISIBLE);

                                TextView cancel = main_dialog.findViewById(R.id.cancel);
                                main_dialog.setCanceledOnTouchOutside(false);
                                // The dialog is only shown while the activity is not finishing,
                                // which avoids BadTokenException.
                                if (!getActivity().isFinishing()) {
                                    main_dialog.show();
                                }

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        isChromeAppInstalled = true;

                                        url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                        builder = new CustomTabsIntent.Builder();

                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));

                                        customTabsIntent = builder.build();

                                        // This path opens the same link as the ad path, in Chrome
                                        // and in a new task.
                                        customTabsIntent.intent.setPackage("com.android.chrome");
                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                    }
                                });
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Speech is stopped first, then the dialog closes; a
                                        // failing dismiss is caught and its trace dropped.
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





}
