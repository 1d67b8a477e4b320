/*
 * Shows pictureclass4 items as rows with a title, a thumbnail image and a button labelled Install
 * Now, and reports button taps as a list position. The host passes a Context and the list to the
 * constructor, then sets an OnCustomClickListner. onCreateViewHolder inflates item_list3, and
 * MyViewHolder finds the title, image, button and card views once. For each position,
 * onBindViewHolder sets the title and button text, has Glide load the item's thumbnail into the
 * image, and attaches the click handler. Glide needs the stored context, so the constructor's
 * context must be valid while rows are bound.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class picture_adapter15  extends RecyclerView.Adapter<picture_adapter15.MyViewHolder> {

    /**
     * The constructor swaps in the caller's list, which then drives both the row count and every
     * bind.
     */
    ArrayList<pictureclass4> arrayList = new ArrayList<>();
    Context context;

    picture_adapter15.OnCustomClickListner onCustomClickListner;

    /**
     * The button handler calls this listener directly, so it must be set before any button is
     * tapped.
     */
    public void setOnCustomClickListner(picture_adapter15.OnCustomClickListner onCustomClickListner) {
        this.onCustomClickListner = onCustomClickListner;
    }

    public picture_adapter15(Context context, ArrayList<pictureclass4> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }



    @Override
    public picture_adapter15.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached; the RecyclerView gives it a parent when it shows it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list3,null));
    }

    @Override
    public void onBindViewHolder(@NonNull picture_adapter15.MyViewHolder holder, final int i) {
        holder.textView.setText(arrayList.get(i).getTitle());
        holder.but1.setText("Install Now");
        // Glide loads the thumbnail in the background and sets it into this row's image view,
        // using the context passed to the constructor.
        Glide.with(context)
                .load(arrayList.get(i)
                .getThumbnail())
                .into(holder.image);

        // Only the button reports taps, and it reports the position i from this bind, which a
        // later rebind replaces.
        holder.but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomClickListner.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView image;
        Button but1;
        CardView cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            but1 = itemView.findViewById(R.id.buybutton);
            cardView = itemView.findViewById(R.id.card);

        }
    }
    public interface OnCustomClickListner {
        void onClick(int position);
    }
}
