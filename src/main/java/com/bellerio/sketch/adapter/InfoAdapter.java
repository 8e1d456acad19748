/*
 * Feeds a ViewPager with fixed introduction pages built from three parallel resource arrays. Page
 * n takes its image from headerImages[n], its title from infoheader[n] and its description from
 * bottomheader[n]. instantiateItem inflates infopagerlayout, fills these three views, sizes the
 * image per position through HelperResizer and adds the view to the container. It returns the view
 * as the page key that isViewFromObject and destroyItem rely on.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.ui.InfoActivity;

public class InfoAdapter extends PagerAdapter {

    Context context;
    /**
     * The three arrays each hold five entries and must stay the same length, because getCount uses
     * only headerImages.length while instantiateItem indexes all three.
     */
    int[] headerImages = {R.drawable.infologo5, R.drawable.infologo,R.drawable.infologo4, R.drawable.infologo3,R.drawable.ingologo2};
    int[] infoheader = {R.string.ar_drawing,R.string.learn_to_draw , R.string.ai_art,R.string.drawing_pad,R.string.background_remove};
    int[] bottomheader = {R.string.info_de1,R.string.info_de2, R.string.info_de3,R.string.info_de4,R.string.info_de5 };


    public InfoAdapter(InfoActivity infoActivity){

        context = infoActivity;
    }

    @Override
    public int getCount() {
        return headerImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.infopagerlayout, null);

        ImageView imageView = view.findViewById(R.id.imageViewmain);
        TextView textView = view.findViewById(R.id.logotxt1);
        TextView textView2 = view.findViewById(R.id.logotxt2);




        imageView.setImageResource(headerImages[position]);
        textView.setText(infoheader[position]);

        textView2.setText(bottomheader[position]);

        // Each of the five positions gets its own image size, and positions 1 and 3 share 1080 by
        // 1234.
        if (position == 0) {
            HelperResizer.setSize(imageView, 797, 1138, true);
        }else if (position == 1) {
            HelperResizer.setSize(imageView, 1080, 1234, true);
        } else if (position == 2) {
            HelperResizer.setSize(imageView, 1080, 1224, true);
        } else if (position == 3) {
            HelperResizer.setSize(imageView, 1080, 1234, true);

        }else if (position == 4) {
            HelperResizer.setSize(imageView, 1080, 1195, true);

        }




        // The view is added before it is returned so the pager can show it; destroyItem later
        // removes this same view.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }
}
