/*
 * Shows a list of HomeCategoryModel entries as cards with an image, a count label and a like
 * button, and keeps a shared list of liked entries saved as JSON. The constructor stores the
 * entries in a static field and, when the static like list is empty, loads that list from the
 * "SketchLike" preferences under "urls". Each bind sizes the views through HelperResizer, sets the
 * like icon by whether the entry's filename is in likeArrayList, loads the image with Glide and
 * builds the label from getFileSize(). Tapping the like area toggles the entry and rewrites the
 * whole list to preferences; tapping the card calls onDrawingListClickItem, which subclasses
 * override.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.HomeCategoryModel;
import com.bellerio.sketch.helper.LikeModel;
import com.bellerio.sketch.ui.HomeCategoryActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class CategoryListAdapter1 extends RecyclerView.Adapter<CategoryListAdapter1.DrawingListHolder> {

    Context mContext;
    /**
     * Static, so every instance shares it: each constructor replaces it, and all instances bind
     * and count whichever list was passed in last.
     */
    public static ArrayList<HomeCategoryModel> videoList;
    /**
     * Holds the label text of the most recently bound row and is overwritten on every bind.
     */
    String imageSize;
    private boolean isSelected = false;

    public CategoryListAdapter1(Context activity, ArrayList<HomeCategoryModel> recentMediaList) {
        mContext = activity;
        videoList = recentMediaList;
        // The likes saved by an earlier run are read back before the first toggle rewrites them.
        if (likeArrayList.isEmpty()) {
            // With nothing saved, the default "[]" parses to an empty list, so the list is
            // non-null after the first construction.
            likeArrayList = new Gson().fromJson(activity.getSharedPreferences("SketchLike", Context.MODE_PRIVATE).getString("urls", "[]"), new TypeToken<ArrayList<LikeModel>>() {}.getType());
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView hands a recycled
     * holder back only to the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Empty hook for subclasses; nothing in this adapter calls it or onCameraClickItem.
     */
    public void onGalleryClickItem(int position, View view) {
    }

    public void onCameraClickItem(int position, View view) {
    }


    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_folder1, parent, false);


        return new DrawingListHolder(view);
    }

    /**
     * Static and shared by every instance; entries liked through this adapter are inserted at
     * index 0, so they sit newest first.
     */
    public static ArrayList<LikeModel> likeArrayList = new ArrayList<>();

    @Override
    public void onBindViewHolder(final DrawingListHolder holder, final int position) {


        try {

            HelperResizer.getheightandwidth(mContext);
            HelperResizer.setSize(holder.cardView, 900, 400);
            HelperResizer.setSize(holder.img_bg, 450, 400);

            HelperResizer.setSize(holder.conSteps, 350, 115);
            HelperResizer.setSize(holder.conLikes, 350, 115);

            HelperResizer.setSize(holder.btnLike, 55, 48);

            HelperResizer.setSize(holder.proICon, 130, 80);
            Log.d("TAG", "onBindViewHolder: " + videoList.get(position).getFilename());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_img_loader)
                    .error(R.drawable.ic_img_loader)
                    .transforms(new CenterCrop(),
                            new RoundedCorners(16));

            // Matching is an exact, case-sensitive compare of the stored url against
            // getFilename(), done through contains().
            if (contains(likeArrayList, videoList.get(position).getFilename())) {
                holder.btnLike.setImageResource(R.drawable.category_like_press);
                isSelected = true;
            } else {
                holder.btnLike.setImageResource(R.drawable.category_like_unpress);
                isSelected = false;
            }
            Glide.with(mContext)
                    .load(videoList.get(position).getFilename())
                    .placeholder(R.drawable.ic_img_loader)
                    .into(holder.img_bg);


            // When premiumsrc is "1" the pro icon is always hidden; otherwise it shows only for
            // entries whose fileSize contains "#". In both cases the label is "1-" plus the text
            // before the first "#", so "24#x" gives "1-24" and "24" gives "1-24".
            if (AdsVariable.premiumsrc.equalsIgnoreCase("1")) {
                holder.proICon.setVisibility(View.GONE);
                if (videoList.get(position).getFileSize().contains("#")) {
                    imageSize = videoList.get(position).getFileSize().split("#")[0];
                    Log.d("TAG", "onBindViewHolder: " + imageSize);
                    holder.textLikes.setText("1-" + imageSize);
                } else {
                    imageSize = videoList.get(position).getFileSize();

                    holder.textLikes.setText("1-" + imageSize);
                }
            } else {
                if (videoList.get(position).getFileSize().contains("#")) {
                    holder.proICon.setVisibility(View.VISIBLE);
                    imageSize = videoList.get(position).getFileSize().split("#")[0];
                    Log.d("TAG", "onBindViewHolder: " + imageSize);
                    holder.textLikes.setText("1-" + imageSize);
                } else {
                    holder.proICon.setVisibility(View.GONE);
                    imageSize = videoList.get(position).getFileSize();
                    holder.textLikes.setText("1-" + imageSize);
                }
            }


            // The listener keeps the position captured at bind time and reads the entry from the
            // static videoList when tapped.
            holder.linearLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggle based on this item's own like state
                    if (contains(likeArrayList, videoList.get(position).getFilename())) {
                        holder.btnLike.setImageResource(R.drawable.category_like_unpress);
                        // Removes only the first entry whose url matches ignoring case, then
                        // stops.
                        for (int i = 0; i < likeArrayList.size(); i++) {
                            if (likeArrayList.get(i).getUrl().equalsIgnoreCase(videoList.get(position).getFilename())) {
                                likeArrayList.remove(i);
                                break;
                            }
                        }
                        isSelected = false;
                    } else {
                        holder.btnLike.setImageResource(R.drawable.category_like_press);
                        if (!contains(likeArrayList, videoList.get(position).getFilename())) {
                            // The new entry stores the filename, the part of fileSize before "#",
                            // and HomeCategoryActivity.topName as it is at the moment of the tap.
                            likeArrayList.add(0, new LikeModel(videoList.get(position).getFilename(), videoList.get(position).getFileSize().split("#")[0], HomeCategoryActivity.topName));
                        }
                        isSelected = true;
                    }

                    // The full list is serialized on every toggle and written with apply(), which
                    // updates the in-memory preferences at once and writes to disk in the
                    // background.
                    SharedPreferences pref = mContext.getSharedPreferences("SketchLike", mContext.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(likeArrayList);
                    editor.putString("urls", json);
                    editor.apply();


                }
            });


            holder.con_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the bind-time position to the hook.
                    onDrawingListClickItem(position, view);

                }
            });


        } catch (Exception ex) {
            // Any exception during binding lands here and is discarded, so the remaining steps for
            // that row are skipped with nothing logged.
            ex.toString();
        }


    }

    /**
     * Linear scan comparing each getUrl() with equals; an empty list gives false.
     */
    boolean contains(final ArrayList<LikeModel> arr, final String targetValue) {

        for (LikeModel s : arr) {
            if (s.getUrl().equals(targetValue))
                return true;
        }
        return false;
    }

    public void onDrawingListClickItem(int pos, View view) {
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + videoList.size());
        return videoList.size();
    }

    /**
     * Looks up the row's views once per holder; any lookup failure is swallowed in the catch
     * below.
     */
    public class DrawingListHolder extends RecyclerView.ViewHolder {


        public ImageView img_bg, proICon;
        public ImageView btnLike;

        ConstraintLayout conSteps, conLikes, con_bg;
        TextView txtSteps, textLikes;
        LinearLayout linearLike;
        CardView cardView;

        public DrawingListHolder(View view) {
            super(view);

            try {

                cardView = view.findViewById(R.id.cardView);

                img_bg = view.findViewById(R.id.img_bg);
                proICon = view.findViewById(R.id.proICon);
                btnLike = view.findViewById(R.id.btnLike);
                conSteps = view.findViewById(R.id.conSteps);
                conLikes = view.findViewById(R.id.conLikes);
                con_bg = view.findViewById(R.id.con_bg);
                txtSteps = view.findViewById(R.id.txtSteps);
                textLikes = view.findViewById(R.id.textLikes);
                linearLike = view.findViewById(R.id.linearLike);


            } catch (Exception ex) {

                ex.toString();
            }
        }
    }


}
