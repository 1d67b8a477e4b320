/*
 * Shows a list of pictureclass4 items as cards in a RecyclerView, putting each item's title into
 * the card's text and reporting taps back as a list position. The host builds the adapter with its
 * list, then registers an OnCustomClickListner through setOnCustomClickListner. onCreateViewHolder
 * inflates cardveiw_quiz and MyViewHolder looks up its views once; onBindViewHolder then fills
 * them for each position. Only the list's reference is kept, so the count and titles follow
 * whatever that list holds when the RecyclerView asks.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class picture_adapter10 extends RecyclerView.Adapter<picture_adapter10.MyViewHolder>{

    /**
     * The constructor always replaces this with the caller's list, and both getItemCount and
     * onBindViewHolder read it.
     */
    ArrayList<pictureclass4> arrayList = new ArrayList<>();
    Context context ;

    picture_adapter10.OnCustomClickListner onCustomClickListner;

    /**
     * Call this before any card can be tapped, because the click handler calls the listener
     * directly.
     */
    public void setOnCustomClickListner(picture_adapter10.OnCustomClickListner onCustomClickListner) {
        this.onCustomClickListner = onCustomClickListner;
    }

    public picture_adapter10(Context context , ArrayList<pictureclass4> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public picture_adapter10.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and the RecyclerView attaches it when laying it
        // out.
        return  new picture_adapter10.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardveiw_quiz,null));
    }

    @Override
    public void onBindViewHolder(@NonNull picture_adapter10.MyViewHolder holder, final int i) {
        holder.textView.setText(arrayList.get(i).getTitle());
        // The handler captures i as it was at this bind, so a reused card reports its new position
        // only because each bind replaces the listener.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomClickListner.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView ;
        CardView  cardView ;
        TextView textView ;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.book_img_id);
            textView = itemView.findViewById(R.id.book_title_id);
            cardView = itemView.findViewById(R.id.cardview_id);

        }
    }
    public interface OnCustomClickListner {
        void onClick(int position);
    }
}
