/*
 * Shows a vertical list of category rows, each with a title, a "more" link and a horizontal nested
 * list run by category_DrawingListAdapter. The row title comes from the drawing_list entry at the
 * same index, while the nested items come from videoList's getArrayList(), so both lists are read
 * by the same position. Tapping a nested item first checks storage permission, then opens either
 * ActivityInAppBilling or ImageSelectActivity, the latter on even values of the shared
 * Sketchlist_AdFlag counter only after a fullscreen ad call. Tapping "more" vibrates and calls
 * onDrawingListClickItem for subclasses.
 */
package com.bellerio.sketch.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.DrawSketchModel;
import com.bellerio.sketch.helper.categoryModel_1;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.ImageSelectActivity;
import com.bellerio.sketch.ui.SketchListActivity;

import java.util.ArrayList;

public class DrawingListAdapter extends RecyclerView.Adapter<DrawingListAdapter.DrawingListHolder> {

    Context mContext;
    /**
     * Set to false before each launch and sent as the "cameraActivity" extra.
     */
    boolean cameraActivity = true;
    ArrayList<categoryModel_1> videoList;


    String str, SelectedImagePath, activitycall;
    ArrayList<String> filenamelist;
    category_DrawingListAdapter drawingListAdapter;
    ArrayList<DrawSketchModel> drawing_list;

    /**
     * The context is cast to Activity for permission requests and ad calls, so it must be an
     * Activity.
     */
    public DrawingListAdapter(Context activity, ArrayList<categoryModel_1> recentMediaList, String activitycall, ArrayList<DrawSketchModel> drawing_list) {
        mContext = activity;
        videoList = recentMediaList;
        this.activitycall = activitycall;
        this.drawing_list = drawing_list;
    }

    public int getItemViewType(int position) {
        return position;
    }

    /**
     * On API 33 and above asks for media images, media video, camera and audio; below that for
     * external storage read/write, camera and audio. The result arrives at the activity's
     * onRequestPermissionsResult with request code 1231.
     */
    public void requestPermission1() {

        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(((Activity) mContext),
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);


        } else {
            ActivityCompat.requestPermissions(((Activity) mContext),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);

        }

    }

    public void onDrawingListClickItem(int pos, View view) {
    }


    @Override
    public DrawingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);


        return new DrawingListHolder(view);
    }


    @Override
    public void onBindViewHolder(final DrawingListHolder holder, final int position) {


        try {

            // Takes the text after the last '/' and strips ".png": "a/b/Animals.png" gives
            // "Animals"; with no '/', lastIndexOf returns -1, so the whole url is used.
            str = drawing_list.get(position).fileUrl.substring(drawing_list.get(position).fileUrl.lastIndexOf('/') + 1).replace(".png", "");
            holder.txtCategoryName.setText(str);

            // A new nested adapter is built on every bind; the field keeps only the most recent
            // one.
            drawingListAdapter = new category_DrawingListAdapter(mContext, videoList.get(position).getArrayList(), activitycall) {
                @Override
                public void onDrawingListClickItem(int position, View view) {
                    super.onDrawingListClickItem(position, view);
                    // Set on every nested tap, before the permission check.
                    SketchListActivity.firstPer = "else";

                    if (Build.VERSION.SDK_INT >= 33) {

                        // On API 33+ both media permissions must be granted; if either is missing
                        // the request is made and the tap ends, so it has to be tapped again after
                        // granting.
                        if (ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission1();
                            return;
                        } else {

                            cameraActivity = false;
                            // The url and fileSize are read from videoList at the position the
                            // nested list reported.
                            SelectedImagePath = videoList.get(position).fileUrl;

                            // With premiumsrc "1" the item opens straight away, with no billing
                            // check and no ad.
                            if (AdsVariable.premiumsrc.equalsIgnoreCase("1")) {

                                Intent in = new Intent(mContext, ImageSelectActivity.class);
                                in.putExtra("cameraActivity", cameraActivity);
                                in.putExtra("ImagePath", SelectedImagePath);
                                in.putExtra("fromGallery", false);
                                mContext.startActivity(in);

                            } else {

                                if (videoList.get(position).fileSize.equalsIgnoreCase("1")) {

                                    mContext.startActivity(new Intent(mContext, ActivityInAppBilling.class));

                                } else {

                                    // An online flag of "0" resets the counter on every tap, so it
                                    // stays even and every tap takes the ad path.
                                    if (AdsVariable.Sketchlist_AdFlagOnline.equalsIgnoreCase("0")) {
                                        AdsVariable.Sketchlist_AdFlag = 0;
                                    }
                                    // Example with the online flag not "0": counter 0 takes the ad
                                    // path, 1 opens directly, 2 takes the ad path again.
                                    if (AdsVariable.Sketchlist_AdFlag % 2 == 0) {

                                        new AdsLoadUtil(mContext).callAdMobAdsForOneMin(AdsVariable.fullscreen_SketchList, (Activity) mContext, new AdsLoadUtil.FullscreenAds() {
                                            // Both nextActivity and loadToFail open the same
                                            // screen, so the user reaches ImageSelectActivity
                                            // whether the ad shows or fails; changeFlag does
                                            // nothing.
                                            @Override
                                            public void nextActivity() {


                                                Intent in = new Intent(mContext, ImageSelectActivity.class);
                                                in.putExtra("cameraActivity", cameraActivity);
                                                in.putExtra("ImagePath", SelectedImagePath);
                                                in.putExtra("fromGallery", false);
                                                mContext.startActivity(in);
                                            }

                                            @Override
                                            public void loadToFail() {

                                                Intent in = new Intent(mContext, ImageSelectActivity.class);
                                                in.putExtra("cameraActivity", cameraActivity);
                                                in.putExtra("ImagePath", SelectedImagePath);
                                                in.putExtra("fromGallery", false);
                                                mContext.startActivity(in);

                                            }

                                            @Override
                                            public void changeFlag() {


                                            }
                                        });

                                    } else {

                                        Intent in = new Intent(mContext, ImageSelectActivity.class);
                                        in.putExtra("cameraActivity", cameraActivity);
                                        in.putExtra("ImagePath", SelectedImagePath);
                                        in.putExtra("fromGallery", false);
                                        mContext.startActivity(in);

                                    }

                                    // Incremented after either branch, so the ad and direct paths
                                    // alternate tap by tap.
                                    AdsVariable.Sketchlist_AdFlag = AdsVariable.Sketchlist_AdFlag + 1;
                                }
                            }
                        }
                    } else {
                        // Below API 33 only WRITE_EXTERNAL_STORAGE is checked.
                        if (ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermission1();
                            return;
                        } else {

                            cameraActivity = false;
                            SelectedImagePath = videoList.get(position).fileUrl;

                            // Unlike the API 33+ branch, there is no premiumsrc check here, so an
                            // item with fileSize "1" always opens ActivityInAppBilling.
                            if (videoList.get(position).fileSize.equalsIgnoreCase("1")) {
                                mContext.startActivity(new Intent(mContext, ActivityInAppBilling.class));

                            } else {

                                if (AdsVariable.Sketchlist_AdFlagOnline.equalsIgnoreCase("0")) {
                                    AdsVariable.Sketchlist_AdFlag = 0;
                                }

                                if (AdsVariable.Sketchlist_AdFlag % 2 == 0) {

                                    new AdsLoadUtil(mContext).callAdMobAdsForOneMin(AdsVariable.fullscreen_SketchList, (Activity) mContext, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {


                                            Intent in = new Intent(mContext, ImageSelectActivity.class);
                                            in.putExtra("cameraActivity", cameraActivity);
                                            in.putExtra("ImagePath", SelectedImagePath);
                                            in.putExtra("fromGallery", false);
                                            mContext.startActivity(in);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            Intent in = new Intent(mContext, ImageSelectActivity.class);
                                            in.putExtra("cameraActivity", cameraActivity);
                                            in.putExtra("ImagePath", SelectedImagePath);
                                            in.putExtra("fromGallery", false);
                                            mContext.startActivity(in);

                                        }

                                        @Override
                                        public void changeFlag() {


                                        }
                                    });

                                } else {

                                    Intent in = new Intent(mContext, ImageSelectActivity.class);
                                    in.putExtra("cameraActivity", cameraActivity);
                                    in.putExtra("ImagePath", SelectedImagePath);
                                    in.putExtra("fromGallery", false);
                                    mContext.startActivity(in);

                                }

                                // Same alternation as the API 33+ branch: the counter goes up once
                                // per non-billing tap.
                                AdsVariable.Sketchlist_AdFlag = AdsVariable.Sketchlist_AdFlag + 1;
                            }
                        }
                    }
                }
            };

            // A new horizontal layout manager is set on every bind, together with the new adapter.
            holder.recList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recList.setAdapter(drawingListAdapter);


            holder.txtMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(200);


                    // Passes the row position to the hook, which subclasses override.
                    onDrawingListClickItem(position, view);

                }
            });


        } catch (Exception ex) {
            // Any exception during binding, such as drawing_list having fewer entries than
            // videoList, is discarded here, leaving the row only partly set up.
            ex.toString();
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows videoList only; drawing_list must have at least as many entries
        // for the titles.
        Log.d("TAG", "getItemCount: " + videoList.size());
        return videoList.size();
    }

    /**
     * Holds the nested list, the "more" link and the title, each looked up once.
     */
    public class DrawingListHolder extends RecyclerView.ViewHolder {

        RecyclerView recList;

        TextView txtMore, txtCategoryName;

        public DrawingListHolder(View view) {
            super(view);

            try {
                recList = view.findViewById(R.id.recList);
                txtMore = view.findViewById(R.id.txtMore);
                txtCategoryName = view.findViewById(R.id.txtCategoryName);

            } catch (Exception ex) {

                ex.toString();
            }
        }
    }


}
