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
 * Fragment that lists essays with band feedback. Tapping a row opens a detail dialog, after an
 * interstitial ad when one is ready.
 */
public class tab_3 extends Fragment
        implements InterstitialAdListener , MaxAdListener {
    View view;
    essayfeedback5_adapter band5_adapter;
    RecyclerView band5_r;
    ProgressBar band5_bar;
    /**
     * One list is shared by the adapter and the click handler, because the tap position indexes
     * into it. Changing it without notifying the adapter lets positions drift from what is on
     * screen.
     */
    ArrayList<essayfeedback_class> band5list=new ArrayList<>();
    Dialog main_dialog;
    /**
     * These views are rebound to the latest detail dialog each time one is built.
     */
    TextView mtitle, mtopic, mband,mpara,mcriteria1,mcriteria2,mcriteria3,mcriteria4,mband2, mi1, mf1, mi2,
            mf2, mi3, mf3,mi4,mf4,mi5,mf5,mi6,mf6,mi7,mf7,mi8,mf8,mi9,mf9,mi10,mf10,
            mi11,mf11,mi12,mf12,mi13,mf13,mi14,mf14,mi15,mf15,mi16,mf16,mi17,mf17,mi18,mf18,mwords;
    PhotoView photo;
    String id,title,topic,answer,words,para,criteria1,criteria2,criteria3,criteria4,
            i1,i2,i3,i4,i5,i6,i7,i8,i9,i10,i11,i12,i13,i14,i15,i16,i17,i18,
            f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11,f12,f13,f14,f15,f16,f17,f18;

    boolean isChromeAppInstalled=false;
    String url;
    CustomTabsIntent.Builder builder;
    CustomTabsIntent customTabsIntent;

    TextToSpeech textToSpeech;

    /**
     * Must be created before any row tap, because the click handler calls isReady() on it without
     * a null check.
     */
    private MaxInterstitialAd maxinterstitialAd;

    /**
     * Task whose onPostExecute swaps the progress bar for the list and wires row taps. band5list
     * must hold its rows before the task finishes, because the adapter is built from it there.
     */
    public class Getvideos extends AsyncTask<String,Void,Void> {

        @Override
        protected Void doInBackground(String... strings) {

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // onPostExecute runs on the main thread after the task ends, and by then the fragment
            // may have been detached. Without this check, getContext() below would return null and
            // the list set-up would crash.
            if(isAdded()) {
                // INVISIBLE keeps the bar's space, so the list does not jump when it appears.
                band5_bar.setVisibility(View.INVISIBLE);
                band5_r.setVisibility(View.VISIBLE);

                // The application context is passed so the adapter does not hold a reference to
                // the activity.
                band5_adapter = new essayfeedback5_adapter(getContext().getApplicationContext(), band5list);
                band5_r.setAdapter(band5_adapter);
                band5_adapter.notifyDataSetChanged();

                // The adapter reports only the tapped position. Everything shown in the dialog is
                // read from band5list at that index.
                band5_adapter.setOnCustomClickListner(new essayfeedback5_adapter.OnCustomClickListner() {
                    @Override
                    public void onClick(int position) {

                        // Checked again at tap time, since the fragment can be detached between
                        // list set-up and a tap.
                        if (isAdded()) {
                            // A ready interstitial is shown first, and the detail dialog is built
                            // only when the ad closes. Without a ready ad, the dialog opens at
                            // once. Both paths build the same dialog, so a change in one must be
                            // copied to the other.
                            if (maxinterstitialAd.isReady()) {
                                maxinterstitialAd.showAd();

                                // Only onAdHidden does any work here. The dialog for the tapped
                                // row opens once the user closes the ad, and position is captured
                                // from the enclosing onClick.
                                maxinterstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        // The view is inflated with no parent because the dialog
                                        // takes ownership of it through setContentView.
                                        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                        main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                        main_dialog.setContentView(v);

                                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                        // The window's current attributes are copied first, so
                                        // only width and height are overridden. Gravity, flags and
                                        // animations from the CustomAlertDialog style are kept.
                                        layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                        // Width is 90% of the screen and height is 80%. The (int)
                                        // cast truncates, so a 1081 x 2340 px display gives 1081 *
                                        // 0.9 = 972.9 → 972 and 2340 * 0.8 = 1872.
                                        layoutParams.width = (int) ((view.getContext().getResources().getDisplayMetrics().widthPixels) * 0.9);
                                        layoutParams.height = (int) ((view.getContext().getResources().getDisplayMetrics().heightPixels) * 0.8);

                                        main_dialog.getWindow().setAttributes(layoutParams);
                                        // With this false, the back key does not close the dialog.
                                        // Only the cancel view handles closing.
                                        main_dialog.setCancelable(false);

                                        // These fields are rebound on every tap to the views of
                                        // the newly built dialog. Any earlier dialog's views are
                                        // no longer reachable through them.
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

                                        Button subscription=main_dialog.findViewById(R.id.button);

                                        // position indexes band5list directly. It must still be
                                        // inside the list when the ad closes, so the list must not
                                        // shrink between the tap and this point.
                                        mtopic.setText(band5list.get(position).getTopic());
                                        // Glide ties the request to the given context's lifecycle.
                                        // The PhotoView lets the user zoom the loaded answer
                                        // image.
                                        Glide.with(view.getContext()).load(band5list.get(position).getAnswer()).into(photo);

                                        mband.setText(band5list.get(position).getBandscore());
                                        // The badge turns green only for the exact texts "6", "7",
                                        // "8" or "9". Anything else is red, including "6.5", " 7",
                                        // "" or "10". Scores with a decimal part or surrounding
                                        // spaces will therefore show red.
                                        if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9") )
                                        {
                                            mband.setBackgroundResource(R.drawable.round_green);
                                        }
                                        else{
                                            mband.setBackgroundResource(R.drawable.round_red);
                                        }

                                        // The second band score is shown as plain text, without
                                        // the green/red badge rule.
                                        mband2.setText(band5list.get(position).getBandscore2());

                                        mi1.setText(band5list.get(position).getI1());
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
                                        // Para and word count share the one mwords view, separated
                                        // by two spaces. For example, "4" and "265" give "4  265".
                                        // A null value is printed as the text "null" by string
                                        // concatenation.
                                        mwords.setText(band5list.get(position).getPara() + "  " +band5list.get(position).getWords());
                                        mcriteria1.setText(band5list.get(position).getCriteria1());
                                        mi4.setText(band5list.get(position).getI4());

                                        // Same rule as the main band: "6" through "9" give
                                        // round_green, and every other text gives round_red.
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

                                        ImageView eye=main_dialog.findViewById(R.id.eye);
                                        ImageView eye2=main_dialog.findViewById(R.id.eye2);

                                        // Local drawables also go through Glide, so they are
                                        // decoded off the main thread and sized to the ImageView.
                                        Glide.with(view.getContext()).load(R.drawable.eye).into(eye);
                                        Glide.with(view.getContext()).load(R.drawable.eye2).into(eye2);

                                        // The eye images are loaded and then hidden with
                                        // INVISIBLE, not GONE, so they keep their space in the
                                        // layout. Showing them later will not shift the other
                                        // views.
                                        eye.setVisibility(View.INVISIBLE);
                                        eye2.setVisibility(View.INVISIBLE);

                                        // Outside taps are also ignored, so the cancel view is the
                                        // single way out and speech is always stopped on exit.
                                        main_dialog.setCanceledOnTouchOutside(false);

                                        // A dialog shown on a finishing activity has no valid
                                        // window to attach to, and show() can then throw
                                        // WindowManager.BadTokenException. Skipping show() still
                                        // lets the listeners below be attached.
                                        if (!getActivity().isFinishing()) {
                                            //show dialog
                                            main_dialog.show();
                                        }

                                        // The listener is attached after show(). This is fine
                                        // because clicks are delivered later on the same main
                                        // thread.
                                        subscription.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                isChromeAppInstalled=true;
                                                url="https://a.paddle.com/v2/click/40224/133661?link=1774";

                                                // A new builder and intent are made on each tap. The
                                                // toolbar uses the app's purple_700 colour, resolved
                                                // against the fragment's context.
                                                builder=new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(getContext(),R.color.purple_700));
                                                customTabsIntent=builder.build();

                                                // Pinning the package means the link opens only in
                                                // that one browser. If it is not installed, starting
                                                // the intent raises ActivityNotFoundException.
                                                customTabsIntent.intent.setPackage("com.android.chrome");
                                                // NEW_TASK lets the tab start in its own task,
                                                // separate from this activity's back stack.
                                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                // getContext() is read at tap time, so the fragment
                                                // must still be attached when the subscription
                                                // button is pressed.
                                                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            }
                                        });

                                        TextView cancel = main_dialog.findViewById(R.id.cancel);

                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // textToSpeech is read directly, so it must be set
                                                // before cancel can be tapped. Any speech in
                                                // progress is stopped before the dialog closes, so
                                                // it does not keep talking after the view is gone.
                                                if (textToSpeech.isSpeaking()) {
                                                    textToSpeech.stop();
                                                    // main_dialog is a field that is reassigned on every
                                                    // tap, so this closes the most recently built
                                                    // dialog. The isShowing check avoids dismissing a
                                                    // dialog that was never shown, for example when the
                                                    // activity was finishing.
                                                    if (main_dialog != null && main_dialog.isShowing()) {
                                                        // dismiss() can throw if the dialog's window is
                                                        // already detached. Catching RuntimeException keeps
                                                        // a cancel tap from crashing the app.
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

                                        // The next interstitial is loaded only after the current
                                        // one has been closed, so a later tap can find isReady()
                                        // true again.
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

                            } else {
                                // Direct path used when no interstitial is ready. It builds the
                                // same dialog as onAdHidden above without waiting for an ad.
                                View v = LayoutInflater.from(view.getContext()).inflate(R.layout.essaywithfeedback_detail, null);
                                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                                main_dialog.setContentView(v);

                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                // Same sizing as the ad path: 90% of screen width and 80% of
                                // screen height, truncated to whole pixels.
                                layoutParams.width = (int) ((view.getContext().getResources().getDisplayMetrics().widthPixels) * 0.9);
                                layoutParams.height = (int) ((view.getContext().getResources().getDisplayMetrics().heightPixels) * 0.8);

                                main_dialog.getWindow().setAttributes(layoutParams);
                                // As in the ad path, back and outside taps do not close the
                                // dialog. Only the cancel view does.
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

                                Button subscription=main_dialog.findViewById(R.id.button);

                                mtopic.setText(band5list.get(position).getTopic());
                                Glide.with(view.getContext()).load(band5list.get(position).getAnswer()).into(photo);

                                mband.setText(band5list.get(position).getBandscore());
                                // Same exact-text rule: "6" through "9" are green and everything
                                // else is red.
                                if(mband.getText().toString().equals("6") || mband.getText().toString().equals("7") || mband.getText().toString().equals("8") || mband.getText().toString().equals("9") )
                                {
                                    mband.setBackgroundResource(R.drawable.round_green);
                                }
                                else{
                                    mband.setBackgroundResource(R.drawable.round_red);
                                }

                                mband2.setText(band5list.get(position).getBandscore2());

                                mi1.setText(band5list.get(position).getI1());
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
                                // Para and words joined with two spaces, as in the ad path.
                                mwords.setText(band5list.get(position).getPara() + "  " +band5list.get(position).getWords());
                                mcriteria1.setText(band5list.get(position).getCriteria1());
                                mi4.setText(band5list.get(position).getI4());

                                // Same 6–9 green rule applies to each item score from here on.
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

                                ImageView eye=main_dialog.findViewById(R.id.eye);
                                ImageView eye2=main_dialog.findViewById(R.id.eye2);

                                Glide.with(view.getContext()).load(R.drawable.eye).into(eye);
                                Glide.with(view.getContext()).load(R.drawable.eye2).into(eye2);

                                eye.setVisibility(View.INVISIBLE);
                                eye2.setVisibility(View.INVISIBLE);
                                main_dialog.setCanceledOnTouchOutside(false);

                                // show() is skipped for a finishing activity, because the window
                                // would no longer accept the dialog.
                                if (!getActivity().isFinishing()) {
                                    //show dialog
                                    main_dialog.show();
                                }

                                subscription.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        isChromeAppInstalled=true;
                                        url="https://a.paddle.com/v2/click/40224/133661?link=1774";

                                        builder=new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(getContext(),R.color.purple_700));
                                        customTabsIntent=builder.build();

                                        // The intent opens only in the named browser package.
                                        // ActivityNotFoundException is raised if that package is
                                        // absent.
                                        customTabsIntent.intent.setPackage("com.android.chrome");
                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                    }
                                });

                                TextView cancel = main_dialog.findViewById(R.id.cancel);

                                // Stops any speech first and then dismisses the current dialog,
                                // mirroring the ad path.
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (textToSpeech.isSpeaking()) {
                                            textToSpeech.stop();
                                            if (main_dialog != null && main_dialog.isShowing()) {
                                                // A RuntimeException from dismiss() is caught so
                                                // that a tap on an already-detached dialog does not
                                                // crash the app.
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

    /**
     * Plain holder of an image resource id and a name. As a non-static inner class, each instance
     * needs an enclosing tab_3 instance.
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
