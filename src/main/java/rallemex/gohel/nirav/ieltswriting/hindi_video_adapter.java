/*
 * Shows a list of pictureclass items as cards in a RecyclerView, each with a thumbnail loaded
 * through Glide and a title. A tap on a card is passed on as the item's position through the
 * OnCustomClickListner set by the host. The adapter reads straight from the list it was given and
 * does no loading, filtering or sorting of its own.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class hindi_video_adapter extends RecyclerView.Adapter<hindi_video_adapter.MyViewHolder> {

    Context context;
    ArrayList<pictureclass> arrayList=new ArrayList<>();
    OnCustomClickListner onCustomClickListner;
    public void setOnCustomClickListner(OnCustomClickListner onCustomClickListner)
    {
        this.onCustomClickListner=onCustomClickListner;
    }
    public hindi_video_adapter(Context context, ArrayList<pictureclass> al)
    {
        this.context=context;
        // The caller's list is kept by reference, so later changes to it show up here once the
        // adapter is notified; getItemCount reads its current size.
        this.arrayList=al;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's own layout_* attributes are not resolved
        // against the parent, so RecyclerView applies its default item LayoutParams.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.cardveiw_item_article,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Glide.with(context)
                .load(arrayList.get(position).getThumbnail())
                .into(holder.imageView);
        holder.textView.setText(arrayList.get(position).getTitle3());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener must be set before any card is tapped, because it is called with no
                // null check. It receives the index the row was bound at.
                onCustomClickListner.onClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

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
    public interface OnCustomClickListner
    {
            public void onClick(int pos);
    }
}
