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
import java.io.Writer;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Fragment that lists essay feedback entries from band7list and opens a detail dialog for the
 * tapped entry. Every dialog widget is held in a field, and each open replaces those fields with
 * the widgets of the newest dialog.
 */
public class tab_3 extends Fragment implements InterstitialAdListener, MaxAdListener {

    View view;

    RecyclerView band7_r;

    /**
     * The tap handlers read this list by position when the dialog is built, not when the tap
     * happens. On the ad path that is after the interstitial closes, so the list must still hold
     * that position at that point. Otherwise get(pos) throws IndexOutOfBoundsException.
     */
    ArrayList<essayfeedback_class> band7list=new ArrayList<>();

    essayfeedback7_adapter band7_adapter;

    ProgressBar band7_bar;

    private MaxInterstitialAd maxinterstitialAd;

    String answer;
    CustomTabsIntent.Builder builder;
    String criteria1;
    String criteria2;
    String criteria3;
    String criteria4;
    CustomTabsIntent customTabsIntent;
    String f1;
    String f10;
    String f11;
    String f12;
    String f13;
    String f14;
    String f15;
    String f16;
    String f17;
    String f18;
    String f2;
    String f3;
    String f4;
    String f5;
    String f6;
    String f7;
    String f8;
    String f9;
    String i1;
    String i10;
    String i11;
    String i12;
    String i13;
    String i14;
    String i15;
    String i16;
    String i17;
    String i18;
    String i2;
    String i3;
    String i4;
    String i5;
    String i6;
    String i7;
    String i8;
    String i9;
    String id;
    /**
     * Only the most recent dialog is kept here. Opening a new one overwrites the field, and the
     * cancel buttons dismiss whatever this field points to at click time.
     */
    Dialog main_dialog;
    TextView mband;
    TextView mband2;
    TextView mcriteria1;
    TextView mcriteria2;
    TextView mcriteria3;
    TextView mcriteria4;
    TextView mf1;
    TextView mf10;
    TextView mf11;
    TextView mf12;
    TextView mf13;
    TextView mf14;
    TextView mf15;
    TextView mf16;
    TextView mf17;
    TextView mf18;
    TextView mf2;
    TextView mf3;
    TextView mf4;
    TextView mf5;
    TextView mf6;
    TextView mf7;
    TextView mf8;
    TextView mf9;
    TextView mi1;
    TextView mi10;
    TextView mi11;
    TextView mi12;
    TextView mi13;
    TextView mi14;
    TextView mi15;
    TextView mi16;
    TextView mi17;
    TextView mi18;
    TextView mi2;
    TextView mi3;
    TextView mi4;
    TextView mi5;
    TextView mi6;
    TextView mi7;
    TextView mi8;
    TextView mi9;
    TextView mpara;
    TextView mtitle;
    TextView mtopic;
    TextView mwords;
    String para;
    PhotoView photo;
    /**
     * The cancel buttons call isSpeaking() on this without a null check, so it must be set before
     * any dialog's cancel button can be tapped.
     */
    TextToSpeech textToSpeech;
    String title;
    String topic;
    String url;
    String words;
    boolean isChromeAppInstalled = false;

    // Shows the feedback list once loaded; tapping an item opens the feedback dialog,
    // after an interstitial ad if one is ready.
    public class Getvideos3 extends AsyncTask<String, Void, Void> {

        /**
         * Runs on the main thread after the background work. The fragment may have been detached
         * by then, and getContext() would then return null, so all UI work sits behind isAdded().
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(isAdded())
            {
                band7_bar.setVisibility(View.INVISIBLE);
                band7_r.setVisibility(View.VISIBLE);

                // A fresh adapter is made on every run, so the click listener below has to be
                // attached again each time. A listener set on an earlier adapter does not carry
                // over.
                band7_adapter=new essayfeedback7_adapter(getContext().getApplicationContext(),band7list);
                band7_r.setAdapter(band7_adapter);
                band7_adapter.notifyDataSetChanged();

                // pos is the adapter position passed by the adapter. It is used directly as an
                // index into band7list, so the adapter and the list must keep the same order.
                band7_adapter.setOnCustomClickListner(new essayfeedback7_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int pos) {

                        // Taps can arrive after the fragment has left its activity. Nothing opens
                        // in that case.
                        if(isAdded())
                        {

                            // Two paths build the same dialog. If an interstitial is ready, it is
                            // shown first and the dialog is built only in onAdHidden, after the ad
                            // closes. Otherwise the dialog is built at once in the else branch.
                            // Any change to the dialog has to be made in both places.
                            if(maxinterstitialAd.isReady()) {

                                // showAd only starts the display. The hidden callback comes later,
                                // after this click handler has returned, so setting the listener
                                // just after showAd still catches it.
                                maxinterstitialAd.showAd();
                                // This replaces any listener already on the ad object, including
                                // the fragment itself. Each tap installs a new listener that
                                // captures that tap's pos, so the dialog shows the entry tapped
                                // last.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // The inflated local named view shadows the fragment
                                        // field. That is why the context is taken through
                                        // tab_3.this.view everywhere below. Inflating with a null
                                        // root drops the layout's own root size, and the size is
                                        // set on the window instead.
                                        View view = LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);

                                        // The dialog uses the fragment view's context, not the
                                        // application context the adapter got. A dialog window
                                        // needs an activity context to be shown.
                                        main_dialog = new Dialog(tab_3.this.view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(view);
                                        // Copying the current attributes first keeps every other
                                        // window setting and overrides only width and height. The
                                        // values come from screen pixels, and the int cast
                                        // truncates. On a 1080 x 2340 screen the dialog is 972
                                        // wide (1080 * 0.90) and 1872 high (2340 * 0.80).
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.copyFrom(main_dialog.getWindow().getAttributes());
                                        lp.width = (int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                        lp.height = (int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                        main_dialog.getWindow().setAttributes(lp);
                                        // Back press does not close the dialog. Together with
                                        // setCanceledOnTouchOutside(false) below, the cancel view
                                        // is the only way to close it.
                                        main_dialog.setCancelable(false);

                                        // Each lookup depends on the id existing in
                                        // essaywithfeedback_detail. A missing id gives null and
                                        // makes the matching setText call below throw.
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

                                        Button buy = (Button) main_dialog.findViewById(R.id.button);

                                        mtopic.setText(band7list.get(pos).getTopic());
                                        // getAnswer() is loaded as an image into a PhotoView, so
                                        // the answer is shown as a zoomable picture rather than as
                                        // text.
                                        Glide.with(tab_3.this.view.getContext()).load(band7list.get(pos).getAnswer()).into(photo);
                                        mband.setText(band7list.get(pos).getBandscore());
                                        // Green is chosen by exact string match against "6", "7",
                                        // "8" or "9" only. "6.5", "7.0", " 7" and an empty string
                                        // all fail the match and get red. For example, a band of
                                        // "8" is green and "5.5" is red.
                                        if (mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9")) {
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        } else {
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        }
                                        // The second band value is shown as it is, with no colour
                                        // applied.
                                        mband2.setText(band7list.get(pos).getBandscore2());
                                        mi1.setText(band7list.get(pos).getI1());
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
                                        // Para and word count share one line, joined by two
                                        // spaces. With "4" and "265" the line reads "4  265".
                                        mwords.setText(band7list.get(pos).getPara() + "  " + band7list.get(pos).getWords());
                                        // criteria1 to criteria4 head four groups: i4 to i9, i10
                                        // to i12, i13 to i14 and i15 to i18. The same green rule
                                        // for "6" to "9" is used for each score in them.
                                        mcriteria1.setText(band7list.get(pos).getCriteria1());
                                        mi4.setText(band7list.get(pos).getI4());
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

                                        // Both images are loaded but then hidden straight away, so
                                        // neither is visible when the dialog opens.
                                        ImageView imageView = (ImageView) main_dialog.findViewById(R.id.eye);
                                        ImageView imageView2 = (ImageView) main_dialog.findViewById(R.id.eye2);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                        Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView2);
                                        imageView.setVisibility(View.INVISIBLE);
                                        imageView2.setVisibility(View.INVISIBLE);

                                        main_dialog.setCanceledOnTouchOutside(false);
                                        // Showing a dialog on a finishing activity fails with a
                                        // window token error, so show() is skipped then. The
                                        // dialog is still built and its listeners set, but the
                                        // user sees nothing for this tap.
                                        if (!getActivity().isFinishing()) {
                                            main_dialog.show();
                                        }

                                        // Opens the given address in a Custom Tab with the app's
                                        // purple_700 toolbar. It is rebuilt on every tap and
                                        // stored in the builder and customTabsIntent fields.
                                        buy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                isChromeAppInstalled = true;

                                                url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                builder = new CustomTabsIntent.Builder();
                                                // getContext() is read at click time, so the
                                                // fragment must still be attached when buy is
                                                // tapped.
                                                builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                                customTabsIntent = builder.build();
                                                // setPackage limits the intent to that one package.
                                                // No other browser is chosen in its place.
                                                customTabsIntent.intent.setPackage("com.android.chrome");
                                                // NEW_TASK lets the tab open in its own task,
                                                // separate from the activity that holds the dialog.
                                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            }
                                        });

                                        // Closing goes through this view only. Any speech still
                                        // playing is stopped first so it does not keep running
                                        // after the dialog is gone.
                                        TextView canedbtn = (TextView) main_dialog.findViewById(R.id.cancel);
                                        canedbtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Both branches dismiss the dialog in the same way.
                                                // The only difference is that speech is stopped
                                                // first when it is playing.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    if (main_dialog != null) {
                                                        if (main_dialog.isShowing()) {
                                                            // dismiss() can throw a RuntimeException if the
                                                            // dialog's window is already gone, for example after
                                                            // the activity has ended. The exception is caught so
                                                            // the click cannot crash the app. The stack trace is
                                                            // written only to a local writer.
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

                                        // Asks for the next interstitial once this dialog is set
                                        // up, so isReady() can be true on a later tap.
                                        maxinterstitialAd.loadAd();
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                    }
                                });

                            }
                            else
                            {

                                                // Path with no ad ready: the same dialog is built at
                                                // once, with no ad and no new ad request. It must
                                                // stay in step with the onAdHidden version above.
                                                View view=LayoutInflater.from(tab_3.this.view.getContext()).inflate(R.layout.essaywithfeedback_detail,null);

                                                // Same sizing rule as the ad path: 90% of screen
                                                // width and 80% of screen height, truncated to int.
                                                main_dialog=new Dialog(tab_3.this.view.getContext(),R.style.CustomAlertDialog);
                                                main_dialog.setContentView(view);
                                                WindowManager.LayoutParams lp=new WindowManager.LayoutParams();
                                                lp.copyFrom(main_dialog.getWindow().getAttributes());
                                                lp.width=(int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
                                                lp.height=(int) (tab_3.this.view.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
                                                main_dialog.getWindow().setAttributes(lp);
                                                // As on the ad path, back press is ignored, and only
                                                // the cancel view closes the dialog.
                                                main_dialog.setCancelable(false);

                                                mtitle=(TextView)main_dialog.findViewById(R.id.title);
                                                mtopic=(TextView)main_dialog.findViewById(R.id.topic);
                                                photo=(PhotoView)main_dialog.findViewById(R.id.answer);
                                                mband=(TextView)main_dialog.findViewById(R.id.band);
                                                mband2=(TextView)main_dialog.findViewById(R.id.band2);
                                                mi1=(TextView)main_dialog.findViewById(R.id.i1);
                                                mf1=(TextView)main_dialog.findViewById(R.id.f1);
                                                mi2=(TextView)main_dialog.findViewById(R.id.i2);
                                                mf2=(TextView)main_dialog.findViewById(R.id.f2);
                                                mi3=(TextView)main_dialog.findViewById(R.id.i3);
                                                mf3=(TextView)main_dialog.findViewById(R.id.f3);
                                                mpara=(TextView)main_dialog.findViewById(R.id.para);
                                                mwords=(TextView)main_dialog.findViewById(R.id.words);
                                                mcriteria1=(TextView)main_dialog.findViewById(R.id.criteria1);
                                                mi4=(TextView)main_dialog.findViewById(R.id.i4);
                                                mf4=(TextView)main_dialog.findViewById(R.id.f4);
                                                mi5=(TextView)main_dialog.findViewById(R.id.i5);
                                                mf5=(TextView)main_dialog.findViewById(R.id.f5);
                                                mi6=(TextView)main_dialog.findViewById(R.id.i6);
                                                mf6=(TextView)main_dialog.findViewById(R.id.f6);
                                                mi7=(TextView)main_dialog.findViewById(R.id.i7);
                                                mf7=(TextView)main_dialog.findViewById(R.id.f7);
                                                mi8=(TextView)main_dialog.findViewById(R.id.i8);
                                                mf8=(TextView)main_dialog.findViewById(R.id.f8);
                                                mi9=(TextView)main_dialog.findViewById(R.id.i9);
                                                mf9=(TextView)main_dialog.findViewById(R.id.f9);
                                                mcriteria2=(TextView)main_dialog.findViewById(R.id.criteria2);
                                                mi10=(TextView)main_dialog.findViewById(R.id.i10);
                                                mf10=(TextView)main_dialog.findViewById(R.id.f10);
                                                mi11=(TextView)main_dialog.findViewById(R.id.i11);
                                                mf11=(TextView)main_dialog.findViewById(R.id.f11);
                                                mi12=(TextView)main_dialog.findViewById(R.id.i12);
                                                mf12=(TextView)main_dialog.findViewById(R.id.f12);
                                                mcriteria3=(TextView)main_dialog.findViewById(R.id.criteria3);
                                                mi13=(TextView)main_dialog.findViewById(R.id.i13);
                                                mf13=(TextView)main_dialog.findViewById(R.id.f13);
                                                mi14=(TextView)main_dialog.findViewById(R.id.i14);
                                                mf14=(TextView)main_dialog.findViewById(R.id.f14);
                                                mcriteria4=(TextView)main_dialog.findViewById(R.id.criteria4);
                                                mi15=(TextView)main_dialog.findViewById(R.id.i15);
                                                mf15=(TextView)main_dialog.findViewById(R.id.f15);
                                                mi16=(TextView)main_dialog.findViewById(R.id.i16);
                                                mf16=(TextView)main_dialog.findViewById(R.id.f16);
                                                mi17=(TextView)main_dialog.findViewById(R.id.i17);
                                                mf17=(TextView)main_dialog.findViewById(R.id.f17);
                                                mi18=(TextView)main_dialog.findViewById(R.id.i18);
                                                mf18=(TextView)main_dialog.findViewById(R.id.f18);


                                                Button buy=(Button)main_dialog.findViewById(R.id.button);

                                                // All values come from band7list.get(pos) at tap
                                                // time. pos must still be a valid index into the
                                                // list.
                                                mtopic.setText(band7list.get(pos).getTopic());
                                                Glide.with(tab_3.this.view.getContext()).load(band7list.get(pos).getAnswer()).into(photo);
                                                mband.setText(band7list.get(pos).getBandscore());
                                                // Same exact-match rule as on the ad path. Only "6"
                                                // to "9" turn green, and any other text, including
                                                // an empty string, is red.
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
                                                // Same two-space join of para and word count as on
                                                // the ad path.
                                                mwords.setText(band7list.get(pos).getPara() + "  " + band7list.get(pos).getWords());
                                                mcriteria1.setText(band7list.get(pos).getCriteria1());
                                                mi4.setText(band7list.get(pos).getI4());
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

                                                ImageView imageView=(ImageView)main_dialog.findViewById(R.id.eye);
                                                ImageView imageView2=(ImageView)main_dialog.findViewById(R.id.eye2);
                                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye).into(imageView);
                                                Glide.with(tab_3.this.view.getContext()).load(R.drawable.eye2).into(imageView2);
                                                imageView.setVisibility(View.INVISIBLE);
                                                imageView2.setVisibility(View.INVISIBLE);

                                                main_dialog.setCanceledOnTouchOutside(false);
                                                // Same finishing-activity check as on the ad path.
                                                // When it fails, the dialog is built but never
                                                // shown.
                                                if(!getActivity().isFinishing()){
                                                    main_dialog.show();
                                                }

                                                // Same Custom Tab launch as on the ad path. The
                                                // fragment must still be attached, because
                                                // getContext() is read at click time.
                                                buy.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        isChromeAppInstalled = true;

                                                        url = "https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                        builder = new CustomTabsIntent.Builder();
                                                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                                                        customTabsIntent = builder.build();
                                                        customTabsIntent.intent.setPackage("com.android.chrome");
                                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                                    }
                                                });

                                                // Same close logic as on the ad path. Speech is
                                                // stopped if it is playing, then the dialog stored
                                                // in main_dialog is dismissed.
                                                TextView canedbtn=(TextView)main_dialog.findViewById(R.id.cancel);
                                                canedbtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if(textToSpeech.isSpeaking()){
                                                            textToSpeech.stop();
                                                            if(main_dialog!=null) {
                                                                if(main_dialog.isShowing()){
                                                                    // A RuntimeException from dismiss() is caught here
                                                                    // as well, so a dialog whose window is already gone
                                                                    // does not crash the click.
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


}
