/*
 * Lists SugMember people, one row each, with the name, the position in parentheses and labelled
 * lines for mobile number, father's name, date of birth and occupation, plus a round letter
 * avatar. initViews finds the views and creates the TextDrawable builder once per holder. onBind
 * fills the text and builds a new avatar drawable on every bind. Tapping the mobile number text
 * reports onItemClick(1, position) to the listener.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.SugMember;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.ColorGenerator;
import tara.com.taraurja.utils.TextDrawable;

public class AdapterSugMember extends GenericRecyclerViewAdapter<SugMember, OnRecyclerViewItemListener, AdapterSugMember.CustomViewHolder> {


    public AdapterSugMember(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_sug_member, parent), getListener());
    }


    public class CustomViewHolder extends BaseViewHolder<SugMember, OnRecyclerViewItemListener> {

        TextView txtName, txtDesignation, txtMobileNo, txt1, txt2, txt3;

        RelativeLayout rlParent;

        ImageView imgPerson;

        Context mContext;

        private TextDrawable.IBuilder mDrawableBuilder;
        /**
         * MATERIAL is a static instance from ColorGenerator, and onBind uses it to pick the avatar
         * background from the member's name.
         */
        private ColorGenerator mColorGenerator = ColorGenerator.MATERIAL;

        public CustomViewHolder(final View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            initViews();

            mContext = AdapterSugMember.this.getContext();

            // Only txtMobileNo is clickable. The listener is set once per holder and reads
            // getAdapterPosition() at tap time, so it reflects the row's current position.
            txtMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1,getAdapterPosition());
                }
            });

        }

        @Override
        public void onBind(SugMember data) {
            txtName.setText(data.getName());
            txtDesignation.setText("("+data.getPosition()+")");
            // textSpan pairs each fixed label with its value. The mobile line is also the tap
            // target set up in the constructor.
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ",data.getMobile_number()));
            txt1.setText(AppUtils.textSpan("Father's Name: ",data.getFather_name()));
            txt2.setText(AppUtils.textSpan("DOB: ",data.getDob()));
            txt3.setText(AppUtils.textSpan("Occupation: ",data.getOccupation()));

            // The avatar shows the first character of the name on a color picked from the full
            // name, so for "Asha" the letter is A. getName() must be non-null and non-empty,
            // because charAt(0) throws on an empty string.
            TextDrawable drawable = mDrawableBuilder.build(String.valueOf(data.getName().charAt(0)), mColorGenerator.getColor(data.getName()));
            imgPerson.setImageDrawable(drawable);


        }


        private void initViews() {
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtDesignation = (TextView) itemView.findViewById(R.id.txtDesignation);
            txtMobileNo = (TextView) itemView.findViewById(R.id.txtMobileNo);
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);

            imgPerson = (ImageView) itemView.findViewById(R.id.imgPerson);

            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);

            // The builder is created here so it exists before any onBind reaches
            // mDrawableBuilder.build. It is configured with round().
            mDrawableBuilder = TextDrawable.builder().round();

        }
    }
}
