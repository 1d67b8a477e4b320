/*
 * Binds a list of essayfeedback_class items to cards in a RecyclerView and forwards taps to a
 * listener the owner sets. The constructor takes the list by reference, getItemCount reads its
 * size on each call, and onBindViewHolder fills a card and gives it a new click listener that
 * carries the bound position. The owner must call setOnCustomClickListner before any card can be
 * tapped, because the tap calls the listener without checking it.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each essayfeedback_class title on a card and reports a tap on that card by its list
 * position. essayfeedback6_adapter, 7 and 8 are this same adapter for the other bands.
 */
public class essayfeedback5_adapter extends RecyclerView.Adapter<essayfeedback5_adapter.MyViewHolder> {

    /**
     * The empty list here is replaced by the constructor's argument, so changes to the caller's
     * list show up here once the owner notifies the adapter.
     */
    ArrayList<essayfeedback_class> arrayList = new ArrayList<>();
    Context context;

    essayfeedback5_adapter.OnCustomClickListner onCustomClickListner;

    public void setOnCustomClickListner(essayfeedback5_adapter.OnCustomClickListner onCustomClickListner) {
        this.onCustomClickListner = onCustomClickListner;
    }

    public essayfeedback5_adapter(Context context, ArrayList<essayfeedback_class> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public essayfeedback5_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new essayfeedback5_adapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardveiw_quiz, null));
    }

    @Override
    public void onBindViewHolder(@NonNull essayfeedback5_adapter.MyViewHolder holder, final int i) {
        holder.textView.setText(arrayList.get(i).getTitle());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in cardveiw_quiz; findViewById returns null for a missing id and
            // binding would then fail.
            textView = itemView.findViewById(R.id.book_title_id);
            cardView = itemView.findViewById(R.id.cardview_id);
        }
    }

    public interface OnCustomClickListner {
        void onClick(int position);
    }
}
