/*
 * Binds drawing thumbnails in a RecyclerView from DrawSketchModel entries. Each bind sizes the
 * card and the pro badge and loads fileUrl through Glide with a placeholder and rounded corners.
 * It then decides the pro badge from AdsVariable.premiumsrc and the entry's fileSize, and sends
 * taps on the row to onDrawingListClickItem. The activitycall string given at construction sets
 * the row background when holders are created.
 */
package com.bellerio.sketch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

public class category_DrawingListAdapter extends RecyclerView.Adapter<category_DrawingListAdapter.DrawingListHolder> {

    Context mContext;
    ArrayList<DrawSketchModel> videoList;
    String activitycall;

    public category_DrawingListAdapter(Context context,  ArrayList<DrawSketchModel> videoList, String activitycall) {
        this.mContext = context;
        this.videoList = videoList;
        this.activitycall = activitycall;

    }

    @NonNull
    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.animedraw_item_folder, parent, false);
        return new DrawingListHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView never hands a
        // holder made for one position to a different position.
        return position;
    }


    @Override
    public void onBindViewHolder(final DrawingListHolder holder, @SuppressLint("RecyclerView") int position) {

        // Any exception ends this bind at that step without notice. For example, a null fileSize
        // throws at the badge check, leaving the row without its click listener.
        try {


            HelperResizer.getheightandwidth(mContext);
            HelperResizer.setSize(holder.cardView, 400, 400, true);
            HelperResizer.setSize(holder.proICon, 130, 80, true);
            Log.d("TAGFinal", "onBindViewHolder: "+videoList.get(position).fileUrl);

            // Center crop runs before the 16-pixel rounded corners, so the corners are cut from
            // the cropped image, and effect_image shows both while loading and on failure.
            RequestOptions requestOptions =new RequestOptions().placeholder(R.drawable.effect_image)
                    .error(R.drawable.effect_image)
                    .transforms(new CenterCrop(), new RoundedCorners(16));
            Glide.with(mContext)
                    .load(videoList.get(position).fileUrl)
                    .placeholder(R.drawable.effect_image)
                    .apply(requestOptions)
                    .into(holder.img_bg);


            // Premium users see no badge on any row; otherwise the badge shows only where fileSize
            // is "1", ignoring case. For example, premiumsrc "0" with fileSize "1" shows it, while
            // premiumsrc "1" hides it whatever fileSize is.
            if (AdsVariable.premiumsrc.equalsIgnoreCase("1")) {
                holder.proICon.setVisibility(View.GONE);
            } else {


                if (videoList.get(position).fileSize.equalsIgnoreCase("1")) {
                    holder.proICon.setVisibility(View.VISIBLE);

                } else {
                    holder.proICon.setVisibility(View.GONE);
                }
            }

            holder.conItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDrawingListClickItem(position, view);
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call.
        Log.d("TAG", "getItemCount: " + videoList.size());
        return videoList.size();
    }

    public class DrawingListHolder extends RecyclerView.ViewHolder {

        public ImageView img_bg;
        public ImageView proICon;

        ConstraintLayout conItem;
        CardView cardView;

        public DrawingListHolder(View itemView) {
            super(itemView);


            try {
                conItem = itemView.findViewById(R.id.conItem);
                cardView = itemView.findViewById(R.id.cardView);
                proICon = itemView.findViewById(R.id.proICon);
                img_bg = itemView.findViewById(R.id.img_bg);
                // activitycall comes from the outer adapter. A null value throws here and is
                // caught, leaving all four views assigned but no background set.
                if (activitycall.equals("sketch")) {
                    conItem.setBackgroundResource(R.drawable.backoption);
                } else if (activitycall.equals("trace")) {

                }

            } catch (Exception e) {
                e.toString();
            }
        }
    }

    public void onDrawingListClickItem(int pos, View view) {

    }
}
