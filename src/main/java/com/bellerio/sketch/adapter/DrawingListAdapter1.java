/*
 * Shows a grid of DrawSketchModel thumbnails with one extra leading tile, which is why
 * getItemCount returns the list size plus one. Position 0 shows img_bg_0 and hides the card; every
 * later position shows videoList[position - 1] through Glide, with a pro icon for entries whose
 * fileSize is "1" unless premiumsrc is "1". Clicks on either tile report position - 1 to
 * onDrawingListClickItem, so the leading tile reports -1 and each thumbnail reports its own list
 * index. Both lists are static and shared by every instance.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.DrawSketchModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class DrawingListAdapter1 extends RecyclerView.Adapter<DrawingListAdapter1.DrawingListHolder> {

    Context mContext;
    /**
     * Static: each constructor replaces it, and every instance binds whichever list was passed in
     * last.
     */
    public static ArrayList<DrawSketchModel> videoList;
    public static ArrayList<String> filenamelist;

    /**
     * Shared by all rows and overwritten on every bind with position - 1; it is -1 for the leading
     * tile, which never reads the list.
     */
    int finalPos;

    public DrawingListAdapter1(Context activity, ArrayList<DrawSketchModel> recentMediaList, ArrayList<String> filenamelist) {
        mContext = activity;
        videoList = recentMediaList;
        // Although written through this, the field is static, so the list is shared by every
        // instance.
        this.filenamelist = filenamelist;
    }

    /**
     * Gives each position its own view type, so holders are reused only at the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Empty hooks for subclasses; nothing in this adapter calls this one or onCameraClickItem.
     */
    public void onGalleryClickItem(int position, View view) {
    }

    public void onCameraClickItem(int position, View view) {
    }

    public void onDrawingListClickItem(int pos, View view) {
    }


    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder1, parent, false);


        return new DrawingListHolder(view);
    }


    @Override
    public void onBindViewHolder(final DrawingListHolder holder, final int position) {


        try {

            HelperResizer.getheightandwidth(mContext);

            // The trailing true is passed to every setSize call in this adapter, unlike the
            // three-argument calls in CategoryListAdapter1.
            HelperResizer.setSize(holder.cardView, 480, 480, true);
            HelperResizer.setSize(holder.img_bg_0, 480, 480, true);
            HelperResizer.setSize(holder.proICon, 130, 80, true);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_img_loader)
                    .error(R.drawable.ic_img_loader)
                    .transforms(new CenterCrop(),
                            new RoundedCorners(16));


            // Position 0 is the leading tile; position 3 maps to videoList[2].
            if (position == 0) {
                finalPos = position - 1;
                holder.img_bg_0.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.GONE);
            } else {

                finalPos = position - 1;
                holder.img_bg_0.setVisibility(View.GONE);

                if (AdsVariable.premiumsrc.equalsIgnoreCase("1")) {

                    holder.proICon.setVisibility(View.GONE);
                } else {

                    // A fileSize of exactly "1", ignoring case, marks the entry for the pro icon.
                    if (videoList.get(finalPos).fileSize.equalsIgnoreCase("1")) {

                        holder.proICon.setVisibility(View.VISIBLE);
                    } else {
                        holder.proICon.setVisibility(View.GONE);
                    }
                }

                // Applies centre crop and 16-pixel rounded corners, with ic_img_loader shown while
                // loading and on error.
                Glide.with(mContext)
                        .load(videoList.get(finalPos).getFileUrl())
                        .placeholder(R.drawable.ic_img_loader)
                        .apply(requestOptions)

                        .into(holder.img_bg);


            }

            holder.conItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onClick: ");
                    // Reports the list index, so the leading tile reports -1.
                    onDrawingListClickItem(position - 1, view);

                }
            });

            holder.img_bg_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onDrawingListClickItem(position - 1, view);

                }
            });


        } catch (Exception ex) {
            // Any exception during binding is discarded, leaving the row only partly set up.
            ex.toString();
        }


    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + videoList.size());
        // One more than the list size, to make room for the leading tile at position 0.
        return videoList.size() + 1;
    }

    public class DrawingListHolder extends RecyclerView.ViewHolder {


        public ImageView img_bg, proICon;

        /**
         * img_bg_0 is a ConstraintLayout despite its name and serves as the leading tile.
         */
        ConstraintLayout conItem, img_bg_0;
        CardView cardView;

        public DrawingListHolder(View view) {
            super(view);

            try {
                conItem = view.findViewById(R.id.conItem);
                cardView = view.findViewById(R.id.cardView);
                img_bg = view.findViewById(R.id.img_bg);
                proICon = view.findViewById(R.id.proICon);
                img_bg_0 = view.findViewById(R.id.img_bg_0);


            } catch (Exception ex) {

                ex.toString();
            }
        }
    }


}
