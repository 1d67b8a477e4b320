/*
 * Shows a list of essay topics, each labelled with its id and topic, and opens a dialog on tap
 * that lists up to twelve ideas for that topic. Idea slots whose text is empty are hidden. The
 * dialog also shows a banner image that opens a fixed link in a Chrome Custom Tab, and a close
 * control that stops any text-to-speech output before dismissing. The constructor does the
 * one-time setup that the click handlers rely on later: it checks whether Chrome is installed and
 * creates a TextToSpeech engine. The dialog and the custom-tab objects live in fields that each
 * tap replaces, and the ad-listener callbacks the class implements are all empty.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.safedk.android.utils.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements the Facebook InterstitialAdListener interface, but every callback body below is
 * empty, so ad events leave the adapter's state and UI unchanged.
 */
public class idea_adapter extends RecyclerView.Adapter<idea_adapter.MyViewHolder> implements InterstitialAdListener {


    CustomTabsIntent.Builder builder;
    CustomTabsIntent customTabsIntent;
    /**
     * Starts false and is only set true by the package scan in the constructor. A failed scan
     * therefore leaves the custom tab unpinned rather than pinned to Chrome.
     */
    boolean isChromeAppInstalled = false;
    String chromePackageName = "com.android.chrome";
    /**
     * Overwritten on every banner tap just before the tab is built, so it only ever holds the most
     * recent destination.
     */
    String url;
    InterstitialAd interstitialAd;
    ArrayList<idea_class> arrayList=new ArrayList<>();

    Context context;
    /**
     * Created once per adapter in the constructor and shared by every dialog this adapter opens.
     * The close control reads its speaking state.
     */
    TextToSpeech textToSpeech;
    /**
     * Holds only the most recently opened dialog. Each card tap replaces it, and the close handler
     * dismisses whatever it points to at that moment.
     */
    Dialog main_dialog;
    OnCustomClickListner onCustomClickListner;

    public void setOnCustomClickListner(OnCustomClickListner onCustomClickListner)
    {
        this.onCustomClickListner=onCustomClickListner;
    }
    /**
     * Set-up order matters here: the Chrome flag and the speech engine must exist before any card
     * is tapped, because the click handlers read both without re-checking.
     */
    public idea_adapter(Context context, ArrayList<idea_class> al)
    {
        this.context=context;
        this.arrayList=al;
        // The banner's link is pinned to Chrome only when the scan finds it installed.
        try {
            // Walks every installed package and stops at the first whose name matches. Any
            // exception from the package manager is swallowed, which leaves the flag false.
            for (PackageInfo p : context.getApplicationContext().getPackageManager().getInstalledPackages(PackageManager.MATCH_DEFAULT_ONLY)) {
                if (chromePackageName.equals(p.packageName)) {
                    isChromeAppInstalled = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        // Engine start-up is asynchronous: onInit runs later, and until then the language, pitch
        // and rate keep their defaults.
        textToSpeech=new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Settings are applied only on a non-error status. If start-up fails, the engine
                // stays unconfigured, and isSpeaking in the close handler simply reports false.
                if(status!=TextToSpeech.ERROR)
                {
                    textToSpeech.setLanguage(Locale.UK);
                    // A pitch of 1.2 is 20% above normal, and a rate of 0.8 speaks at 80% of
                    // normal speed.
                    textToSpeech.setPitch(1.2f);
                    textToSpeech.setSpeechRate(0.8f);
                }
            }
        });
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout_* attributes are not resolved
        // against the RecyclerView and default item LayoutParams are used instead.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.cardveiw_quiz,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The label joins id and topic with a hyphen; for example, id "3" and topic "Education"
        // display as "3-Education".
        holder.textView.setText(arrayList.get(position).getId()+"-"+arrayList.get(position).getTopic());

        // The whole dialog is built fresh on every tap, so no views or visibility states carry
        // over from an earlier dialog.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // The dialog is inflated and themed from the tapped
                                                   // view's context rather than the adapter's stored
                                                   // context.
                                                   final LayoutInflater inflater= LayoutInflater.from(v.getContext());
                                                   final View contentview=inflater.inflate(R.layout.essayidea_detail,null);
                                                   main_dialog=new Dialog(v.getContext(), R.style.CustomAlertDialog);
                                                   main_dialog.setContentView(contentview);
                                                   WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
                                                   // Copying the window's current attributes first
                                                   // keeps its other settings, so only width and height
                                                   // change.
                                                   layoutParams.copyFrom(main_dialog.getWindow().getAttributes());
                                                   // Sizes come from the screen, not the parent view.
                                                   // On a 1080 × 2340 px display, 1080 × 0.9 gives 972
                                                   // px wide and 2340 × 0.8 gives 1872 px tall, with
                                                   // the casts truncating any fraction.
                                                   layoutParams.width=(int)(v.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                                                   layoutParams.height =(int)(v.getContext().getResources().getDisplayMetrics().heightPixels *0.8);
                                                   main_dialog.getWindow().setAttributes(layoutParams);
                                                   // Because the dialog is not cancelable, the back
                                                   // button does not close it; together with the
                                                   // outside-touch setting below, the close control is
                                                   // the only way out.
                                                   main_dialog.setCancelable(false);

                                                   // These lookups must come after setContentView. Each
                                                   // id has to exist in the essayidea_detail layout, or
                                                   // the later setText and setVisibility calls throw a
                                                   // NullPointerException.
                                                   TextView idea_title=main_dialog.findViewById(R.id.topic);
                                                   View view1=main_dialog.findViewById(R.id.view1);
                                                   View view2=main_dialog.findViewById(R.id.view2);
                                                   View view3=main_dialog.findViewById(R.id.view3);
                                                   View view4=main_dialog.findViewById(R.id.view4);
                                                   View view5=main_dialog.findViewById(R.id.view5);
                                                   View view6=main_dialog.findViewById(R.id.view6);
                                                   View view7=main_dialog.findViewById(R.id.view7);
                                                   View view8=main_dialog.findViewById(R.id.view8);
                                                   View view9=main_dialog.findViewById(R.id.view9);
                                                   View view10=main_dialog.findViewById(R.id.view10);
                                                   View view11=main_dialog.findViewById(R.id.view11);

                                                   CardView idea_cardview1=main_dialog.findViewById(R.id.card1);
                                                   CardView idea_cardview2=main_dialog.findViewById(R.id.card2);
                                                   CardView idea_cardview3=main_dialog.findViewById(R.id.card3);
                                                   CardView idea_cardview4=main_dialog.findViewById(R.id.card4);
                                                   CardView idea_cardview5=main_dialog.findViewById(R.id.card5);
                                                   CardView idea_cardview6=main_dialog.findViewById(R.id.card6);
                                                   CardView idea_cardview7=main_dialog.findViewById(R.id.card7);
                                                   CardView idea_cardview8=main_dialog.findViewById(R.id.card8);
                                                   CardView idea_cardview9=main_dialog.findViewById(R.id.card9);
                                                   CardView idea_cardview10=main_dialog.findViewById(R.id.card10);
                                                   CardView idea_cardview11=main_dialog.findViewById(R.id.card11);
                                                   CardView idea_cardview12=main_dialog.findViewById(R.id.card12);

                                                   TextView idea1=main_dialog.findViewById(R.id.idea1);
                                                   TextView idea2=main_dialog.findViewById(R.id.idea2);
                                                   TextView idea3=main_dialog.findViewById(R.id.idea3);
                                                   TextView idea4=main_dialog.findViewById(R.id.idea4);
                                                   TextView idea5=main_dialog.findViewById(R.id.idea5);
                                                   TextView idea6=main_dialog.findViewById(R.id.idea6);
                                                   TextView idea7=main_dialog.findViewById(R.id.idea7);
                                                   TextView idea8=main_dialog.findViewById(R.id.idea8);
                                                   TextView idea9=main_dialog.findViewById(R.id.idea9);
                                                   TextView idea10=main_dialog.findViewById(R.id.idea10);
                                                   TextView idea11=main_dialog.findViewById(R.id.idea11);
                                                   TextView idea12=main_dialog.findViewById(R.id.idea12);

                                                   ImageView imageView=main_dialog.findViewById(R.id.imageessay);
                                                   // The banner is fetched from resources as a Drawable
                                                   // and handed to Glide bound to the adapter's stored
                                                   // context.
                                                   Glide.with(context)
                                                           .load(context.getResources().getDrawable(R.drawable.essay_banner))
                                                           .into(imageView);

                                                   // The item is looked up by the captured position at
                                                   // tap time, so it reads whichever entry sits at that
                                                   // index in the list when the card is tapped.
                                                   idea_title.setText(arrayList.get(position).getTopic());

                                                   idea1.setText(arrayList.get(position).getIdea1());
                                                   idea2.setText(arrayList.get(position).getIdea2());
                                                   idea3.setText(arrayList.get(position).getIdea3());
                                                   idea4.setText(arrayList.get(position).getIdea4());
                                                   idea5.setText(arrayList.get(position).getIdea5());
                                                   idea6.setText(arrayList.get(position).getIdea6());
                                                   idea7.setText(arrayList.get(position).getIdea7());
                                                   idea8.setText(arrayList.get(position).getIdea8());
                                                   idea9.setText(arrayList.get(position).getIdea9());
                                                   idea10.setText(arrayList.get(position).getIdea10());
                                                   idea11.setText(arrayList.get(position).getIdea11());
                                                   idea12.setText(arrayList.get(position).getIdea12());

                                                   // Emptiness is tested on the text the TextView now
                                                   // shows, so null and "" both count as empty.
                                                   // View.INVISIBLE hides a card but keeps its space,
                                                   // so later cards do not move up to fill gaps.
                                                   if(idea1.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview1.setVisibility(View.INVISIBLE);
                                                       view1.setVisibility(View.INVISIBLE);
                                                   }
                                                   if(idea2.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview2.setVisibility(View.INVISIBLE);
                                                       view2.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea3.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview3.setVisibility(View.INVISIBLE);
                                                       view3.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea4.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview4.setVisibility(View.INVISIBLE);
                                                       view4.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea5.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview5.setVisibility(View.INVISIBLE);
                                                       view5.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea6.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview6.setVisibility(View.INVISIBLE);
                                                       view6.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea7.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview7.setVisibility(View.INVISIBLE);
                                                       view7.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea8.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview8.setVisibility(View.INVISIBLE);
                                                       view8.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea9.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview9.setVisibility(View.INVISIBLE);
                                                       view9.setVisibility(View.INVISIBLE);

                                                   }
                                                   if(idea10.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview10.setVisibility(View.INVISIBLE);
                                                       view10.setVisibility(View.INVISIBLE);
                                                   }
                                                   if(idea11.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview11.setVisibility(View.INVISIBLE);
                                                       view11.setVisibility(View.INVISIBLE);
                                                   }
                                                   // The twelfth idea hides only its card, because the
                                                   // layout exposes eleven separator views
                                                   // (view1–view11) and none belongs to this slot.
                                                   if(idea12.getText().toString().isEmpty())
                                                   {
                                                       idea_cardview12.setVisibility(View.INVISIBLE);

                                                   }

                                                   ImageView imageView1=main_dialog.findViewById(R.id.eye);
                                                   ImageView imageView2=main_dialog.findViewById(R.id.eye2);
                                                   Glide.with(v.getContext())
                                                           .load(R.drawable.eye)
                                                           .into(imageView1);

                                                   Glide.with(v.getContext())
                                                           .load(R.drawable.eye2)
                                                           .into(imageView2);
                                                   // Both eye images are loaded and then hidden
                                                   // straight away, so they take up space but are not
                                                   // visible when the dialog opens.
                                                   imageView1.setVisibility(View.INVISIBLE);
                                                   imageView2.setVisibility(View.INVISIBLE);
                                                   // Outside touches are blocked as well, so the close
                                                   // control is the only way to dismiss the dialog.
                                                   main_dialog.setCanceledOnTouchOutside(false);

                                                   // The banner and close listeners are attached after
                                                   // show(). They still work because they use the view
                                                   // references already found in this handler.
                                                   main_dialog.show();

                                                   imageView.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {

                                                           // The url field is reassigned on every tap, and a
                                                           // new builder and intent are made each time, so no
                                                           // tab settings carry over between taps.
                                                           url="https://a.paddle.com/v2/click/40224/133661?link=1774";
                                                           builder = new CustomTabsIntent.Builder();
                                                           builder.setToolbarColor(ContextCompat.getColor(context,R.color.purple_700));
                                                           customTabsIntent=builder.build();
                                                           // The intent is pinned to Chrome only when the
                                                           // constructor's scan found it. Otherwise no package
                                                           // is set and Android resolves which app handles the
                                                           // custom tab.
                                                           if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);
                                                           // FLAG_ACTIVITY_NEW_TASK lets launchUrl start an
                                                           // activity even when the adapter's context is not an
                                                           // Activity, which Android otherwise refuses.
                                                           customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                                                           launchCustomTab(customTabsIntent,context,Uri.parse(url));

                                                       }
                                                   });

                                                   TextView textView_close=main_dialog.findViewById(R.id.cancel);
                                                   textView_close.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {

                                                           // Speech is stopped before the dialog closes, so no
                                                           // audio keeps playing after the close tap. Both
                                                           // branches then dismiss the same way.
                                                           if(textToSpeech.isSpeaking())
                                                           {
                                                               textToSpeech.stop();
                                                               // Dismiss is only tried while this dialog is
                                                               // showing. A RuntimeException from dismiss is caught
                                                               // so the close tap never propagates an exception out
                                                               // of the handler.
                                                               if(main_dialog!=null && main_dialog.isShowing())
                                                               {
                                                                   try
                                                                   {
                                                                       main_dialog.dismiss();
                                                                   }catch (RuntimeException e)
                                                                   {
                                                                       StringWriter errors = new StringWriter();
                                                                       e.printStackTrace(new PrintWriter(errors));
                                                                   }
                                                               }
                                                           }
                                                           else
                                                           {
                                                               if(main_dialog!=null && main_dialog.isShowing())
                                                               {
                                                                   try
                                                                   {
                                                                       main_dialog.dismiss();
                                                                   }catch (RuntimeException e)
                                                                   {
                                                                       StringWriter errors = new StringWriter();
                                                                       e.printStackTrace(new PrintWriter(errors));
                                                                   }
                                                               }
                                                           }
                                                       }
                                                   });
                                               }
                                           }

        );

    }

    // Logs the call for SafeDK, then opens the custom tab unless the URI is null
    private static void launchCustomTab(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri == null) {
            return;
        }
        customTabsIntent.launchUrl(context, uri);
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size each time, so additions to the shared list appear once the
        // adapter is notified.
        return arrayList.size();
    }

    /**
     * Finds the row's views once when the row is inflated, so onBindViewHolder can reuse them
     * without another lookup. The ids must exist in the cardveiw_quiz layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        CardView cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView=itemView.findViewById(R.id.book_img_id);
            textView=itemView.findViewById(R.id.book_title_id);
            cardView=itemView.findViewById(R.id.cardview_id);
        }
    }
    /**
     * Lets a host register a position-based click callback through setOnCustomClickListner. The
     * row click in onBindViewHolder opens the dialog directly rather than calling it.
     */
    public interface OnCustomClickListner
    {
        public void onClick(int pos);
    }

    /**
     * This callback and those below are required by InterstitialAdListener. All are empty, so ad
     * display, clicks, impressions, dismissal, loading and errors have no effect on the adapter.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }



    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
