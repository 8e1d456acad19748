/*
 * Binds a list of image path or URL strings to 950x350 cards. Each card shows the image through
 * Glide with center-crop and rounded corners, plus a title taken from the string itself. txtDraw
 * shows the draw_simply string followed by that title. Tapping the whole item layout calls
 * onDrawingListClickItem with the bound position. All three hooks are empty, so a subclass
 * overrides them to react.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.DrawingListHolder> {
    Context mContext;
    ArrayList<String> categoryList;


    public CategoryListAdapter(Context mContext, ArrayList<String> videoList) {
        this.mContext = mContext;
        this.categoryList = videoList;
    }

    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new DrawingListHolder(view);
    }


    @Override
    public void onBindViewHolder(DrawingListHolder holder, int position) {
        try {
            HelperResizer.getheightandwidth(mContext);
            HelperResizer.setSize(holder.cardView, 950, 350);
            Log.d("TAG", "onBindViewHolder: " + categoryList.get(position));


            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(16));

            // The title is the text after the last '/' with ".png" removed. For "a/b/Animals.png",
            // lastIndexOf gives 3, substring gives "Animals.png" and replace gives "Animals". With
            // no '/', lastIndexOf is -1, so the whole string is kept. Every ".png" in the name is
            // removed, not only a trailing one.
            String title = categoryList.get(position).substring(categoryList.get(position).lastIndexOf("/") + 1).replace(".png", "");
            // Only this view gets the trimmed title. txtDraw below gets it untrimmed.
            holder.title.setText(title.trim());
            holder.txtDraw.setText(mContext.getResources().getString(R.string.draw_simply) + " " + title);

            // These options set no placeholder or error drawable, so none is shown while loading
            // or after a failure.
            Glide.with(mContext).load(categoryList.get(position)).apply(requestOptions).into(holder.img_bg);

            // The listener sits on the whole item layout, not on the card, and uses the position
            // captured at bind time.
            holder.conItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDrawingListClickItem(position, view);
                }
            });


        } catch (Exception e) {
            // Exceptions from the bind are caught and discarded, so a failing item keeps whatever
            // its views showed before.
            e.toString();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never recycled between different positions.
        return position;
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + categoryList.size());
        return categoryList.size();
    }


    public void onDrawingListClickItem(int position, View view) {
    }

    public void onCameraClickItem(int position, View view) {
    }

    public void onGalleryClickItem(int position, View view) {
    }


    public class DrawingListHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ConstraintLayout conItem;
        public ImageView img_bg;

        TextView title, smallTitle,txtDraw;


        /**
         * An inner class holding a reference to the adapter. Any view id missing from the layout
         * leaves its field null.
         */
        public DrawingListHolder(View itemView) {
            super(itemView);
            try {
                conItem = itemView.findViewById(R.id.conItem);
                title = itemView.findViewById(R.id.textTitle);
                txtDraw = itemView.findViewById(R.id.txtDraw);
                cardView = itemView.findViewById(R.id.cardView);
                img_bg = itemView.findViewById(R.id.img_bg);
            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
