/*
 * Shows one RecyclerView list that mixes tappable widget tiles with plain group headings, all read
 * from one shared list of objects. getItemViewType picks each row's kind by checking whether the
 * item is a ModelWidget. onCreateViewHolder then inflates the matching layout and holder.
 * onBindViewHolder repeats the same instanceof test to cast both the holder and the item. A tap on
 * a tile reports the row position and action code 1 to the listener, and heading rows take no
 * taps.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelWidget;

public class AdapterWidget extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;

    /**
     * Stored by reference from the caller and shown one row per entry in list order; entries that
     * are not ModelWidget go to the heading branch and are cast to String there.
     */
    ArrayList<Object> detail;

    public AdapterWidget(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The value 2 comes from getItemViewType for ModelWidget items, and every other type code,
        // including 1, builds a heading holder, so both methods must keep the same numbering.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widgets, null);
            return new NOAViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_group, null);
            return new PlantViewHolder(view);
        }
    }

    // 2 = widget row, 1 = group header row
    @Override
    public int getItemViewType(int position) {

        if (detail.get(position) instanceof ModelWidget)
            return 2;
        else
            return 1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (detail.get(position) instanceof ModelWidget) {

            NOAViewHolder viewHolder = (NOAViewHolder) holder;
            ModelWidget modelWidget = (ModelWidget) detail.get(position);
            viewHolder.txtTitle.setText(modelWidget.getLabel());
            viewHolder.imgIcon.setImageResource(modelWidget.getImgResId());

            // cycle the icon background through five colours
            GradientDrawable drawable = (GradientDrawable) viewHolder.rlIcon.getBackground().mutate();
            // The colour follows the row position, not the item, so position 7 gives 7 % 5 = 2 and
            // the third colour. mutate() gives this row its own drawable state, so setting its
            // colour leaves other rows that inflated the same background unchanged.
            switch (position % 5) {
                case 0:
                    drawable.setColor(Color.parseColor("#b71c1c"));
                    break;
                case 1:
                    drawable.setColor(Color.parseColor("#4a148c"));
                    break;
                case 2:
                    drawable.setColor(Color.parseColor("#304ffe"));
                    break;
                case 3:
                    drawable.setColor(Color.parseColor("#006064"));
                    break;
                case 4:
                    drawable.setColor(Color.parseColor("#212121"));
                    break;
            }

            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports the position fixed when this row was bound, with action code 1.
                    listener.onItemClickListener(position, 1);

                }
            });

        } else {

            PlantViewHolder viewHolder = (PlantViewHolder) holder;
            String groupName = (String) detail.get(position);
            Log.e("gp name", "***" + groupName);
            viewHolder.txtGroupName.setText(groupName);

        }

    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holder for tile rows; rlIcon's background must be a GradientDrawable because
     * onBindViewHolder casts it.
     */
    public class NOAViewHolder extends RecyclerView.ViewHolder {

        ImageView imgIcon;
        TextView txtTitle;
        LinearLayout llMain;
        RelativeLayout rlIcon;

        public NOAViewHolder(View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            llMain = itemView.findViewById(R.id.llMain);
            rlIcon = itemView.findViewById(R.id.rlIcon);


        }
    }

    /**
     * Holder for heading rows; binding sets only the group name text.
     */
    public class PlantViewHolder extends RecyclerView.ViewHolder {

        TextView txtGroupName;
        LinearLayout llMain;

        public PlantViewHolder(View itemView) {
            super(itemView);

            txtGroupName = itemView.findViewById(R.id.txtGroupName);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }


}
