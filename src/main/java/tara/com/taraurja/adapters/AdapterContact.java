/*
 * Feeds a RecyclerView from one mixed list in which ModelContact entries become contact rows and
 * every other entry is cast to ModelGroupHeader and shown as a section title. getItemViewType
 * returns 2 or 1 from the entry's class, and onCreateViewHolder inflates the matching layout for
 * that number. onBindViewHolder checks the class again to cast the holder and fill it, so the
 * list's order alone decides which header sits above which contacts. A tap on a contact's mobile
 * number goes to the shared listener with the row position and action code 1.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelContact;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.ColorGenerator;
import tara.com.taraurja.utils.TextDrawable;

public class AdapterContact extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Held by reference to the caller's list; any entry that is not a ModelContact must be a
     * ModelGroupHeader, or binding fails at the cast.
     */
    ArrayList<Object> detail;

    private ColorGenerator mColorGenerator = ColorGenerator.MATERIAL;
    /**
     * One builder shared by all rows, set to round shapes once in the constructor, so every avatar
     * comes out circular.
     */
    private TextDrawable.IBuilder mDrawableBuilder;

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtDesignation, txtMobileNo, txtEmailId;
        ImageView imgPerson;
        LinearLayout llDetail;

        public CustomViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtDesignation = view.findViewById(R.id.txtDesignation);
            txtMobileNo = view.findViewById(R.id.txtMobileNo);
            txtEmailId = view.findViewById(R.id.txtEmailId);
            imgPerson = view.findViewById(R.id.imgPerson);
            llDetail = view.findViewById(R.id.llDetail);
        }
    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        public GroupHeaderViewHolder(View view) {
            super(view);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    public AdapterContact(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
        mDrawableBuilder = TextDrawable.builder()
                .round();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 2 gives a contact row; any other value, including the 1 that getItemViewType
        // returns for headers, inflates the header layout.
        if(viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_list, parent, false);
            return new CustomViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, parent, false);
            return new GroupHeaderViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Tests the entry's class with the same rule as getItemViewType, so a contact entry always
        // arrives here with a CustomViewHolder.
        if (detail.get(position) instanceof ModelContact){
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            ModelContact model = (ModelContact) detail.get(position);

            customViewHolder.txtName.setText(model.getAgent_name());
            customViewHolder.txtDesignation.setText("( " + model.getRole_name() + " )");
            customViewHolder.txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ", model.getAgent_mobile()));
            customViewHolder.txtEmailId.setText(AppUtils.textSpan("Email Id: ", model.getAgent_email()));

            // The avatar shows the first character of the agent name, so a name starting with "S"
            // gives "S"; an empty name throws StringIndexOutOfBoundsException here.
            char firstChar = model.getAgent_name().charAt(0);
            TextDrawable drawable = mDrawableBuilder.build(String.valueOf(firstChar), mColorGenerator.getColor(model.getAgent_name()));
            customViewHolder.imgPerson.setImageDrawable(drawable);
            // Reports the position this row was bound at, with action code 1 so the listener can
            // tell a mobile-number tap apart.
            customViewHolder.txtMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

        } else {
            GroupHeaderViewHolder headerViewHolder = (GroupHeaderViewHolder) holder;
            // Every non-contact entry is cast here, so a third kind of object in the list would
            // fail with ClassCastException.
            ModelGroupHeader header = (ModelGroupHeader) detail.get(position);
            headerViewHolder.txtTitle.setText(header.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 2 = contact row, 1 = group header
        int id = 0;
        if (detail.get(position) instanceof ModelContact) {
            id = 2;
        } else {
            id = 1;
        }

        Log.e("getItemViewType", "position *******"+position+"*******"+ id);

        return id;
    }


    @Override
    public int getItemCount() {
        return detail.size();
    }
}
