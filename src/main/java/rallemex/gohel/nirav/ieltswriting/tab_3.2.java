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
import com.safedk.android.utils.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Fragment that lists essays with examiner feedback. A tap opens a detail dialog, either straight
 * away or after an interstitial ad has been shown and closed.
 */
public class tab_3 extends Fragment implements InterstitialAdListener , MaxAdListener {
    String id;
    RecyclerView band8_r;
    View view;
    Dialog main_dialog;
    PhotoView photo;
    /**
     * These view fields are rebound on every tap to the newest dialog's views, so they always
     * point at the most recently built dialog.
     */
    TextView mwords,mpara,mtopic,mtitle,mband,mband2,mf1,mi1,mf2,mi2,mf3,mi3;
    TextView mf4,mi4,mf5,mi5,mf6,mi6,mf7,mi7,mf8,mi8,mf9,mi9,mcriteria1;
    TextView mf10,mi10,mf11,mi11,mf12,mi12,mcriteria2;
    TextView mf13,mi13,mf14,mi14,mcriteria3;
    TextView mf15,mi15,mf16,mi16,mf17,mi17,mf18,mi18,mcriteria4;
    ProgressBar band8_bar;
    /**
     * Only the view fields are filled in this code; the text for each dialog is read straight from
     * band8list, not from these strings.
     */
    String topic,title,answer;
    String f1,i1,f2,i2,f3,i3,para,words,criteria1;
    String f4,i4,f5,i5,f6,i6,f7,i7,f8,i8,f9,i9,criteria2;
    String f10,i10,f11,i11,f12,i12,criteria3;
    String f13,i13,f14,i14,criteria4;
    String f15,i15,f16,i16,f17,i17,f18,i18;
    CustomTabsIntent customTabsIntent;
    String url;
    /**
     * Set to true just before every launch, so the link is always pinned to the Chrome package.
     */
    boolean isChromeAppInstalled = false;
    /**
     * Must be created and loading before the first tap, because the tap handler calls isReady() on
     * it without a null check.
     */
    private MaxInterstitialAd maxinterstitialAd;
    /**
     * Must be non-null by the time the dialog's cancel view is tapped, because the cancel handler
     * calls isSpeaking() on it first.
     */
    TextToSpeech textToSpeech;

    CustomTabsIntent.Builder builder;

    // Shows the loaded essays and opens the feedback dialog for a tapped item,
    // after an interstitial ad when one is ready.
    public class Getvideos4 extends AsyncTask<String, Void, Void> {

        /**
         * Runs on the main thread after the background work, so touching the views here is
         * allowed.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The task can finish after the fragment has been detached. Without this check
            // getContext() below would be null and creating the adapter would throw.
            if (isAdded()){

                // Swap the spinner for the list only once there is data to show.
                band8_bar.setVisibility(View.INVISIBLE);
                band8_r.setVisibility(View.VISIBLE);
                // The adapter gets the application context, so it holds no reference to the
                // activity. A new adapter is made on each run.
                band8_adapter = new essayfeedback8_adapter(getContext().getApplicationContext(),band8list);
                band8_r.setAdapter(band8_adapter);
                band8_adapter.notifyDataSetChanged();
                // The click listener receives the adapter position, which is used as an index into
                // band8list. The list must still hold that index when the dialog is finally built,
                // which may be after an ad.
                band8_adapter.setOnCustomClickListner(new essayfeedback8_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {
                        // Taps can arrive while the fragment is being torn down. Nothing is shown
                        // then.
                        if (isAdded()){

                            // Ready ad: show it, and build the dialog only after it closes
                            // (onAdHidden). Not ready: build the same dialog at once in the else
                            // branch. Both branches hold identical setup code, so a change to one
                            // must be made in the other.
                            if(maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();
                                // A new listener is installed on each tap. It captures that tap's
                                // position, so onAdHidden opens the essay that was tapped.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {

                                        // Inflated with no parent. setContentView below attaches
                                        // it to the dialog's window.
                                        View view1 = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                        // Uses the fragment root view's context, which is the
                                        // activity. A dialog window needs an activity context, not
                                        // the application context.
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(view1);

                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        // Start from the theme's window attributes so that only
                                        // the size is overridden.
                                        lp.copyFrom(main_dialog.getWindow().getAttributes());
                                        // 90% of screen width and 80% of screen height, cut to
                                        // whole pixels. For example, a 1080 x 2340 px screen gives
                                        // a 972 x 1872 px dialog.
                                        lp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                        lp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                        // Applied after setContentView so the sizes act on the
                                        // window that now holds the layout.
                                        main_dialog.getWindow().setAttributes(lp);
                                        // Back press does not close the dialog. The cancel view is
                                        // the only way out, and it also stops any speech.
                                        main_dialog.setCancelable(false);

                                        mtitle = (TextView) main_dialog.findViewById(R.id.title);
                                        mtopic = (TextView) main_dialog.findViewById(R.id.topic);
                                        photo = (PhotoView) main_dialog.findViewById(R.id.answer);
                                        mband = (TextView) main_dialog.findViewById(R.id.band);
                                        mband2 = (TextView) main_dialog.findViewById(R.id.band2);

                                        mi1 = (TextView) main_dialog.findViewById(R.id.i1);
                                        mf1 = (TextView) main_dialog.findViewById(R.id.f1);
                                        mi2 = (TextView) main_dialog.findViewById(R.id.i2);
                                        mf2 = (TextView) main_dialog.findViewById(R.id.f2);
                                        mi3 = (TextView) main_dialog.findViewById(R.id.i3);
                                        mf3 = (TextView) main_dialog.findViewById(R.id.f3);
                                        mpara = (TextView) main_dialog.findViewById(R.id.para);
                                        mwords = (TextView) main_dialog.findViewById(R.id.words);
                                        mcriteria1 = (TextView) main_dialog.findViewById(R.id.criteria1);
                                        mi4 = (TextView) main_dialog.findViewById(R.id.i4);
                                        mf4 = (TextView) main_dialog.findViewById(R.id.f4);
                                        mi5 = (TextView) main_dialog.findViewById(R.id.i5);
                                        mf5 = (TextView) main_dialog.findViewById(R.id.f5);
                                        mi6 = (TextView) main_dialog.findViewById(R.id.i6);
                                        mf6 = (TextView) main_dialog.findViewById(R.id.f6);
                                        mi7 = (TextView) main_dialog.findViewById(R.id.i7);
                                        mf7 = (TextView) main_dialog.findViewById(R.id.f7);
                                        mi8 = (TextView) main_dialog.findViewById(R.id.i8);
                                        mf8 = (TextView) main_dialog.findViewById(R.id.f8);
                                        mi9 = (TextView) main_dialog.findViewById(R.id.i9);
                                        mf9 = (TextView) main_dialog.findViewById(R.id.f9);
                                        mcriteria2 = (TextView) main_dialog.findViewById(R.id.criteria2);
                                        mi10 = (TextView) main_dialog.findViewById(R.id.i10);
                                        mf10 = (TextView) main_dialog.findViewById(R.id.f10);
                                        mi11 = (TextView) main_dialog.findViewById(R.id.i11);
                                        mf11 = (TextView) main_dialog.findViewById(R.id.f11);
                                        mi12 = (TextView) main_dialog.findViewById(R.id.i12);
                                        mf12 = (TextView) main_dialog.findViewById(R.id.f12);
                                        mcriteria3 = (TextView) main_dialog.findViewById(R.id.criteria3);
                                        mi13 = (TextView) main_dialog.findViewById(R.id.i13);
                                        mf13 = (TextView) main_dialog.findViewById(R.id.f13);
                                        mi14 = (TextView) main_dialog.findViewById(R.id.i14);
                                        mf14 = (TextView) main_dialog.findViewById(R.id.f14);
                                        mcriteria4 = (TextView) main_dialog.findViewById(R.id.criteria4);
                                        mi15 = (TextView) main_dialog.findViewById(R.id.i15);
                                        mf15 = (TextView) main_dialog.findViewById(R.id.f15);
                                        mi16 = (TextView) main_dialog.findViewById(R.id.i16);
                                        mf16 = (TextView) main_dialog.findViewById(R.id.f16);
                                        mi17 = (TextView) main_dialog.findViewById(R.id.i17);
                                        mf17 = (TextView) main_dialog.findViewById(R.id.f17);
                                        mi18 = (TextView) main_dialog.findViewById(R.id.i18);
                                        mf18 = (TextView) main_dialog.findViewById(R.id.f18);
                                        Button button = (Button) main_dialog.findViewById(R.id.button);


                                        // All data comes from band8list at the tapped position. An
                                        // index outside the list throws here, before anything is
                                        // shown.
                                        mtopic.setText(band8list.get(position).getTopic());
                                        // The answer field is loaded as an image into a zoomable
                                        // PhotoView.
                                        Glide.with(view.getContext()).load(band8list.get(position).getAnswer()).into(photo);
                                        mband.setText(band8list.get(position).getBandscore());

                                        // Green only when the score text is exactly "6", "7", "8"
                                        // or "9". Anything else is red. For example, "6.5", " 7",
                                        // "10" or an empty string all give red, because the match
                                        // is whole-string and case of padding is not trimmed.
                                        if (!(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9"))) {
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        } else {
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        }
                                        // The second band score is shown as plain text with no
                                        // colour rule.
                                        mband2.setText(band8list.get(position).getBandscore2());

                                        mi1.setText(band8list.get(position).getI1());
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
                                        // Paragraph and word values share one view, separated by
                                        // two spaces. For example, "4" and "280" show as "4  280".
                                        mwords.setText(band8list.get(position).getPara() + "  " + band8list.get(position).getWords());

                                        // Each criteria heading is followed by its own run of
                                        // score/feedback pairs: criteria1 covers 4–9, criteria2
                                        // covers 10–12, criteria3 covers 13–14 and criteria4
                                        // covers 15–18.
                                        mcriteria1.setText(band8list.get(position).getCriteria1());
                                        mi4.setText(band8list.get(position).getI4());
                                        // Same whole-string 6–9 rule as the band score: only an
                                        // exact match turns green.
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
                                        // The eye icons are loaded but then set INVISIBLE.
                                        // INVISIBLE keeps their space in the layout, so showing
                                        // them later would not shift the other views.
                                        ImageView mimage = (ImageView) main_dialog.findViewById(R.id.eye);
                                        ImageView mimage2 = (ImageView) main_dialog.findViewById(R.id.eye2);

                                        Glide.with(view.getContext()).load(R.drawable.eye).into(mimage);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(mimage2);
                                        mimage.setVisibility(View.INVISIBLE);
                                        mimage2.setVisibility(View.INVISIBLE);
                                        // Together with setCancelable(false), touches outside the
                                        // dialog do not close it.
                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // Showing a window for a finishing activity fails with a
                                        // bad-token error, so the dialog is shown only while the
                                        // activity is alive. The button and cancel listeners below
                                        // are still attached either way.
                                        if(!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }
                                        // Opens a fixed link in a Custom Tab tinted with the app's
                                        // purple_700. The link is the same for every essay.
                                        button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Forcing this to true means the branch below always
                                                // runs.
                                                isChromeAppInstalled = true;
                                                url = "https://a.paddle.com/v2/click/VENDOR_ID/AFFILIATE_ID?link=LINK_ID";
                                                builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                                customTabsIntent = builder.build();

                                                if (isChromeAppInstalled) {
                                                    // Pinning the package makes the tab open in Chrome.
                                                    // The launch therefore depends on that package being
                                                    // present on the device.
                                                    customTabsIntent.intent.setPackage("com.android.chrome");
                                                    // Starts the tab in a new task, so it does not stack
                                                    // inside this activity's task.
                                                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                }
                                                // The parse happens on every tap. The builder and
                                                // intent are rebuilt each time instead of being
                                                // reused.
                                                Uri uri = Uri.parse(url);
                                                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                                                if (uri != null) {
                                                    customTabsIntent.launchUrl(getContext(), uri);
                                                }
                                            }
                                        });

                                        TextView mcancel = (TextView) main_dialog.findViewById(R.id.cancel);
                                        mcancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Speech is stopped before the dialog closes, so
                                                // audio does not continue after the user leaves the
                                                // feedback.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    // The dialog may never have been shown if the
                                                    // activity was finishing, and it may already have
                                                    // been dismissed. In both cases there is nothing to
                                                    // dismiss.
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        // dismiss() can throw when the window is no longer
                                                        // attached, for example during activity teardown.
                                                        // The exception is caught so a late tap does not
                                                        // crash the app.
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
                                                    // Same dismissal as above, used when nothing is
                                                    // being spoken.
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
                                        // Interstitials are shown once, so the next one is
                                        // requested only after this one has been shown and the
                                        // dialog has been set up. The not-ready branch requests no
                                        // new ad.
                                        maxinterstitialAd.loadAd();
                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }
                                });
                            }else {
                                // No ad is ready, so the dialog is built immediately. This code is
                                // kept in step with the copy in onAdHidden.
                                View view1 = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(view1);

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(main_dialog.getWindow().getAttributes());
                                // Same sizing as the ad path: 90% width and 80% height of the
                                // screen in pixels.
                                lp.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                lp.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                main_dialog.getWindow().setAttributes(lp);
                                // Only the cancel view closes the dialog. Back press does not.
                                main_dialog.setCancelable(false);

                                mtitle = (TextView) main_dialog.findViewById(R.id.title);
                                mtopic = (TextView) main_dialog.findViewById(R.id.topic);
                                photo = (PhotoView) main_dialog.findViewById(R.id.answer);
                                mband = (TextView) main_dialog.findViewById(R.id.band);
                                mband2 = (TextView) main_dialog.findViewById(R.id.band2);

                                mi1 = (TextView) main_dialog.findViewById(R.id.i1);
                                mf1 = (TextView) main_dialog.findViewById(R.id.f1);
                                mi2 = (TextView) main_dialog.findViewById(R.id.i2);
                                mf2 = (TextView) main_dialog.findViewById(R.id.f2);
                                mi3 = (TextView) main_dialog.findViewById(R.id.i3);
                                mf3 = (TextView) main_dialog.findViewById(R.id.f3);
                                mpara = (TextView) main_dialog.findViewById(R.id.para);
                                mwords = (TextView) main_dialog.findViewById(R.id.words);
                                mcriteria1 = (TextView) main_dialog.findViewById(R.id.criteria1);
                                mi4 = (TextView) main_dialog.findViewById(R.id.i4);
                                mf4 = (TextView) main_dialog.findViewById(R.id.f4);
                                mi5 = (TextView) main_dialog.findViewById(R.id.i5);
                                mf5 = (TextView) main_dialog.findViewById(R.id.f5);
                                mi6 = (TextView) main_dialog.findViewById(R.id.i6);
                                mf6 = (TextView) main_dialog.findViewById(R.id.f6);
                                mi7 = (TextView) main_dialog.findViewById(R.id.i7);
                                mf7 = (TextView) main_dialog.findViewById(R.id.f7);
                                mi8 = (TextView) main_dialog.findViewById(R.id.i8);
                                mf8 = (TextView) main_dialog.findViewById(R.id.f8);
                                mi9 = (TextView) main_dialog.findViewById(R.id.i9);
                                mf9 = (TextView) main_dialog.findViewById(R.id.f9);
                                mcriteria2 = (TextView) main_dialog.findViewById(R.id.criteria2);
                                mi10 = (TextView) main_dialog.findViewById(R.id.i10);
                                mf10 = (TextView) main_dialog.findViewById(R.id.f10);
                                mi11 = (TextView) main_dialog.findViewById(R.id.i11);
                                mf11 = (TextView) main_dialog.findViewById(R.id.f11);
                                mi12 = (TextView) main_dialog.findViewById(R.id.i12);
                                mf12 = (TextView) main_dialog.findViewById(R.id.f12);
                                mcriteria3 = (TextView) main_dialog.findViewById(R.id.criteria3);
                                mi13 = (TextView) main_dialog.findViewById(R.id.i13);
                                mf13 = (TextView) main_dialog.findViewById(R.id.f13);
                                mi14 = (TextView) main_dialog.findViewById(R.id.i14);
                                mf14 = (TextView) main_dialog.findViewById(R.id.f14);
                                mcriteria4 = (TextView) main_dialog.findViewById(R.id.criteria4);
                                mi15 = (TextView) main_dialog.findViewById(R.id.i15);
                                mf15 = (TextView) main_dialog.findViewById(R.id.f15);
                                mi16 = (TextView) main_dialog.findViewById(R.id.i16);
                                mf16 = (TextView) main_dialog.findViewById(R.id.f16);
                                mi17 = (TextView) main_dialog.findViewById(R.id.i17);
                                mf17 = (TextView) main_dialog.findViewById(R.id.f17);
                                mi18 = (TextView) main_dialog.findViewById(R.id.i18);
                                mf18 = (TextView) main_dialog.findViewById(R.id.f18);
                                Button button = (Button) main_dialog.findViewById(R.id.button);


                                // Reads the tapped position right away. The list must still
                                // contain that index.
                                mtopic.setText(band8list.get(position).getTopic());
                                Glide.with(view.getContext()).load(band8list.get(position).getAnswer()).into(photo);
                                mband.setText(band8list.get(position).getBandscore());

                                // Same exact-match rule as above: only the strings "6" to "9" turn
                                // the badge green.
                                if (!(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9"))) {
                                    mband.setBackgroundResource(R.drawable.round_red);
                                } else {
                                    mband.setBackgroundResource(R.drawable.round_green);
                                }
                                mband2.setText(band8list.get(position).getBandscore2());

                                mi1.setText(band8list.get(position).getI1());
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
                                // Paragraph and word values are joined with two spaces, as in the
                                // ad path.
                                mwords.setText(band8list.get(position).getPara() + "  " + band8list.get(position).getWords());

                                mcriteria1.setText(band8list.get(position).getCriteria1());
                                mi4.setText(band8list.get(position).getI4());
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
                                ImageView mimage = (ImageView) main_dialog.findViewById(R.id.eye);
                                ImageView mimage2 = (ImageView) main_dialog.findViewById(R.id.eye2);

                                Glide.with(view.getContext()).load(R.drawable.eye).into(mimage);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(mimage2);
                                mimage.setVisibility(View.INVISIBLE);
                                mimage2.setVisibility(View.INVISIBLE);
                                main_dialog.setCanceledOnTouchOutside(false);
                                // Skip showing the dialog if the activity is finishing, to avoid a
                                // bad-token error. The listeners are still wired up.
                                if(!getActivity().isFinishing()) {
                                    main_dialog.show();
                                }
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        isChromeAppInstalled = true;
                                        url = "https://a.paddle.com/v2/click/VENDOR_ID/AFFILIATE_ID?link=LINK_ID";
                                        builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                        customTabsIntent = builder.build();

                                        // Always true here, so the intent is always pinned to
                                        // Chrome and started in a new task.
                                        if (isChromeAppInstalled) {
                                            customTabsIntent.intent.setPackage("com.android.chrome");
                                            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        }
                                        Uri uri = Uri.parse(url);
                                        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                                        if (uri != null) {
                                            customTabsIntent.launchUrl(getContext(), uri);
                                        }
                                    }
                                });

                                TextView mcancel = (TextView) main_dialog.findViewById(R.id.cancel);
                                mcancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Stop any speech before closing, so audio does not
                                        // outlive the dialog.
                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                // Catches the error thrown when the dialog's window
                                                // is already detached, so a late tap does not crash.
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
     * Read by index from the tap handlers using adapter positions, so items must not be removed
     * between a tap and the dialog being built.
     */
    ArrayList<essayfeedback_class> band8list = new ArrayList<>();
    /**
     * Replaced with a new instance each time the task completes.
     */
    essayfeedback8_adapter band8_adapter;

}
