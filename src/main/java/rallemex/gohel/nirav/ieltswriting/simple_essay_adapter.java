/*
 * Binds a list of simple_essay_class items to cards in a RecyclerView and hands taps to a listener
 * set by the owning tab. The list is shared with the caller, not copied, and getItemCount reads
 * its size each time, so changes count once the owner notifies the adapter. Each bind writes the
 * topic into the card's text and installs a new click listener that carries the position being
 * bound.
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
 * Shows each simple_essay_class topic on a card and reports a tap on that card by its list
 * position. The tab that owns the list opens the essay itself.
 */
public class simple_essay_adapter extends RecyclerView.Adapter<simple_essay_adapter.MyViewHolder> {

    ArrayList<simple_essay_class> arrayList = new ArrayList<>();
    Context context;

    simple_essay_adapter.OnCustomClickListner onCustomClickListner;

    public void setOnCustomClickListner(simple_essay_adapter.OnCustomClickListner onCustomClickListner) {
        this.onCustomClickListner = onCustomClickListner;
    }

    public simple_essay_adapter(Context context, ArrayList<simple_essay_class> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public simple_essay_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new simple_essay_adapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lis3, null));
    }

    @Override
    public void onBindViewHolder(@NonNull simple_essay_adapter.MyViewHolder holder, final int i) {
        holder.name.setText(arrayList.get(i).getTopic());
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a check, so setOnCustomClickListner must run
                // before the first tap; the number passed is the position at bind time.
                onCustomClickListner.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // name and card are looked up in item_lis3; any other item layout needs the same ids.
            name = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);
        }
    }

    public interface OnCustomClickListner {
        void onClick(int position);
    }
}
