/*
 * Supplies the pages of a ViewPager from a list of BillingModel entries, one page per entry. For
 * each page, instantiateItem inflates home_item, applies position-specific sizes and margins
 * through HelperResizer, fills the image and both texts from the entry, and adds the view to the
 * container. The view itself is returned as the page key. destroyItem removes that same view,
 * which works because isViewFromObject compares view and key by identity.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.Model.BillingModel;
import com.bellerio.sketch.R;

import java.util.ArrayList;

public class HomeAdapter extends PagerAdapter {

    Context context;
    /**
     * Must be non-null and indexed like the pages, so page n shows itemList.get(n).
     */
    ArrayList<BillingModel> itemList;


    public HomeAdapter(Context context, ArrayList<BillingModel> itemList){
        this.context = context;
        this.itemList = itemList;
    }
    @Override
    public int getCount() {
        // The page count follows the list size, so the pager sees a change to the list only after
        // notifyDataSetChanged is called on this adapter.
        return itemList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.home_item, null);

        ImageView imageView = view.findViewById(R.id.imageViewSmall);
        ScrollView scrollView = view.findViewById(R.id.scrollMain);
        TextView infoText = view.findViewById(R.id.infoText);
        TextView infoText2 = view.findViewById(R.id.infoText2);

        // Only positions 0 to 5 get custom sizing; any later page keeps the layout's defaults,
        // since each call inflates a fresh view and never reuses one. Position 2 moves infoText
        // instead of the image, and position 5 pulls the whole scroll view up with a top margin of
        // -40.
        if (position == 0) {
                HelperResizer.setSize(imageView, 1030, 640, true);
                HelperResizer.setMargin(imageView, 0, 150, 0, 0);
            } else if (position == 1) {
                HelperResizer.setSize(imageView, 982, 780, true);
                HelperResizer.setMargin(imageView, 0, 50, 0, 0);
            } else if (position == 2) {
                HelperResizer.setSize(imageView, 1080, 874, true);
                HelperResizer.setMargin(infoText, 0, 20, 0, 0);
            } else if (position == 3) {
                HelperResizer.setSize(imageView, 650, 650, true);
                HelperResizer.setMargin(imageView, 0, 100, 0, 0);
                HelperResizer.setMargin(infoText, 0, 50, 0, 0);
            } else if (position == 4) {
                HelperResizer.setSize(imageView, 1080, 888, true);
                HelperResizer.setMargin(imageView, 0, 0, 0, 0);
            } else if (position == 5) {
                HelperResizer.setSize(imageView, 1080, 920, true);
                HelperResizer.setMargin(scrollView, 0, -40, 0, 0);
            }

            Log.d("TAG", "instantiateItem: "+position);

        imageView.setImageResource(itemList.get(position).getImg());
        infoText.setText(itemList.get(position).getTitle());
        infoText2.setText(itemList.get(position).getDesc());


        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }
}
