/*
 * Shows essay-evaluation entries in a RecyclerView, one tappable card per
 * unlimited_evaluation_class item, labelled with its title. When the adapter is built, it checks
 * whether the Chrome package is installed and starts a UK-English TextToSpeech engine. Tapping a
 * card opens a fixed-size, non-cancelable dialog that loads the item's images through Glide. In
 * that dialog, the button opens the item's link in a Custom Tab and the cancel view stops any
 * speech and closes the dialog. The dialog and the Custom Tab objects are kept in fields that each
 * click overwrites.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class unlimited_essay_adapter extends RecyclerView.Adapter<unlimited_essay_adapter.MyViewHolder> {
    Context context;
    private Uri uri;
    CustomTabsIntent customTabsIntent;
    CustomTabsIntent.Builder builder;
    Dialog main_dialog;
    OnCustomClickListner onCustomClickListner;
    TextToSpeech textToSpeech;
    /**
     * Package name that the installed-package scan compares against, and that the link button pins
     * the Custom Tab to.
     */
    String chromePackageName = "com.android.chrome";
    ImageView answer;
    MediaController mediacontroller;
    String i1,i2,i3,i4,i5,i6,title,url,r1,r2,r3,r4,r5,r6,r7,free;
    Integer int1;
    /**
     * Stays false unless the constructor's scan finds a match, including when the scan throws.
     */
    boolean isChromeAppInstalled = false;
    /**
     * The constructor replaces this with the caller's own list, so bound rows read whatever that
     * list holds at bind or click time.
     */
    ArrayList<unlimited_evaluation_class> arrayList = new ArrayList<>();

    public unlimited_essay_adapter(Context context, ArrayList<unlimited_evaluation_class> arrayList ) {
        this.context = context;
        this.arrayList = arrayList;
        try
        {
            // Scans every installed package and stops at the first whose name equals
            // chromePackageName. Any exception, such as from the package manager, is swallowed,
            // which leaves the flag false.
            List<PackageInfo> packList = context.getApplicationContext().getPackageManager().getInstalledPackages(PackageManager.MATCH_DEFAULT_ONLY);
            if (packList != null && packList.size() > 0)
            {
                for(PackageInfo pack : packList)
                {
                    if(chromePackageName.equals(pack.packageName))
                    {
                        isChromeAppInstalled = true;
                        break;
                    }
                }
            }
        }
        catch(Exception exe)
        {

        }
        // TextToSpeech initialises asynchronously. Locale, pitch and rate are applied only in
        // onInit, and only when the status is not ERROR. If speech starts before that, it uses the
        // engine defaults.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override

            public void onInit(int status) {
                if (status != TextToSpeech.ERROR)
                {
                    textToSpeech.setLanguage(Locale.UK);
                    // Pitch 1.2 and rate 0.8, measured against the normal value of 1.0, give a
                    // slightly higher voice at a slower pace.
                    textToSpeech.setPitch(1.2f);
                    textToSpeech.setSpeechRate(0.8f);
                }
            }
        });
    }

    public void setOnCustomClickListner(OnCustomClickListner onCustomClickListner) {
        this.onCustomClickListner = onCustomClickListner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_lis3 with no parent, so the root's layout params from the XML are
        // not applied against the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lis3, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The card shows only the item's title. The dialog content is built on each tap rather
        // than at bind time.
        holder.name.setText(arrayList.get(position).getTitle());

        holder.card.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                View view_main = LayoutInflater.from(view.getContext()).inflate(R.layout.unlimited_essay_evaluation, null);
                // Each tap creates a new Dialog and stores it in the shared field, so the cancel
                // handler below closes the dialog most recently opened.
                main_dialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                main_dialog.setContentView(view_main);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(main_dialog.getWindow().getAttributes());
                // The size is taken from the screen, not from the parent view. On a 1080 by 2340
                // pixel display, the cast truncates the dialog to 972 by 1872.
                lp.width = (int)(view.getContext().getResources().getDisplayMetrics().widthPixels*0.90);
                lp.height = (int)(view.getContext().getResources().getDisplayMetrics().heightPixels*0.80);
                main_dialog.getWindow().setAttributes(lp);
                // Together with setCanceledOnTouchOutside(false), this means back and outside taps
                // do not close the dialog; only the cancel view does.
                main_dialog.setCancelable(false);

                // These locals shadow the adapter fields of the same names (title, i1 to i6, r1 to
                // r7, free), so the fields are not set here.
                TextView title = main_dialog.findViewById(R.id.title);
                ImageView i1 = main_dialog.findViewById(R.id.i1);
                ImageView i2 = main_dialog.findViewById(R.id.i2);
                ImageView i3 = main_dialog.findViewById(R.id.i3);
                ImageView i4 = main_dialog.findViewById(R.id.i4);
                ImageView i5 = main_dialog.findViewById(R.id.i5);
                ImageView i6 = main_dialog.findViewById(R.id.i6);
                VideoView videoView = main_dialog.findViewById(R.id.video);
                ImageView r1 = main_dialog.findViewById(R.id.r1);
                ImageView r2 = main_dialog.findViewById(R.id.r2);
                ImageView r3 = main_dialog.findViewById(R.id.r3);
                ImageView r4 = main_dialog.findViewById(R.id.r4);
                ImageView r5 = main_dialog.findViewById(R.id.r5);
                ImageView r6 = main_dialog.findViewById(R.id.r6);
                ImageView r7 = main_dialog.findViewById(R.id.r7);
                ImageView free = main_dialog.findViewById(R.id.free);
                Button button = main_dialog.findViewById(R.id.button);
                TextView cancel = main_dialog.findViewById(R.id.cancel);


                title.setText(arrayList.get(position).getTitle());
                // Loads fourteen image sources from the clicked item into the matching ImageViews
                // by id. Glide fetches them asynchronously, so the dialog can appear before the
                // images do.
                Glide.with(view.getContext()).load(arrayList.get(position).getI1()).into(i1);
                Glide.with(view.getContext()).load(arrayList.get(position).getI2()).into(i2);
                Glide.with(view.getContext()).load(arrayList.get(position).getI3()).into(i3);
                Glide.with(view.getContext()).load(arrayList.get(position).getI4()).into(i4);
                Glide.with(view.getContext()).load(arrayList.get(position).getI5()).into(i5);
                Glide.with(view.getContext()).load(arrayList.get(position).getI6()).into(i6);

                Glide.with(view.getContext()).load(arrayList.get(position).getR1()).into(r1);
                Glide.with(view.getContext()).load(arrayList.get(position).getR2()).into(r2);
                Glide.with(view.getContext()).load(arrayList.get(position).getR3()).into(r3);
                Glide.with(view.getContext()).load(arrayList.get(position).getR4()).into(r4);
                Glide.with(view.getContext()).load(arrayList.get(position).getR5()).into(r5);
                Glide.with(view.getContext()).load(arrayList.get(position).getR6()).into(r6);
                Glide.with(view.getContext()).load(arrayList.get(position).getR7()).into(r7);
                Glide.with(view.getContext()).load(arrayList.get(position).getFree()).into(free);

                main_dialog.setCanceledOnTouchOutside(false);
                main_dialog.show();

                cancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Both branches dismiss the dialog if it is still showing. The speaking
                        // branch stops TextToSpeech first, so audio does not continue after the
                        // dialog closes.
                        if(textToSpeech.isSpeaking())
                        {
                            textToSpeech.stop();
                            if ((main_dialog != null) && (main_dialog.isShowing()))
                            {
                                try
                                {
                                    // A RuntimeException from dismiss, for example when the
                                    // window's activity is already gone, is caught, so the click
                                    // does not crash the app.
                                    main_dialog.dismiss();
                                }
                                catch (RuntimeException e)
                                {
                                    StringWriter errors = new StringWriter();
                                    e.printStackTrace(new PrintWriter(errors));
                                }
                            }
                        }
                        else
                        {
                            if ((main_dialog != null) && (main_dialog.isShowing()))
                            {
                                try
                                {
                                    main_dialog.dismiss();
                                }
                                catch (RuntimeException e)
                                {
                                    StringWriter errors = new StringWriter();
                                    e.printStackTrace(new PrintWriter(errors));
                                }
                            }
                        }
                    }
                });

                button.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The link is read from the list when the button is pressed, using the
                        // position captured at bind time.
                        url = arrayList.get(position).getLink();
                        builder = new CustomTabsIntent.Builder();
                        // The toolbar colour is resolved from the adapter's context, not from the
                        // clicked view's context.
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_700));
                        customTabsIntent = builder.build();
                        // The tab is pinned to the Chrome package when the constructor's scan
                        // found it.
                        if (isChromeAppInstalled) customTabsIntent.intent.setPackage(chromePackageName);
                        // NEW_TASK is required when the adapter's context is not an Activity,
                        // because starting an activity from another context without it throws.
                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Uri.parse does not validate the link. A null link from the item would
                        // make Uri.parse throw here.
                        customTabsIntent.launchUrl(context, Uri.parse(url));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // One row per list element. An empty list shows no cards.
        return arrayList.size();
    }

    /**
     * Looks up three views in each row layout; onBindViewHolder uses only the name and the card.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,answer;
        CardView card;
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            answer = view.findViewById(R.id.answer);
            card = view.findViewById(R.id.card);
        }
    }

    /**
     * Callback type that setOnCustomClickListner stores, taking a row position.
     */
    public interface OnCustomClickListner {
        void onClick(int pos);
    }
}
