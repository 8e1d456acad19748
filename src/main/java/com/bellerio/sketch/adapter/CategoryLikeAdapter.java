/*
 * Shows a RecyclerView list of LikeModel images, each loaded by URL through Glide into a 450x450
 * card with a placeholder, center-crop and rounded corners. The list is a static field that every
 * constructor call replaces, so all instances read the list passed last. Tapping a card calls
 * onDrawingListClickItem with the bound position. All three click hooks are empty, so a caller
 * gets clicks by subclassing the adapter and overriding them.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.LikeModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CategoryLikeAdapter extends RecyclerView.Adapter<CategoryLikeAdapter.DrawingListHolder> {
    /**
     * Static, so every instance of this adapter shares one list.
     */
    public static ArrayList<LikeModel> videoList;
    Context mContext;


    public CategoryLikeAdapter(Context mContext, ArrayList<LikeModel> videoList) {
        this.mContext = mContext;
        CategoryLikeAdapter.videoList = videoList;
    }

    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_folder1, parent, false);
        return new DrawingListHolder(view);
    }


    @Override
    public void onBindViewHolder(DrawingListHolder holder, int position) {
        try {
            HelperResizer.getheightandwidth(mContext);
            HelperResizer.setSize(holder.cardView, 450, 450, true);
            Log.d("TAG", "onBindViewHolder: " + videoList.get(position).getUrl());


            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_img_loader)
                    .error(R.drawable.ic_img_loader).transforms(new CenterCrop(), new RoundedCorners(16));

            // The placeholder is given both directly and in requestOptions. Both name the same
            // drawable, and a failed load also shows it through error().
            Glide.with(mContext).load(videoList.get(position).getUrl()).placeholder(R.drawable.ic_img_loader).apply(requestOptions).into(holder.img_bg);

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this holder was bound. The next bind
                    // replaces the listener.
                    onDrawingListClickItem(position, view);
                }
            });


        } catch (Exception e) {
            // Exceptions from the bind are caught and discarded, so a failing item leaves its card
            // as it was.
            e.toString();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one position's holder for another position.
        return position;
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + videoList.size());
        return videoList.size();
    }


    public void onDrawingListClickItem(int position, View view) {
    }

    public void onCameraClickItem(int position, View view) {
    }

    public void onGalleryClickItem(int position, View view) {
    }


    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class DrawingListHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        public ImageView img_bg;


        public DrawingListHolder(View itemView) {
            super(itemView);
            try {
                cardView = itemView.findViewById(R.id.cardView);
                img_bg = itemView.findViewById(R.id.img_bg);
            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
