/*
 * Binds a list of essay type entries to cards, showing each entry's type text and passing a card
 * tap's position to a registered callback. The constructor also checks whether the Chrome package
 * is installed and starts a text-to-speech engine that is tuned once it is ready. Register the
 * callback with setOnCustomClickListner before any card can be tapped, because the tap handler
 * calls it directly. The interstitial ad callbacks do nothing here.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class essay_types_adapter extends RecyclerView.Adapter<essay_types_adapter.MyViewHolder> implements InterstitialAdListener {
    ArrayList<essay_types_class> arrayList = new ArrayList<>();
    Context context;
    TextToSpeech textToSpeech;
    TextView f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11,f12,f13,f14,f15,f16,f17,f18;
    TextView i1,i2,i3,i4,i5,i6,i7,i8,i9,i10,i11,i12,i13,i14,i15,i16,i17,i18;
    TextView band,band2,para,words,topic,title,criteria1,criteria2,criteria3,criteria4;
    Integer int1;
    String chromePackageName = "com.android.chrome";
    /**
     * Only the constructor's package scan sets this, and it stays false if that scan throws.
     */
    boolean isChromeAppInstalled=false;
    String url;
    CustomTabsIntent.Builder builder;
    CustomTabsIntent customTabsIntent;
    Dialog main_dialog;
    InterstitialAd interstitialAd;

    /**
     * Receives the adapter position of the tapped card.
     */
    essay_types_adapter.OnCustomClickListner onCustomClickListner;
    public void setOnCustomClickListner(essay_types_adapter.OnCustomClickListner customClickListner) {
        this.onCustomClickListner = customClickListner;
    }
    public interface OnCustomClickListner {
        public void onClick(int position);
    }
    public essay_types_adapter(Context c, ArrayList<essay_types_class> al) {
        this.context=c;
        this.arrayList = al;
        try {
            // Any exception from this query is swallowed, so the Chrome flag simply stays false.
            List<PackageInfo> packs = c.getApplicationContext().getPackageManager().getInstalledPackages(PackageManager.MATCH_DEFAULT_ONLY);
            if (packs != null && packs.size() > 0) {
                // The loop stops at the first entry whose package name matches.
                for (PackageInfo p : packs) {
                    if (chromePackageName.equals(p.packageName)) {
                        isChromeAppInstalled=true;
                        break;
                    }
                }
            }
        }catch (Exception e){

        }

        // Language, pitch and speech rate are set inside onInit because the engine is not ready
        // until then; on ERROR the defaults stay. A pitch of 1.20 is 20% above normal, and a rate
        // of 0.8 is 20% slower than normal.
        textToSpeech=new TextToSpeech (c,new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                    textToSpeech.setPitch(1.20f);
                    textToSpeech.setSpeechRate(0.8f);
                }
            }
        });

    }

    public essay_types_adapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the layout_* attributes on the item layout's root are not applied.
        return new essay_types_adapter.MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lis3, null));
    }

    public void onBindViewHolder(MyViewHolder holder, final int position) {
        essay_types_class p = this.arrayList.get(position);
        holder.name.setText(p.getType());
        holder.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is the one captured when this holder was bound.
                onCustomClickListner.onClick(position);
            }
        });
    }

    public int getItemCount() {
        // The count follows the list passed to the constructor.
        return arrayList.size();
    }

    /**
     * The ad callbacks are left empty; they exist to satisfy InterstitialAdListener.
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

    /**
     * Looks up the views once per inflated item, so binding only sets text and the click handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
       TextView name,answer;
        CardView card;
        public MyViewHolder(View view) {
            super(view);
            name =  view.findViewById(R.id.name);
            answer =  view.findViewById(R.id.answer);
            card =  view.findViewById(R.id.card);
        }
    }
}
