/*
 * Pages through gallery images full screen in a ViewPager, with one TouchImageView per
 * ModelGallery. instantiateItem inflates a page, starts the Picasso load, adds the page to the
 * container and returns the view itself as the page key. Because the key is the view,
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGallery;
import tara.com.taraurja.utils.TouchImageView;

public class AdapterGalleryFullImage extends PagerAdapter {

    //creating variables
    private Context context;
    private LayoutInflater layoutInflater;
    private OnCustomItemClicListener onCustomItemClicListener;
    private ArrayList<ModelGallery> detail;

    //constructor
    public AdapterGalleryFullImage(Context context, ArrayList<ModelGallery> detail, OnCustomItemClicListener onCustomItemClicListener) {

        this.context = context;
        this.detail = detail;
        this.onCustomItemClicListener = onCustomItemClicListener;
    }

    @Override
    public int getCount() {
        return detail.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the inflated root, which is cast to RelativeLayout; a
        // layout with a different root type would throw here.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added to the container explicitly below;
        // attaching it here as well would add it twice.
        View view = layoutInflater.inflate(R.layout.row_gallery_full_image, container, false);

        final TouchImageView imageView = (TouchImageView) view.findViewById(R.id.imgImage);

        String imgUrl = detail.get(position).getImgUrl();
        // A null or blank URL is passed as null, which Picasso accepts as a request with nothing
        // to load, so the page stays empty rather than trying to fetch a blank path.
        Picasso.with(context)
                .load(imgUrl == null || imgUrl.trim().isEmpty() ? null : imgUrl)
                .into(imageView);

        // The pager shows only pages that instantiateItem has added to the container itself.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
